/*
 * Provides PlayerPageMapper objects for injection: get constructs a mapper through its
 * package-private constructor and runs the stored members injector on it, and create wraps a given
 * injector in a new factory.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlayerPageMapper_Factory implements Factory<PlayerPageMapper> {
  private final MembersInjector<PlayerPageMapper> playerPageMapperMembersInjector;

  public PlayerPageMapper_Factory(MembersInjector<PlayerPageMapper> playerPageMapperMembersInjector) {  
    this.playerPageMapperMembersInjector = playerPageMapperMembersInjector;
  }

  @Override
  public PlayerPageMapper get() {  
    return MembersInjectors.injectMembers(playerPageMapperMembersInjector, new PlayerPageMapper());
  }

  public static Factory<PlayerPageMapper> create(
      MembersInjector<PlayerPageMapper> playerPageMapperMembersInjector) {  
    return new PlayerPageMapper_Factory(playerPageMapperMembersInjector);
  }
}
