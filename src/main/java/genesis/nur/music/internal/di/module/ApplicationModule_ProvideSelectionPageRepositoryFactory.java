/*
 * Resolves ISelectionPageRepository by passing the SelectionPageRepository held by
 * repositoryProvider to ApplicationModule.provideSelectionPageRepository. The component obtains
 * the factory through create and calls get whenever the interface is needed. The static proxy
 * reaches the same module method with a repository the caller already holds.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.SelectionPageRepository;
import genesis.nur.music.domain.repository.ISelectionPageRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSelectionPageRepositoryFactory
    implements Factory<ISelectionPageRepository> {
  private final ApplicationModule module;

  private final Provider<SelectionPageRepository> repositoryProvider;

  public ApplicationModule_ProvideSelectionPageRepositoryFactory(
      ApplicationModule module, Provider<SelectionPageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ISelectionPageRepository get() {
    // Every get reads the provider and calls the module again, caching nothing here. If the module
    // returns null, checkNotNull throws a NullPointerException with the message below instead of
    // passing null on.
    return Preconditions.checkNotNull(
        module.provideSelectionPageRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISelectionPageRepository> create(
      ApplicationModule module, Provider<SelectionPageRepository> repositoryProvider) {
    return new ApplicationModule_ProvideSelectionPageRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideSelectionPageRepository(SelectionPageRepository)}.
   */
  public static ISelectionPageRepository proxyProvideSelectionPageRepository(
      ApplicationModule instance, SelectionPageRepository repository) {
    // The module's value is returned with no null check.
    return instance.provideSelectionPageRepository(repository);
  }
}
