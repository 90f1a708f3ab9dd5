/*
 * Fills the errorMapper field of an existing LoginPhoneEntityMapper from a provider. The factory
 * calls injectMembers on each mapper it builds, and the static injectErrorMapper makes the same
 * assignment for a single instance using a provider passed in by the caller.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for the {@link LoginPhoneEntityMapper} class.
 */
public final class LoginPhoneEntityMapper_MembersInjector
    implements MembersInjector<LoginPhoneEntityMapper> {
  private final Provider<ErrorEntityMapper> errorMapperProvider;

  public LoginPhoneEntityMapper_MembersInjector(Provider<ErrorEntityMapper> errorMapperProvider) {
    this.errorMapperProvider = errorMapperProvider;
  }

  public static MembersInjector<LoginPhoneEntityMapper> create(
      Provider<ErrorEntityMapper> errorMapperProvider) {
    return new LoginPhoneEntityMapper_MembersInjector(errorMapperProvider);
  }

  @Override
  public void injectMembers(LoginPhoneEntityMapper instance) {
    // A null target is rejected up front with a descriptive message instead of failing at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorMapper = errorMapperProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails at the assignment
   * itself.
   */
  public static void injectErrorMapper(
      LoginPhoneEntityMapper instance, Provider<ErrorEntityMapper> errorMapperProvider) {
    instance.errorMapper = errorMapperProvider.get();
  }
}
