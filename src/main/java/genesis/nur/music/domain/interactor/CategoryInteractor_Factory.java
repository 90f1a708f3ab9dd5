/*
 * Supplies CategoryInteractor instances through Dagger's Factory contract. The constructor stores
 * a members injector and three providers. get() combines them by constructing the interactor from
 * the providers' current values and then applying member injection. create() offers the same
 * wiring as a static call.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.ICategoryRepository;

import javax.inject.Provider;

public final class CategoryInteractor_Factory implements Factory<CategoryInteractor> {
  /**
   * Runs against each new instance in get(), after the constructor has set the executor, the
   * scheduler and the repository.
   */
  private final MembersInjector<CategoryInteractor> categoryInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICategoryRepository> categoryRepositoryProvider;

  public CategoryInteractor_Factory(
      MembersInjector<CategoryInteractor> categoryInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ICategoryRepository> categoryRepositoryProvider) {
    this.categoryInteractorMembersInjector = categoryInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoryInteractor get() {
    // Nothing is cached here: each get() calls all three providers again and returns a distinct
    // instance, even though the class carries a singleton annotation. Any single-instance
    // behaviour lies outside this method.
    return MembersInjectors.injectMembers(
        categoryInteractorMembersInjector,
        new CategoryInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            categoryRepositoryProvider.get()));
  }

  public static Factory<CategoryInteractor> create(
      MembersInjector<CategoryInteractor> categoryInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ICategoryRepository> categoryRepositoryProvider) {
    return new CategoryInteractor_Factory(
        categoryInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        categoryRepositoryProvider);
  }
}
