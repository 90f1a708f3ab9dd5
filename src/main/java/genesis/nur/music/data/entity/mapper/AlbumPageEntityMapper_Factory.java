/*
 * Dagger Factory for AlbumPageEntityMapper: get calls the empty constructor and passes the mapper
 * through the stored MembersInjector, which must fill its two injected mapper fields.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AlbumPageEntityMapper_Factory implements Factory<AlbumPageEntityMapper> {
  private final MembersInjector<AlbumPageEntityMapper> albumPageEntityMapperMembersInjector;

  public AlbumPageEntityMapper_Factory(
      MembersInjector<AlbumPageEntityMapper> albumPageEntityMapperMembersInjector) {
    this.albumPageEntityMapperMembersInjector = albumPageEntityMapperMembersInjector;
  }

  @Override
  public AlbumPageEntityMapper get() {
    // Returns the constructed instance itself after injection, creating a new one per call.
    return MembersInjectors.injectMembers(
        albumPageEntityMapperMembersInjector, new AlbumPageEntityMapper());
  }

  public static Factory<AlbumPageEntityMapper> create(
      MembersInjector<AlbumPageEntityMapper> albumPageEntityMapperMembersInjector) {
    return new AlbumPageEntityMapper_Factory(albumPageEntityMapperMembersInjector);
  }
}
