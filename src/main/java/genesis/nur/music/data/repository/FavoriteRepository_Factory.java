/*
 * Builds FavoriteRepository objects by taking one value from each of five providers and passing
 * them to the package-private constructor in its parameter order. create wraps the providers in a
 * factory, and newFavoriteRepository constructs directly from ready values.
 */
package genesis.nur.music.data.repository;

import dagger.internal.Factory;

import genesis.nur.music.data.database.NurDatabase;
import genesis.nur.music.data.entity.mapper.FavoriteEntityMapper;
import genesis.nur.music.data.entity.mapper.LikeEntityMapper;
import genesis.nur.music.data.entity.mapper.LocalFavoriteEntityMapper;
import genesis.nur.music.data.network.NurApi;

import javax.inject.Provider;

/**
 * Holds one provider per constructor parameter of FavoriteRepository.
 */
public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private final Provider<NurApi> apiProvider;

  private final Provider<NurDatabase> databaseProvider;

  private final Provider<LocalFavoriteEntityMapper> localFavoriteEntityMapperProvider;

  private final Provider<FavoriteEntityMapper> favoriteEntityMapperProvider;

  private final Provider<LikeEntityMapper> likeEntityMapperProvider;

  public FavoriteRepository_Factory(Provider<NurApi> apiProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<LocalFavoriteEntityMapper> localFavoriteEntityMapperProvider,
      Provider<FavoriteEntityMapper> favoriteEntityMapperProvider,
      Provider<LikeEntityMapper> likeEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.localFavoriteEntityMapperProvider = localFavoriteEntityMapperProvider;
    this.favoriteEntityMapperProvider = favoriteEntityMapperProvider;
    this.likeEntityMapperProvider = likeEntityMapperProvider;
  }

  /**
   * Each call builds a new repository and pulls fresh values from all five providers. Nothing here
   * caches the result, so reusing one instance has to come from whatever holds this factory.
   */
  @Override
  public FavoriteRepository get() {
    return newFavoriteRepository(apiProvider.get(), databaseProvider.get(), localFavoriteEntityMapperProvider.get(), favoriteEntityMapperProvider.get(), likeEntityMapperProvider.get());
  }

  public static Factory<FavoriteRepository> create(Provider<NurApi> apiProvider,
      Provider<NurDatabase> databaseProvider,
      Provider<LocalFavoriteEntityMapper> localFavoriteEntityMapperProvider,
      Provider<FavoriteEntityMapper> favoriteEntityMapperProvider,
      Provider<LikeEntityMapper> likeEntityMapperProvider) {
    return new FavoriteRepository_Factory(apiProvider, databaseProvider, localFavoriteEntityMapperProvider, favoriteEntityMapperProvider, likeEntityMapperProvider);
  }

  /**
   * Skips the providers and constructs from concrete values. It works only because it shares the
   * repository's package, where the constructor is visible.
   */
  public static FavoriteRepository newFavoriteRepository(NurApi api, NurDatabase database,
      LocalFavoriteEntityMapper localFavoriteEntityMapper,
      FavoriteEntityMapper favoriteEntityMapper, LikeEntityMapper likeEntityMapper) {
    return new FavoriteRepository(api, database, localFavoriteEntityMapper, favoriteEntityMapper, likeEntityMapper);
  }
}
