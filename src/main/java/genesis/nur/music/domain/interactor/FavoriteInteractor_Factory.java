/*
 * Produces FavoriteInteractor objects on demand for Dagger. get() reads the executor, the
 * post-execution thread and the favourite repository from their providers and constructs the
 * interactor. The members injector then finishes the object before get() hands it back. The static
 * create() builds the factory from the same four arguments.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IFavoriteRepository;

import javax.inject.Provider;

public final class FavoriteInteractor_Factory implements Factory<FavoriteInteractor> {
  /**
   * Used once per get() call on the freshly constructed object, never on a shared one.
   */
  private final MembersInjector<FavoriteInteractor> favoriteInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IFavoriteRepository> favoriteRepositoryProvider;

  public FavoriteInteractor_Factory(
      MembersInjector<FavoriteInteractor> favoriteInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteInteractorMembersInjector = favoriteInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public FavoriteInteractor get() {
    // Because the providers are queried inside get(), a provider that yields new objects gives
    // each interactor its own executor or repository. This factory holds no built instance.
    return MembersInjectors.injectMembers(
        favoriteInteractorMembersInjector,
        new FavoriteInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            favoriteRepositoryProvider.get()));
  }

  public static Factory<FavoriteInteractor> create(
      MembersInjector<FavoriteInteractor> favoriteInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFavoriteRepository> favoriteRepositoryProvider) {
    return new FavoriteInteractor_Factory(
        favoriteInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        favoriteRepositoryProvider);
  }
}
