/*
 * Supplies the ThreadExecutor binding by passing a JobExecutor, obtained from its provider on each
 * get(), to ApplicationModule.provideThreadExecutor. A null result from the module raises
 * NullPointerException with the message below. The static proxy takes the JobExecutor directly and
 * bypasses that check.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.executor.JobExecutor;
import genesis.nur.music.domain.executor.ThreadExecutor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory
    implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The provider is read inside get(), so the JobExecutor is resolved only when the executor is
    // requested, and this factory caches nothing between calls.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor(jobExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  /** Proxies {@link ApplicationModule#provideThreadExecutor(JobExecutor)}. */
  public static ThreadExecutor proxyProvideThreadExecutor(
      ApplicationModule instance, JobExecutor jobExecutor) {
    return instance.provideThreadExecutor(jobExecutor);
  }
}
