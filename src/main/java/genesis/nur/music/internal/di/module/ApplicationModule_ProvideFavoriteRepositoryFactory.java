/*
 * Exposes IFavoriteRepository to the Dagger graph by routing a FavoriteRepository from its
 * provider through ApplicationModule.provideFavoriteRepository. The component obtains the factory
 * via create and calls get per request. The static proxy reaches the same module method with a
 * repository the caller supplies.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.FavoriteRepository;
import genesis.nur.music.domain.repository.IFavoriteRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoriteRepositoryFactory
    implements Factory<IFavoriteRepository> {
  private final ApplicationModule module;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public ApplicationModule_ProvideFavoriteRepositoryFactory(
      ApplicationModule module, Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.module = module;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public IFavoriteRepository get() {
    // Every get reads favoriteRepositoryProvider and calls the module again, so no result is held
    // here. If the module returns null, checkNotNull throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideFavoriteRepository(favoriteRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFavoriteRepository> create(
      ApplicationModule module, Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new ApplicationModule_ProvideFavoriteRepositoryFactory(
        module, favoriteRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideFavoriteRepository(FavoriteRepository)}.
   */
  public static IFavoriteRepository proxyProvideFavoriteRepository(
      ApplicationModule instance, FavoriteRepository favoriteRepository) {
    // Returns the module's value as is, with no null check.
    return instance.provideFavoriteRepository(favoriteRepository);
  }
}
