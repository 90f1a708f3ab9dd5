/*
 * Dagger factory for AuthUserEntityMapper. Because the constructor takes no arguments, all four
 * helper mappers come from the members injector call that follows construction.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthUserEntityMapper_Factory implements Factory<AuthUserEntityMapper> {
  private final MembersInjector<AuthUserEntityMapper> authUserEntityMapperMembersInjector;

  public AuthUserEntityMapper_Factory(
      MembersInjector<AuthUserEntityMapper> authUserEntityMapperMembersInjector) {
    this.authUserEntityMapperMembersInjector = authUserEntityMapperMembersInjector;
  }

  @Override
  public AuthUserEntityMapper get() {
    // Skipping the injector here would leave every helper-mapper field null, and reverseMap would
    // then fail with a NullPointerException.
    return MembersInjectors.injectMembers(
        authUserEntityMapperMembersInjector, new AuthUserEntityMapper());
  }

  public static Factory<AuthUserEntityMapper> create(
      MembersInjector<AuthUserEntityMapper> authUserEntityMapperMembersInjector) {
    return new AuthUserEntityMapper_Factory(authUserEntityMapperMembersInjector);
  }
}
