/*
 * Dagger factory for AuthDataEntityMapper. It pulls a TokenEntityMapper from its provider, passes
 * it to the constructor, and then runs the members injector on the result.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthDataEntityMapper_Factory implements Factory<AuthDataEntityMapper> {
  private final MembersInjector<AuthDataEntityMapper> authDataEntityMapperMembersInjector;

  private final Provider<TokenEntityMapper> tokenEntityMapperProvider;

  public AuthDataEntityMapper_Factory(
      MembersInjector<AuthDataEntityMapper> authDataEntityMapperMembersInjector,
      Provider<TokenEntityMapper> tokenEntityMapperProvider) {
    this.authDataEntityMapperMembersInjector = authDataEntityMapperMembersInjector;
    this.tokenEntityMapperProvider = tokenEntityMapperProvider;
  }

  @Override
  public AuthDataEntityMapper get() {
    // The provider is asked again on every get(), so each mapper built here holds whatever
    // TokenEntityMapper the provider returns at that moment.
    return MembersInjectors.injectMembers(
        authDataEntityMapperMembersInjector,
        new AuthDataEntityMapper(tokenEntityMapperProvider.get()));
  }

  public static Factory<AuthDataEntityMapper> create(
      MembersInjector<AuthDataEntityMapper> authDataEntityMapperMembersInjector,
      Provider<TokenEntityMapper> tokenEntityMapperProvider) {
    return new AuthDataEntityMapper_Factory(
        authDataEntityMapperMembersInjector, tokenEntityMapperProvider);
  }
}
