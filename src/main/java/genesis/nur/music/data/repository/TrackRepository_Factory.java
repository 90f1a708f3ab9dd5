/*
 * Builds a TrackRepository by calling its no-argument constructor and handing the new object to
 * the members injector, which fills its fields before the instance is returned.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TrackRepository_Factory implements Factory<TrackRepository> {
  private final MembersInjector<TrackRepository> trackRepositoryMembersInjector;

  public TrackRepository_Factory(MembersInjector<TrackRepository> trackRepositoryMembersInjector) {
    this.trackRepositoryMembersInjector = trackRepositoryMembersInjector;
  }

  @Override
  public TrackRepository get() {
    // Creates a fresh instance on every call; MembersInjectors.injectMembers runs the injector on
    // it and returns that same object, so callers receive it already injected.
    return MembersInjectors.injectMembers(
        trackRepositoryMembersInjector, new TrackRepository());
  }

  public static Factory<TrackRepository> create(
      MembersInjector<TrackRepository> trackRepositoryMembersInjector) {
    return new TrackRepository_Factory(trackRepositoryMembersInjector);
  }
}
