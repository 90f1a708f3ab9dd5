/*
 * Exposes IMainBlocksRepository to the Dagger graph by handing a MainBlocksRepository from its
 * provider to ApplicationModule.provideMainBlocksRepository. The component builds the factory
 * through create and calls get for each request. The static proxy offers the same module call for
 * a repository the caller already holds.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.MainBlocksRepository;
import genesis.nur.music.domain.repository.IMainBlocksRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMainBlocksRepositoryFactory
    implements Factory<IMainBlocksRepository> {
  private final ApplicationModule module;

  private final Provider<MainBlocksRepository> mainBlocksRepositoryProvider;

  public ApplicationModule_ProvideMainBlocksRepositoryFactory(
      ApplicationModule module, Provider<MainBlocksRepository> mainBlocksRepositoryProvider) {
    this.module = module;
    this.mainBlocksRepositoryProvider = mainBlocksRepositoryProvider;
  }

  @Override
  public IMainBlocksRepository get() {
    // Each get reads mainBlocksRepositoryProvider and calls the module again, keeping nothing
    // between calls. checkNotNull throws a NullPointerException with the message below if the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideMainBlocksRepository(mainBlocksRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMainBlocksRepository> create(
      ApplicationModule module, Provider<MainBlocksRepository> mainBlocksRepositoryProvider) {
    return new ApplicationModule_ProvideMainBlocksRepositoryFactory(
        module, mainBlocksRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideMainBlocksRepository(MainBlocksRepository)}.
   */
  public static IMainBlocksRepository proxyProvideMainBlocksRepository(
      ApplicationModule instance, MainBlocksRepository mainBlocksRepository) {
    // The module's result is returned without a null check.
    return instance.provideMainBlocksRepository(mainBlocksRepository);
  }
}
