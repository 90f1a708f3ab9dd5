/*
 * Creates TrackInteractor instances. get() reads the thread executor, post-execution thread and
 * track repository providers, constructs a new interactor with them, then runs the members
 * injector on it and returns it. create builds the same factory as the constructor from the same
 * four arguments. Every get() call makes a new object.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.ITrackRepository;

import javax.inject.Provider;

public final class TrackInteractor_Factory implements Factory<TrackInteractor> {
  /**
   * Runs after construction, so any members it injects are set on a finished interactor.
   */
  private final MembersInjector<TrackInteractor> trackInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITrackRepository> trackRepositoryProvider;

  public TrackInteractor_Factory(
      MembersInjector<TrackInteractor> trackInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITrackRepository> trackRepositoryProvider) {
    this.trackInteractorMembersInjector = trackInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
  }

  @Override
  public TrackInteractor get() {
    // The three providers are read in argument order on each call, and their values are passed
    // straight to the constructor.
    return MembersInjectors.injectMembers(
        trackInteractorMembersInjector,
        new TrackInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            trackRepositoryProvider.get()));
  }

  /**
   * A static equivalent of the constructor that takes the same arguments in the same order.
   */
  public static Factory<TrackInteractor> create(
      MembersInjector<TrackInteractor> trackInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITrackRepository> trackRepositoryProvider) {
    return new TrackInteractor_Factory(
        trackInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        trackRepositoryProvider);
  }
}
