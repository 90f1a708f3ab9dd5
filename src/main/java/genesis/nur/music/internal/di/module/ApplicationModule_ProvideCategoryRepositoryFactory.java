/*
 * Resolves ICategoryRepository in the Dagger graph by passing the CategoryRepository held by
 * repositoryProvider to ApplicationModule.provideCategoryRepository. The component builds the
 * factory through create and calls get on each request. The static proxy calls the same module
 * method with a repository the caller already has.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.CategoryRepository;
import genesis.nur.music.domain.repository.ICategoryRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCategoryRepositoryFactory
    implements Factory<ICategoryRepository> {
  private final ApplicationModule module;

  private final Provider<CategoryRepository> repositoryProvider;

  public ApplicationModule_ProvideCategoryRepositoryFactory(
      ApplicationModule module, Provider<CategoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ICategoryRepository get() {
    // The provider is consulted and the module called on every get, with nothing kept between
    // calls. A null return makes checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCategoryRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ICategoryRepository> create(
      ApplicationModule module, Provider<CategoryRepository> repositoryProvider) {
    return new ApplicationModule_ProvideCategoryRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideCategoryRepository(CategoryRepository)}.
   */
  public static ICategoryRepository proxyProvideCategoryRepository(
      ApplicationModule instance, CategoryRepository repository) {
    // The module's result is returned unchecked, null included.
    return instance.provideCategoryRepository(repository);
  }
}
