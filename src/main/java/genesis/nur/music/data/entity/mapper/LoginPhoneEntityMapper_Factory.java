/*
 * Provides LoginPhoneEntityMapper objects: get constructs one and then applies the stored members
 * injector, and that is the step that fills the mapper's errorMapper field.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for the {@link LoginPhoneEntityMapper} class.
 */
public final class LoginPhoneEntityMapper_Factory implements Factory<LoginPhoneEntityMapper> {
  private final MembersInjector<LoginPhoneEntityMapper> loginPhoneEntityMapperMembersInjector;

  public LoginPhoneEntityMapper_Factory(
      MembersInjector<LoginPhoneEntityMapper> loginPhoneEntityMapperMembersInjector) {
    this.loginPhoneEntityMapperMembersInjector = loginPhoneEntityMapperMembersInjector;
  }

  @Override
  public LoginPhoneEntityMapper get() {
    // Construction alone leaves errorMapper null, so without the injector step reverseMap would
    // throw when it reaches the error conversion.
    return MembersInjectors.injectMembers(
        loginPhoneEntityMapperMembersInjector, new LoginPhoneEntityMapper());
  }

  /**
   * Static creation helper that wraps the given injector in a new factory.
   */
  public static Factory<LoginPhoneEntityMapper> create(
      MembersInjector<LoginPhoneEntityMapper> loginPhoneEntityMapperMembersInjector) {
    return new LoginPhoneEntityMapper_Factory(loginPhoneEntityMapperMembersInjector);
  }
}
