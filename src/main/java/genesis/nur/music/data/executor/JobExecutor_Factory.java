/*
 * Dagger factory for JobExecutor: one shared stateless factory instance, whose get() builds a new
 * JobExecutor on every call.
 */
package genesis.nur.music.data.executor;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}
