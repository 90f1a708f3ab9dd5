/*
 * Supplies SearchInteractor instances to Dagger. A get call takes one value from each provider and
 * constructs the interactor through its package-private constructor, with the arguments in
 * parameter order. It then runs the members injector on the result. The factory keeps no instance,
 * so repeated get calls build separate interactors, each with its own in-flight search handle.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.ISearchRepository;

import javax.inject.Provider;

public final class SearchInteractor_Factory implements Factory<SearchInteractor> {
  /**
   * Injects fields and methods after construction, so those members are unset while the
   * constructor runs.
   */
  private final MembersInjector<SearchInteractor> searchInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ISearchRepository> searchRepositoryProvider;

  public SearchInteractor_Factory(
      MembersInjector<SearchInteractor> searchInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ISearchRepository> searchRepositoryProvider) {
    this.searchInteractorMembersInjector = searchInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchInteractor get() {
    // Providers are queried here on every call, never in the factory's constructor.
    return MembersInjectors.injectMembers(
        searchInteractorMembersInjector,
        new SearchInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            searchRepositoryProvider.get()));
  }

  /**
   * Only wraps the constructor; the providers are kept uncalled until get.
   */
  public static Factory<SearchInteractor> create(
      MembersInjector<SearchInteractor> searchInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ISearchRepository> searchRepositoryProvider) {
    return new SearchInteractor_Factory(
        searchInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        searchRepositoryProvider);
  }
}
