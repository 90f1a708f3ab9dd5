/*
 * A Dagger Factory for UserInteractor. Each get() asks the three providers for a thread executor,
 * a post-execution thread and a user repository, passes them to the package-private constructor,
 * then runs the members injector on the new object. create is a static shortcut with the same four
 * arguments as the constructor.
 */
package genesis.nur.music.domain.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import genesis.nur.music.domain.executor.PostExecutionThread;
import genesis.nur.music.domain.executor.ThreadExecutor;
import genesis.nur.music.domain.repository.IUserRepository;

import javax.inject.Provider;

public final class UserInteractor_Factory implements Factory<UserInteractor> {
  private final MembersInjector<UserInteractor> userInteractorMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public UserInteractor_Factory(
      MembersInjector<UserInteractor> userInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.userInteractorMembersInjector = userInteractorMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserInteractor get() {
    // Construction comes first and member injection second, so injected members are set after the
    // constructor has stored the repository.
    return MembersInjectors.injectMembers(
        userInteractorMembersInjector,
        new UserInteractor(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userRepositoryProvider.get()));
  }

  /**
   * Returns a new factory around the given injector and providers.
   */
  public static Factory<UserInteractor> create(
      MembersInjector<UserInteractor> userInteractorMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new UserInteractor_Factory(
        userInteractorMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider);
  }
}
