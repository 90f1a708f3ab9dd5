/*
 * Hands out DownloadAlbumEntityMapper instances: get() calls the public constructor and then
 * applies the stored MembersInjector before returning the mapper.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadAlbumEntityMapper_Factory implements Factory<DownloadAlbumEntityMapper> {
  private final MembersInjector<DownloadAlbumEntityMapper> downloadAlbumEntityMapperMembersInjector;

  public DownloadAlbumEntityMapper_Factory(
      MembersInjector<DownloadAlbumEntityMapper> downloadAlbumEntityMapperMembersInjector) {
    this.downloadAlbumEntityMapperMembersInjector = downloadAlbumEntityMapperMembersInjector;
  }

  @Override
  public DownloadAlbumEntityMapper get() {
    // No instance is held between calls, so two get() calls return two distinct mappers unless the
    // injector scopes the binding.
    return MembersInjectors.injectMembers(
        downloadAlbumEntityMapperMembersInjector, new DownloadAlbumEntityMapper());
  }

  public static Factory<DownloadAlbumEntityMapper> create(
      MembersInjector<DownloadAlbumEntityMapper> downloadAlbumEntityMapperMembersInjector) {
    return new DownloadAlbumEntityMapper_Factory(downloadAlbumEntityMapperMembersInjector);
  }
}
