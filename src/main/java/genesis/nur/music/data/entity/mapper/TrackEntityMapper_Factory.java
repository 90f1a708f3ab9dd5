/*
 * Dagger factory for TrackEntityMapper. get() calls the public no-argument constructor, runs the
 * members injector on the new mapper and returns it, so each call yields a new object. create is a
 * static alternative to the constructor.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrackEntityMapper_Factory implements Factory<TrackEntityMapper> {
  private final MembersInjector<TrackEntityMapper> trackEntityMapperMembersInjector;

  public TrackEntityMapper_Factory(
      MembersInjector<TrackEntityMapper> trackEntityMapperMembersInjector) {
    this.trackEntityMapperMembersInjector = trackEntityMapperMembersInjector;
  }

  @Override
  public TrackEntityMapper get() {
    return MembersInjectors.injectMembers(trackEntityMapperMembersInjector, new TrackEntityMapper());
  }

  public static Factory<TrackEntityMapper> create(
      MembersInjector<TrackEntityMapper> trackEntityMapperMembersInjector) {
    return new TrackEntityMapper_Factory(trackEntityMapperMembersInjector);
  }
}
