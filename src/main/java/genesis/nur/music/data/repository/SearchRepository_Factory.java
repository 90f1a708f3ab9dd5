/*
 * Dagger factory for SearchRepository that holds eight providers, one per constructor argument:
 * cache, database, API client and five entity mappers. get() asks every provider for a value and
 * calls the constructor with them in its declared order. create wraps providers in a new factory,
 * and newSearchRepository builds straight from given instances.
 */
package genesis.nur.music.data.repository;

import dagger.internal.Factory;

import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.BaseBlockEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadAlbumEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadSelectionEntityMapper;
import genesis.nur.music.data.entity.mapper.DownloadTrackEntityMapper;
import genesis.nur.music.data.entity.mapper.SearchTagEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  /**
   * Providers are set once by the constructor and read only in get(), so the factory can be reused
   * for many builds.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<NurDatabase> databaseProvider;

  private final Provider<NurApi> apiProvider;

  private final Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider;

  private final Provider<SearchTagEntityMapper> searchTagEntityMapperProvider;

  private final Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider;

  private final Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider;

  private final Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider;

  /**
   * The factory only stores providers; no provider is called until get().
   */
  public SearchRepository_Factory(Provider<Cache> cacheProvider,
      Provider<NurDatabase> databaseProvider, Provider<NurApi> apiProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider,
      Provider<SearchTagEntityMapper> searchTagEntityMapperProvider,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider,
      Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider,
      Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider) {
    this.cacheProvider = cacheProvider;
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.baseBlockEntityMapperProvider = baseBlockEntityMapperProvider;
    this.searchTagEntityMapperProvider = searchTagEntityMapperProvider;
    this.downloadTrackEntityMapperProvider = downloadTrackEntityMapperProvider;
    this.downloadAlbumEntityMapperProvider = downloadAlbumEntityMapperProvider;
    this.downloadSelectionEntityMapperProvider = downloadSelectionEntityMapperProvider;
  }

  @Override
  public SearchRepository get() {
    // Parameter order must match the SearchRepository constructor, and since all eight types
    // differ, a swap fails to compile. Each call builds a new instance; keeping one per component,
    // as @Singleton on the class asks, is up to the component and not done here.
    return new SearchRepository(cacheProvider.get(), databaseProvider.get(), apiProvider.get(), baseBlockEntityMapperProvider.get(), searchTagEntityMapperProvider.get(), downloadTrackEntityMapperProvider.get(), downloadAlbumEntityMapperProvider.get(), downloadSelectionEntityMapperProvider.get());
  }

  public static Factory<SearchRepository> create(Provider<Cache> cacheProvider,
      Provider<NurDatabase> databaseProvider, Provider<NurApi> apiProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider,
      Provider<SearchTagEntityMapper> searchTagEntityMapperProvider,
      Provider<DownloadTrackEntityMapper> downloadTrackEntityMapperProvider,
      Provider<DownloadAlbumEntityMapper> downloadAlbumEntityMapperProvider,
      Provider<DownloadSelectionEntityMapper> downloadSelectionEntityMapperProvider) {
    // Static entry point taking the same providers in the same order as the constructor.
    return new SearchRepository_Factory(cacheProvider, databaseProvider, apiProvider, baseBlockEntityMapperProvider, searchTagEntityMapperProvider, downloadTrackEntityMapperProvider, downloadAlbumEntityMapperProvider, downloadSelectionEntityMapperProvider);
  }

  public static SearchRepository newSearchRepository(Cache cache, NurDatabase database,
      NurApi api, BaseBlockEntityMapper baseBlockEntityMapper,
      SearchTagEntityMapper searchTagEntityMapper,
      DownloadTrackEntityMapper downloadTrackEntityMapper,
      DownloadAlbumEntityMapper downloadAlbumEntityMapper,
      DownloadSelectionEntityMapper downloadSelectionEntityMapper) {
    // For callers that already hold the dependencies. No provider is involved, and each call makes
    // a new repository.
    return new SearchRepository(cache, database, api, baseBlockEntityMapper, searchTagEntityMapper, downloadTrackEntityMapper, downloadAlbumEntityMapper, downloadSelectionEntityMapper);
  }
}
