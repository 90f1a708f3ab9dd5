/*
 * Supplies TrackMediaEntityMapper objects for Dagger. get() builds one with the public no-argument
 * constructor and returns it after the members injector has processed it. The static create method
 * gives the same factory as calling the constructor.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrackMediaEntityMapper_Factory implements Factory<TrackMediaEntityMapper> {
  private final MembersInjector<TrackMediaEntityMapper> trackMediaEntityMapperMembersInjector;

  public TrackMediaEntityMapper_Factory(
      MembersInjector<TrackMediaEntityMapper> trackMediaEntityMapperMembersInjector) {
    this.trackMediaEntityMapperMembersInjector = trackMediaEntityMapperMembersInjector;
  }

  /**
   * No instance is kept between calls, so each call returns a new mapper.
   */
  @Override
  public TrackMediaEntityMapper get() {
    return MembersInjectors.injectMembers(
        trackMediaEntityMapperMembersInjector, new TrackMediaEntityMapper());
  }

  public static Factory<TrackMediaEntityMapper> create(
      MembersInjector<TrackMediaEntityMapper> trackMediaEntityMapperMembersInjector) {
    return new TrackMediaEntityMapper_Factory(trackMediaEntityMapperMembersInjector);
  }
}
