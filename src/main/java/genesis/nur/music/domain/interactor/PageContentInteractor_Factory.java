/*
 * Supplies PageContentInteractor instances to Dagger. Each get call resolves the thread executor,
 * post-execution thread and page content repository from their providers, builds the interactor
 * through its package-private constructor, and passes it through the members injector before
 * returning it. The factory keeps no instance, so every get produces a fresh object; any singleton
 * scoping happens outside this class.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IPageContentRepository;

import javax.inject.Provider;

public final class PageContentInteractor_Factory implements Factory<PageContentInteractor> {
  /**
   * Applies field and method injection after the constructor returns, so the constructor cannot
   * rely on injected members.
   */
  private final MembersInjector<PageContentInteractor> pageContentInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IPageContentRepository> pageContentRepositoryProvider;

  public PageContentInteractor_Factory(
      MembersInjector<PageContentInteractor> pageContentInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPageContentRepository> pageContentRepositoryProvider) {
    this.pageContentInteractorMembersInjector = pageContentInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.pageContentRepositoryProvider = pageContentRepositoryProvider;
  }

  @Override
  public PageContentInteractor get() {
    // The arguments are evaluated in the constructor's parameter order, and injectMembers returns
    // the same instance it was given.
    return MembersInjectors.injectMembers(
        pageContentInteractorMembersInjector,
        new PageContentInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            pageContentRepositoryProvider.get()));
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get is invoked.
   */
  public static Factory<PageContentInteractor> create(
      MembersInjector<PageContentInteractor> pageContentInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IPageContentRepository> pageContentRepositoryProvider) {
    return new PageContentInteractor_Factory(
        pageContentInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        pageContentRepositoryProvider);
  }
}
