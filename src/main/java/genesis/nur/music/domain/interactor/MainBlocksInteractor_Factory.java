/*
 * Supplies MainBlocksInteractor instances to Dagger. Each get call pulls one value from each of
 * the three providers and passes them to the package-private constructor in parameter order. It
 * then hands the new object to the members injector. The factory keeps no instance, so every get
 * builds a new interactor; single-instance behaviour for this @Singleton type has to come from
 * whatever wraps the factory.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IMainBlocksRepository;

import javax.inject.Provider;

public final class MainBlocksInteractor_Factory implements Factory<MainBlocksInteractor> {
  /**
   * Runs field and method injection on the interactor after construction, so such members are
   * still unset while the constructor body runs.
   */
  private final MembersInjector<MainBlocksInteractor> mainBlocksInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IMainBlocksRepository> mainBlocksRepositoryProvider;

  public MainBlocksInteractor_Factory(
      MembersInjector<MainBlocksInteractor> mainBlocksInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMainBlocksRepository> mainBlocksRepositoryProvider) {
    this.mainBlocksInteractorMembersInjector = mainBlocksInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mainBlocksRepositoryProvider = mainBlocksRepositoryProvider;
  }

  @Override
  public MainBlocksInteractor get() {
    // The providers are invoked only here, once per get, so each interactor receives whatever
    // instances those providers return at that moment.
    return MembersInjectors.injectMembers(
        mainBlocksInteractorMembersInjector,
        new MainBlocksInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            mainBlocksRepositoryProvider.get()));
  }

  /**
   * Only wraps the constructor; the providers are stored here and not invoked until get is called.
   */
  public static Factory<MainBlocksInteractor> create(
      MembersInjector<MainBlocksInteractor> mainBlocksInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IMainBlocksRepository> mainBlocksRepositoryProvider) {
    return new MainBlocksInteractor_Factory(
        mainBlocksInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        mainBlocksRepositoryProvider);
  }
}
