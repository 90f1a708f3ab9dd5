package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IQueueRepository;

import javax.inject.Provider;

/**
 * Builds QueueInteractor for Dagger. Each get() yields a new instance; the singleton scope depends
 * on the component wrapping this factory.
 */
public final class QueueInteractor_Factory implements Factory<QueueInteractor> {
  private final MembersInjector<QueueInteractor> queueInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IQueueRepository> queueRepositoryProvider;

  public QueueInteractor_Factory(
      MembersInjector<QueueInteractor> queueInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IQueueRepository> queueRepositoryProvider) {
    this.queueInteractorMembersInjector = queueInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.queueRepositoryProvider = queueRepositoryProvider;
  }

  @Override
  public QueueInteractor get() {
    // Dependencies are fetched from the providers per call, and members injection runs on the
    // object before it is handed out.
    return MembersInjectors.injectMembers(
        queueInteractorMembersInjector,
        new QueueInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            queueRepositoryProvider.get()));
  }

  /**
   * Static creator taking the members injector and the three constructor providers.
   */
  public static Factory<QueueInteractor> create(
      MembersInjector<QueueInteractor> queueInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IQueueRepository> queueRepositoryProvider) {
    return new QueueInteractor_Factory(
        queueInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        queueRepositoryProvider);
  }
}
