/*
 * Creates SelectionPageInteractor instances for Dagger. Each get() call takes one ThreadExecutor,
 * one PostExecutionThread and one repository from the stored providers, constructs a new
 * interactor with them and runs the members injector on it before returning it. The static create
 * method only wraps the constructor, so both ways of building the factory give the same behaviour.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.ISelectionPageRepository;

import javax.inject.Provider;

public final class SelectionPageInteractor_Factory implements Factory<SelectionPageInteractor> {
  /**
   * Runs after the constructor returns, so any members it injects are set on a fully constructed
   * interactor.
   */
  private final MembersInjector<SelectionPageInteractor> selectionPageInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ISelectionPageRepository> selectionPageRepositoryProvider;

  public SelectionPageInteractor_Factory(
      MembersInjector<SelectionPageInteractor> selectionPageInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ISelectionPageRepository> selectionPageRepositoryProvider) {
    this.selectionPageInteractorMembersInjector = selectionPageInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.selectionPageRepositoryProvider = selectionPageRepositoryProvider;
  }

  @Override
  public SelectionPageInteractor get() {
    // The providers are read on every call rather than cached. Whether instances share an executor
    // or repository therefore depends on how each provider scopes its value.
    return MembersInjectors.injectMembers(
        selectionPageInteractorMembersInjector,
        new SelectionPageInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            selectionPageRepositoryProvider.get()));
  }

  /**
   * Takes the same four arguments in the same order as the constructor and simply forwards them.
   */
  public static Factory<SelectionPageInteractor> create(
      MembersInjector<SelectionPageInteractor> selectionPageInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ISelectionPageRepository> selectionPageRepositoryProvider) {
    return new SelectionPageInteractor_Factory(
        selectionPageInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        selectionPageRepositoryProvider);
  }
}
