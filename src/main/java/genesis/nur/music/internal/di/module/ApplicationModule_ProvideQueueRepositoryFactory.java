/*
 * Binds IQueueRepository in the Dagger graph by routing a QueueRepository from its provider
 * through ApplicationModule.provideQueueRepository. The component builds the factory via create
 * and calls get per request. The static proxy calls the same module method for a repository the
 * caller already holds.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.QueueRepository;
import genesis.nur.music.domain.repository.IQueueRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideQueueRepositoryFactory
    implements Factory<IQueueRepository> {
  private final ApplicationModule module;

  private final Provider<QueueRepository> queueRepositoryProvider;

  public ApplicationModule_ProvideQueueRepositoryFactory(
      ApplicationModule module, Provider<QueueRepository> queueRepositoryProvider) {
    this.module = module;
    this.queueRepositoryProvider = queueRepositoryProvider;
  }

  @Override
  public IQueueRepository get() {
    // Each get asks queueRepositoryProvider for a value and calls the module again, keeping
    // nothing between calls. A null from the module makes checkNotNull throw a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideQueueRepository(queueRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IQueueRepository> create(
      ApplicationModule module, Provider<QueueRepository> queueRepositoryProvider) {
    return new ApplicationModule_ProvideQueueRepositoryFactory(module, queueRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideQueueRepository(QueueRepository)}.
   */
  public static IQueueRepository proxyProvideQueueRepository(
      ApplicationModule instance, QueueRepository queueRepository) {
    // Returns the module's result unchecked, null included.
    return instance.provideQueueRepository(queueRepository);
  }
}
