/*
 * Sets the five @Inject fields of an AlbumPageRepository from Dagger providers. injectMembers
 * fills all five in one call after a null check, while each static inject method fills a single
 * field. It lives in the repository's package so it can write the package-private fields directly.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;

import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.AlbumPageEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadAlbumEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

public final class AlbumPageRepository_MembersInjector
    implements MembersInjector<AlbumPageRepository> {
  /**
   * Providers are held instead of values, so each injection asks them again.
   */
  private final Provider<NurApi> apiProvider;

  private final Provider<NurDatabase> databaseProvider;

  private final Provider<AlbumPageEntityMapper> albumPageEntityMapperProvider;

  private final Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider;

  private final Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider;

  public AlbumPageRepository_MembersInjector(
      Provider<NurApi> apiProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<AlbumPageEntityMapper> albumPageEntityMapperProvider,
      Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.albumPageEntityMapperProvider = albumPageEntityMapperProvider;
    this.downloadAlbumEntityMapperProvider = downloadAlbumEntityMapperProvider;
    this.downloadTrackEntityMapperProvider = downloadTrackEntityMapperProvider;
  }

  public static MembersInjector<AlbumPageRepository> create(
      Provider<NurApi> apiProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<AlbumPageEntityMapper> albumPageEntityMapperProvider,
      Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider) {
    return new AlbumPageRepository_MembersInjector(
        apiProvider,
        databaseProvider,
        albumPageEntityMapperProvider,
        downloadAlbumEntityMapperProvider,
        downloadTrackEntityMapperProvider);
  }

  @Override
  public void injectMembers(AlbumPageRepository instance) {
    // Rejecting null first means no provider is called when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository's constructor does nothing, so every one of these fields stays null until
    // this method runs.
    instance.api = apiProvider.get();
    instance.database = databaseProvider.get();
    instance.albumPageEntityMapper = albumPageEntityMapperProvider.get();
    instance.downloadAlbumEntityMapper = downloadAlbumEntityMapperProvider.get();
    instance.downloadTrackEntityMapper = downloadTrackEntityMapperProvider.get();
  }

  /**
   * These per-field setters skip the null check and call their provider each time they are used.
   */
  public static void injectApi(AlbumPageRepository instance, Provider<NurApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectDatabase(
      AlbumPageRepository instance, Provider<NurDatabase> databaseProvider) {
    instance.database = databaseProvider.get();
  }

  public static void injectAlbumPageEntityMapper(AlbumPageRepository instance,
      Provider<AlbumPageEntityMapper> albumPageEntityMapperProvider) {
    instance.albumPageEntityMapper = albumPageEntityMapperProvider.get();
  }

  public static void injectDownloadAlbumEntityMapper(AlbumPageRepository instance,
      Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider) {
    instance.downloadAlbumEntityMapper = downloadAlbumEntityMapperProvider.get();
  }

  public static void injectDownloadTrackEntityMapper(AlbumPageRepository instance,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider) {
    instance.downloadTrackEntityMapper = downloadTrackEntityMapperProvider.get();
  }
}
