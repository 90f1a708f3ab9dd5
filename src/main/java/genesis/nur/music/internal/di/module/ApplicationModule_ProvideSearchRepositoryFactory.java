/*
 * Exposes ISearchRepository to the Dagger graph by handing a SearchRepository from its provider to
 * ApplicationModule.provideSearchRepository. create wires the module and the provider into a
 * factory for the component, and get resolves the binding on each request. The static proxy calls
 * the module with a caller-supplied repository.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.SearchRepository;
import genesis.nur.music.domain.repository.ISearchRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSearchRepositoryFactory
    implements Factory<ISearchRepository> {
  private final ApplicationModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public ApplicationModule_ProvideSearchRepositoryFactory(
      ApplicationModule module, Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ISearchRepository get() {
    // The provider is read and the module called anew every time, with no result kept. A null
    // return raises a NullPointerException carrying the message below, so callers never receive
    // null.
    return Preconditions.checkNotNull(
        module.provideSearchRepository(searchRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISearchRepository> create(
      ApplicationModule module, Provider<SearchRepository> searchRepositoryProvider) {
    return new ApplicationModule_ProvideSearchRepositoryFactory(module, searchRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideSearchRepository(SearchRepository)}.
   */
  public static ISearchRepository proxyProvideSearchRepository(
      ApplicationModule instance, SearchRepository searchRepository) {
    // Unlike get, this path does not check for null.
    return instance.provideSearchRepository(searchRepository);
  }
}
