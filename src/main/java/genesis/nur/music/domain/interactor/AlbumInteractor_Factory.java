/*
 * Dagger factory for AlbumInteractor: it holds providers for the executor, post-execution thread
 * and album repository plus a members injector, and turns them into instances on demand.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IAlbumRepository;

import javax.inject.Provider;

public final class AlbumInteractor_Factory implements Factory<AlbumInteractor> {
  /**
   * Applied after construction, so fields set by member injection are filled only once the
   * constructor has run.
   */
  private final MembersInjector<AlbumInteractor> albumInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAlbumRepository> albumRepositoryProvider;

  public AlbumInteractor_Factory(
      MembersInjector<AlbumInteractor> albumInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAlbumRepository> albumRepositoryProvider) {
    this.albumInteractorMembersInjector = albumInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  /**
   * Every call builds a new AlbumInteractor by asking each provider for a value, then runs member
   * injection on it and returns the injected object.
   */
  @Override
  public AlbumInteractor get() {
    return MembersInjectors.injectMembers(
        albumInteractorMembersInjector,
        new AlbumInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            albumRepositoryProvider.get()));
  }

  /**
   * Static creator that stores the given injector and providers in a new factory; no provider is
   * read until get is called.
   */
  public static Factory<AlbumInteractor> create(
      MembersInjector<AlbumInteractor> albumInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAlbumRepository> albumRepositoryProvider) {
    return new AlbumInteractor_Factory(
        albumInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        albumRepositoryProvider);
  }
}
