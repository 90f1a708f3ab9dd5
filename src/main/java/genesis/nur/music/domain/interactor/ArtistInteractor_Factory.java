/*
 * Builds ArtistInteractor instances for Dagger. get() pulls a thread executor, a post-execution
 * thread and an artist repository from the three providers and passes them to the constructor. It
 * then runs member injection on the new object before returning it. create() is the static entry
 * point that wires the same four dependencies into a factory.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IArtistRepository;

import javax.inject.Provider;

public final class ArtistInteractor_Factory implements Factory<ArtistInteractor> {
  /**
   * Applied after construction, so any field or method injection on ArtistInteractor happens on an
   * instance that is already built.
   */
  private final MembersInjector<ArtistInteractor> artistInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IArtistRepository> artistRepositoryProvider;

  public ArtistInteractor_Factory(
      MembersInjector<ArtistInteractor> artistInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IArtistRepository> artistRepositoryProvider) {
    this.artistInteractorMembersInjector = artistInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public ArtistInteractor get() {
    // Each call asks every provider anew and builds a new ArtistInteractor. This factory keeps no
    // instance, so any reuse across calls depends on whatever wraps it.
    return MembersInjectors.injectMembers(
        artistInteractorMembersInjector,
        new ArtistInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            artistRepositoryProvider.get()));
  }

  public static Factory<ArtistInteractor> create(
      MembersInjector<ArtistInteractor> artistInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IArtistRepository> artistRepositoryProvider) {
    return new ArtistInteractor_Factory(
        artistInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        artistRepositoryProvider);
  }
}
