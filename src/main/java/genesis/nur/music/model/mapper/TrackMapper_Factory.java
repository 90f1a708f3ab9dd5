/*
 * Builds TrackMapper instances on request: get constructs a new TrackMapper with its no-argument
 * constructor and passes it to the stored members injector, so injected members are filled before
 * the object is returned.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrackMapper_Factory implements Factory<TrackMapper> {
  private final MembersInjector<TrackMapper> trackMapperMembersInjector;

  public TrackMapper_Factory(MembersInjector<TrackMapper> trackMapperMembersInjector) {
    this.trackMapperMembersInjector = trackMapperMembersInjector;
  }

  @Override
  public TrackMapper get() {
    return MembersInjectors.injectMembers(
        trackMapperMembersInjector, new TrackMapper());
  }

  public static Factory<TrackMapper> create(MembersInjector<TrackMapper> trackMapperMembersInjector) {
    return new TrackMapper_Factory(trackMapperMembersInjector);
  }
}
