/*
 * Supplies AlbumPageRepository instances for Dagger: get() creates a new repository on each call
 * and hands it to the members injector, which sets all of its injected fields before it is
 * returned.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AlbumPageRepository_Factory implements Factory<AlbumPageRepository> {
  private final MembersInjector<AlbumPageRepository> albumPageRepositoryMembersInjector;

  public AlbumPageRepository_Factory(
      MembersInjector<AlbumPageRepository> albumPageRepositoryMembersInjector) {
    this.albumPageRepositoryMembersInjector = albumPageRepositoryMembersInjector;
  }

  @Override
  public AlbumPageRepository get() {
    return MembersInjectors.injectMembers(
        albumPageRepositoryMembersInjector, new AlbumPageRepository());
  }

  /**
   * Static entry point that wraps the given injector; the factory keeps no other state.
   */
  public static Factory<AlbumPageRepository> create(
      MembersInjector<AlbumPageRepository> albumPageRepositoryMembersInjector) {
    return new AlbumPageRepository_Factory(albumPageRepositoryMembersInjector);
  }
}
