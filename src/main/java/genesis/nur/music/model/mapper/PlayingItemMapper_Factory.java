/*
 * Provides PlayingItemMapper objects for injection: get builds a mapper and passes it through the
 * stored members injector, and the static create wraps a given injector in a new factory.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlayingItemMapper_Factory implements Factory<PlayingItemMapper> {
  private final MembersInjector<PlayingItemMapper> playingItemMapperMembersInjector;

  public PlayingItemMapper_Factory(MembersInjector<PlayingItemMapper> playingItemMapperMembersInjector) {  
    this.playingItemMapperMembersInjector = playingItemMapperMembersInjector;
  }

  @Override
  public PlayingItemMapper get() {  
    // A distinct mapper results from every call.
    return MembersInjectors.injectMembers(
        playingItemMapperMembersInjector, new PlayingItemMapper());
  }

  public static Factory<PlayingItemMapper> create(
      MembersInjector<PlayingItemMapper> playingItemMapperMembersInjector) {  
    return new PlayingItemMapper_Factory(playingItemMapperMembersInjector);
  }
}
