/*
 * Dagger factory that builds AdInteractor from three providers and then applies the members
 * injector to the new instance.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IAdRepository;

import javax.inject.Provider;

public final class AdInteractor_Factory implements Factory<AdInteractor> {
  private final MembersInjector<AdInteractor> adInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAdRepository> adRepositoryProvider;

  public AdInteractor_Factory(
      MembersInjector<AdInteractor> adInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAdRepository> adRepositoryProvider) {
    this.adInteractorMembersInjector = adInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  /**
   * Each call constructs a fresh AdInteractor from values just taken from the providers; the
   * factory itself keeps no instance.
   */
  @Override
  public AdInteractor get() {
    // Construction comes first so the constructor-injected fields exist; member injection then
    // runs on that instance, and the object it returns is what callers get.
    return MembersInjectors.injectMembers(
        adInteractorMembersInjector,
        new AdInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            adRepositoryProvider.get()));
  }

  /**
   * Static entry point that only wraps the same four arguments in a new factory, without calling
   * any provider.
   */
  public static Factory<AdInteractor> create(
      MembersInjector<AdInteractor> adInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAdRepository> adRepositoryProvider) {
    return new AdInteractor_Factory(
        adInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        adRepositoryProvider);
  }
}
