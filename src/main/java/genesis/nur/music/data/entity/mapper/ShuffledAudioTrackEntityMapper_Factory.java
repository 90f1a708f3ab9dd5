/*
 * Dagger factory for ShuffledAudioTrackEntityMapper, which has no constructor dependencies. get()
 * creates a mapper with the no-argument constructor and returns it after the members injector has
 * run on it. create is a static shortcut to the constructor.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShuffledAudioTrackEntityMapper_Factory
    implements Factory<ShuffledAudioTrackEntityMapper> {
  private final MembersInjector<ShuffledAudioTrackEntityMapper>
      shuffledAudioTrackEntityMapperMembersInjector;

  public ShuffledAudioTrackEntityMapper_Factory(
      MembersInjector<ShuffledAudioTrackEntityMapper> shuffledAudioTrackEntityMapperMembersInjector) {
    this.shuffledAudioTrackEntityMapperMembersInjector =
        shuffledAudioTrackEntityMapperMembersInjector;
  }

  /**
   * Nothing is cached here, so every call returns a different object.
   */
  @Override
  public ShuffledAudioTrackEntityMapper get() {
    return MembersInjectors.injectMembers(
        shuffledAudioTrackEntityMapperMembersInjector, new ShuffledAudioTrackEntityMapper());
  }

  public static Factory<ShuffledAudioTrackEntityMapper> create(
      MembersInjector<ShuffledAudioTrackEntityMapper> shuffledAudioTrackEntityMapperMembersInjector) {
    return new ShuffledAudioTrackEntityMapper_Factory(
        shuffledAudioTrackEntityMapperMembersInjector);
  }
}
