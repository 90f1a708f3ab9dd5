/*
 * Dagger factory for AlbumPageInteractor, built from a members injector and providers for the
 * executor, post-execution thread and album page repository.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IAlbumPageRepository;

import javax.inject.Provider;

public final class AlbumPageInteractor_Factory implements Factory<AlbumPageInteractor> {
  /**
   * Applied to each instance only after its constructor has run.
   */
  private final MembersInjector<AlbumPageInteractor> albumPageInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAlbumPageRepository> albumPageRepositoryProvider;

  /**
   * The constructor only keeps references; nothing is resolved until get.
   */
  public AlbumPageInteractor_Factory(
      MembersInjector<AlbumPageInteractor> albumPageInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAlbumPageRepository> albumPageRepositoryProvider) {
    this.albumPageInteractorMembersInjector = albumPageInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.albumPageRepositoryProvider = albumPageRepositoryProvider;
  }

  /**
   * Reads each provider once per call, so each call yields a new AlbumPageInteractor; the members
   * injector is then applied to it and its result returned.
   */
  @Override
  public AlbumPageInteractor get() {
    return MembersInjectors.injectMembers(
        albumPageInteractorMembersInjector,
        new AlbumPageInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            albumPageRepositoryProvider.get()));
  }

  /**
   * Static creator; it only stores its arguments in a new factory and reads no provider.
   */
  public static Factory<AlbumPageInteractor> create(
      MembersInjector<AlbumPageInteractor> albumPageInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAlbumPageRepository> albumPageRepositoryProvider) {
    return new AlbumPageInteractor_Factory(
        albumPageInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        albumPageRepositoryProvider);
  }
}
