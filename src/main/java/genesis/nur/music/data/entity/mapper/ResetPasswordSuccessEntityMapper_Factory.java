/*
 * Provides ResetPasswordSuccessEntityMapper objects. The constructor keeps a members injector, and
 * each get creates a mapper with the no-argument constructor, passes it through that injector and
 * returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for the {@link ResetPasswordSuccessEntityMapper} class.
 */
public final class ResetPasswordSuccessEntityMapper_Factory
    implements Factory<ResetPasswordSuccessEntityMapper> {
  /**
   * Injector applied to each mapper right after construction in get.
   */
  private final MembersInjector<ResetPasswordSuccessEntityMapper>
      resetPasswordSuccessEntityMapperMembersInjector;

  public ResetPasswordSuccessEntityMapper_Factory(
      MembersInjector<ResetPasswordSuccessEntityMapper>
          resetPasswordSuccessEntityMapperMembersInjector) {
    this.resetPasswordSuccessEntityMapperMembersInjector =
        resetPasswordSuccessEntityMapperMembersInjector;
  }

  @Override
  public ResetPasswordSuccessEntityMapper get() {
    // A separate instance is built on every call; nothing is reused between calls.
    return MembersInjectors.injectMembers(
        resetPasswordSuccessEntityMapperMembersInjector, new ResetPasswordSuccessEntityMapper());
  }

  /**
   * Static creation helper with the same single parameter as the constructor.
   */
  public static Factory<ResetPasswordSuccessEntityMapper> create(
      MembersInjector<ResetPasswordSuccessEntityMapper>
          resetPasswordSuccessEntityMapperMembersInjector) {
    return new ResetPasswordSuccessEntityMapper_Factory(
        resetPasswordSuccessEntityMapperMembersInjector);
  }
}
