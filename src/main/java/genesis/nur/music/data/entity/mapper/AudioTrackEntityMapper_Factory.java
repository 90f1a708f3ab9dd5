/*
 * Dagger factory for AudioTrackEntityMapper. It calls the no-argument constructor and then hands
 * the new object to the stored members injector before returning it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioTrackEntityMapper_Factory implements Factory<AudioTrackEntityMapper> {
  private final MembersInjector<AudioTrackEntityMapper> audioTrackEntityMapperMembersInjector;

  public AudioTrackEntityMapper_Factory(
      MembersInjector<AudioTrackEntityMapper> audioTrackEntityMapperMembersInjector) {
    this.audioTrackEntityMapperMembersInjector = audioTrackEntityMapperMembersInjector;
  }

  @Override
  public AudioTrackEntityMapper get() {
    // Each get() builds a fresh mapper; whatever scoping keeps one shared instance lives outside
    // this factory.
    return MembersInjectors.injectMembers(
        audioTrackEntityMapperMembersInjector, new AudioTrackEntityMapper());
  }

  public static Factory<AudioTrackEntityMapper> create(
      MembersInjector<AudioTrackEntityMapper> audioTrackEntityMapperMembersInjector) {
    return new AudioTrackEntityMapper_Factory(audioTrackEntityMapperMembersInjector);
  }
}
