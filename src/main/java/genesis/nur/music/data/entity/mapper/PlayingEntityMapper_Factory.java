/*
 * Supplies PlayingEntityMapper instances: get constructs a mapper with no arguments, applies the
 * members injector stored at construction and returns the result.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for the {@link PlayingEntityMapper} class.
 */
public final class PlayingEntityMapper_Factory implements Factory<PlayingEntityMapper> {
  private final MembersInjector<PlayingEntityMapper> playingEntityMapperMembersInjector;

  public PlayingEntityMapper_Factory(
      MembersInjector<PlayingEntityMapper> playingEntityMapperMembersInjector) {
    this.playingEntityMapperMembersInjector = playingEntityMapperMembersInjector;
  }

  @Override
  public PlayingEntityMapper get() {
    // Every call constructs and injects a new mapper.
    return MembersInjectors.injectMembers(
        playingEntityMapperMembersInjector, new PlayingEntityMapper());
  }

  /**
   * Static creation helper, equivalent to calling the constructor.
   */
  public static Factory<PlayingEntityMapper> create(
      MembersInjector<PlayingEntityMapper> playingEntityMapperMembersInjector) {
    return new PlayingEntityMapper_Factory(playingEntityMapperMembersInjector);
  }
}
