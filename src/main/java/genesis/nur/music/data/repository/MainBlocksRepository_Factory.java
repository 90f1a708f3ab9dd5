/*
 * Supplies MainBlocksRepository objects for Dagger. It holds providers for the API client, the
 * cache and the block mapper, and get() asks each provider for an instance and passes them to the
 * constructor in that order. create builds the factory from providers, while
 * newMainBlocksRepository skips providers and takes ready instances.
 */
package genesis.nur.music.data.repository;

import dagger.internal.Factory;

import genesis.nur.music.data.cache.Cache;
import genesis.nur.music.data.entity.mapper.BaseBlockEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

public final class MainBlocksRepository_Factory implements Factory<MainBlocksRepository> {
  private final Provider<NurApi> apiProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider;

  public MainBlocksRepository_Factory(Provider<NurApi> apiProvider,
      Provider<Cache> cacheProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.baseBlockEntityMapperProvider = baseBlockEntityMapperProvider;
  }

  @Override
  public MainBlocksRepository get() {
    // Each call asks all three providers again and builds a new repository. Whether its parts are
    // shared depends on how those providers are bound.
    return new MainBlocksRepository(apiProvider.get(), cacheProvider.get(), baseBlockEntityMapperProvider.get());
  }

  public static Factory<MainBlocksRepository> create(Provider<NurApi> apiProvider,
      Provider<Cache> cacheProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    return new MainBlocksRepository_Factory(apiProvider, cacheProvider, baseBlockEntityMapperProvider);
  }

  public static MainBlocksRepository newMainBlocksRepository(NurApi api, Cache cache,
      BaseBlockEntityMapper baseBlockEntityMapper) {
    return new MainBlocksRepository(api, cache, baseBlockEntityMapper);
  }
}
