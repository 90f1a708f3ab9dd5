/*
 * Exposes IPageContentRepository to the Dagger graph by passing the PageContentRepository from
 * repositoryProvider to ApplicationModule.providePageContentRepository. The component obtains this
 * factory through create and calls get on demand. The static proxy calls the module method
 * directly with a repository the caller supplies.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.PageContentRepository;
import genesis.nur.music.domain.repository.IPageContentRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePageContentRepositoryFactory
    implements Factory<IPageContentRepository> {
  private final ApplicationModule module;

  private final Provider<PageContentRepository> repositoryProvider;

  public ApplicationModule_ProvidePageContentRepositoryFactory(
      ApplicationModule module, Provider<PageContentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IPageContentRepository get() {
    // Every call reads the provider and calls the module again. A null return is turned by
    // checkNotNull into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePageContentRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPageContentRepository> create(
      ApplicationModule module, Provider<PageContentRepository> repositoryProvider) {
    return new ApplicationModule_ProvidePageContentRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#providePageContentRepository(PageContentRepository)}.
   */
  public static IPageContentRepository proxyProvidePageContentRepository(
      ApplicationModule instance, PageContentRepository repository) {
    // Unlike get, this path returns null unchanged.
    return instance.providePageContentRepository(repository);
  }
}
