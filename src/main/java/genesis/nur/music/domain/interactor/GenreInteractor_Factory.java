/*
 * Creates GenreInteractor instances under Dagger's Factory interface. The constructor captures a
 * members injector and providers for the executor, the post-execution thread and the genre
 * repository. get() uses them to construct the interactor and then apply member injection, in that
 * order. create() is a static shortcut to the constructor.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IGenreRepository;

import javax.inject.Provider;

public final class GenreInteractor_Factory implements Factory<GenreInteractor> {
  /**
   * Runs only after construction, so injected members are set on a fully constructed interactor.
   */
  private final MembersInjector<GenreInteractor> genreInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IGenreRepository> genreRepositoryProvider;

  public GenreInteractor_Factory(
      MembersInjector<GenreInteractor> genreInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IGenreRepository> genreRepositoryProvider) {
    this.genreInteractorMembersInjector = genreInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
  }

  @Override
  public GenreInteractor get() {
    // The constructor arguments are taken from the providers at call time, with one get() per
    // provider for each interactor built.
    return MembersInjectors.injectMembers(
        genreInteractorMembersInjector,
        new GenreInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            genreRepositoryProvider.get()));
  }

  public static Factory<GenreInteractor> create(
      MembersInjector<GenreInteractor> genreInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IGenreRepository> genreRepositoryProvider) {
    return new GenreInteractor_Factory(
        genreInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        genreRepositoryProvider);
  }
}
