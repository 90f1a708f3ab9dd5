/*
 * Dagger factory for AuthPremiumT2EntityMapper. It resolves the ErrorEntityMapper from its
 * provider, constructs the mapper with it, and then runs the members injector on that instance.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthPremiumT2EntityMapper_Factory implements Factory<AuthPremiumT2EntityMapper> {
  private final MembersInjector<AuthPremiumT2EntityMapper>
      authPremiumT2EntityMapperMembersInjector;

  private final Provider<ErrorEntityMapper> errorEntityMapperProvider;

  public AuthPremiumT2EntityMapper_Factory(
      MembersInjector<AuthPremiumT2EntityMapper> authPremiumT2EntityMapperMembersInjector,
      Provider<ErrorEntityMapper> errorEntityMapperProvider) {
    this.authPremiumT2EntityMapperMembersInjector = authPremiumT2EntityMapperMembersInjector;
    this.errorEntityMapperProvider = errorEntityMapperProvider;
  }

  @Override
  public AuthPremiumT2EntityMapper get() {
    // A new mapper and a fresh provider lookup happen on every get().
    return MembersInjectors.injectMembers(
        authPremiumT2EntityMapperMembersInjector,
        new AuthPremiumT2EntityMapper(errorEntityMapperProvider.get()));
  }

  /**
   * Static helper that wraps the injector and provider in a factory; nothing is built until get()
   * is called.
   */
  public static Factory<AuthPremiumT2EntityMapper> create(
      MembersInjector<AuthPremiumT2EntityMapper> authPremiumT2EntityMapperMembersInjector,
      Provider<ErrorEntityMapper> errorEntityMapperProvider) {
    return new AuthPremiumT2EntityMapper_Factory(
        authPremiumT2EntityMapperMembersInjector, errorEntityMapperProvider);
  }
}
