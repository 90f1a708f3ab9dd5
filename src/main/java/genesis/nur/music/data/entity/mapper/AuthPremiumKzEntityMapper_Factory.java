/*
 * Dagger factory for AuthPremiumKzEntityMapper. It takes the ErrorEntityMapper from a provider,
 * gives it to the constructor, and then applies the members injector to the new instance.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthPremiumKzEntityMapper_Factory implements Factory<AuthPremiumKzEntityMapper> {
  private final MembersInjector<AuthPremiumKzEntityMapper> authPremiumKzEntityMapperMembersInjector;

  private final Provider<ErrorEntityMapper> errorEntityMapperProvider;

  public AuthPremiumKzEntityMapper_Factory(
      MembersInjector<AuthPremiumKzEntityMapper>
          authPremiumKzEntityMapperMembersInjector,
      Provider<ErrorEntityMapper> errorEntityMapperProvider) {
    this.authPremiumKzEntityMapperMembersInjector = authPremiumKzEntityMapperMembersInjector;
    this.errorEntityMapperProvider = errorEntityMapperProvider;
  }

  @Override
  public AuthPremiumKzEntityMapper get() {
    // The constructor argument must be resolved first because the mapper keeps it in a field it
    // reads on every reverseMap call.
    return MembersInjectors.injectMembers(
        authPremiumKzEntityMapperMembersInjector,
        new AuthPremiumKzEntityMapper(errorEntityMapperProvider.get()));
  }

  /**
   * Static entry point that bundles the injector and provider into a factory without building a
   * mapper yet.
   */
  public static Factory<AuthPremiumKzEntityMapper> create(
      MembersInjector<AuthPremiumKzEntityMapper>
          authPremiumKzEntityMapperMembersInjector,
      Provider<ErrorEntityMapper> errorEntityMapperProvider) {
    return new AuthPremiumKzEntityMapper_Factory(
        authPremiumKzEntityMapperMembersInjector, errorEntityMapperProvider);
  }
}
