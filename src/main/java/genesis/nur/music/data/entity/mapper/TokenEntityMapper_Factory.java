/*
 * Dagger factory for TokenEntityMapper. get() constructs a mapper through its public no-argument
 * constructor, runs the members injector on it and returns it, so each call yields a new object.
 * create is a static alternative to the constructor.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TokenEntityMapper_Factory implements Factory<TokenEntityMapper> {
  private final MembersInjector<TokenEntityMapper> tokenEntityMapperMembersInjector;

  public TokenEntityMapper_Factory(
      MembersInjector<TokenEntityMapper> tokenEntityMapperMembersInjector) {
    this.tokenEntityMapperMembersInjector = tokenEntityMapperMembersInjector;
  }

  @Override
  public TokenEntityMapper get() {
    return MembersInjectors.injectMembers(tokenEntityMapperMembersInjector, new TokenEntityMapper());
  }

  public static Factory<TokenEntityMapper> create(
      MembersInjector<TokenEntityMapper> tokenEntityMapperMembersInjector) {
    return new TokenEntityMapper_Factory(tokenEntityMapperMembersInjector);
  }
}
