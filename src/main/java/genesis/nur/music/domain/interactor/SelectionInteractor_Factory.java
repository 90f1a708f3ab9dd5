/*
 * Supplies SelectionInteractor instances to Dagger. Each get call draws the thread executor,
 * post-execution thread and selection repository from their providers and calls the
 * package-private constructor in parameter order. It then returns the result after the members
 * injector has processed it. Nothing is cached in the factory, so every get creates a new
 * interactor; @Singleton scoping has to be applied by whatever holds this factory.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.ISelectionRepository;

import javax.inject.Provider;

public final class SelectionInteractor_Factory implements Factory<SelectionInteractor> {
  /**
   * Performs field and method injection after the constructor, so the constructor cannot use those
   * members.
   */
  private final MembersInjector<SelectionInteractor> selectionInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ISelectionRepository> selectionRepositoryProvider;

  public SelectionInteractor_Factory(
      MembersInjector<SelectionInteractor> selectionInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ISelectionRepository> selectionRepositoryProvider) {
    this.selectionInteractorMembersInjector = selectionInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
  }

  @Override
  public SelectionInteractor get() {
    // injectMembers returns the instance it injected, which is what get hands back.
    return MembersInjectors.injectMembers(
        selectionInteractorMembersInjector,
        new SelectionInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            selectionRepositoryProvider.get()));
  }

  /**
   * Only wraps the constructor; the providers stay uncalled until get runs.
   */
  public static Factory<SelectionInteractor> create(
      MembersInjector<SelectionInteractor> selectionInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ISelectionRepository> selectionRepositoryProvider) {
    return new SelectionInteractor_Factory(
        selectionInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        selectionRepositoryProvider);
  }
}
