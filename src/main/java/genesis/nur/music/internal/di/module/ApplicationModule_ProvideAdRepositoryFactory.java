/*
 * Exposes the IAdRepository interface to the Dagger graph by fetching an AdRepository from its
 * provider and routing it through ApplicationModule.provideAdRepository. The component creates the
 * factory through create and calls get on demand, and the static proxy calls the module directly.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.AdRepository;
import genesis.nur.music.domain.repository.IAdRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdRepositoryFactory
    implements Factory<IAdRepository> {
  private final ApplicationModule module;

  private final Provider<AdRepository> adRepositoryProvider;

  public ApplicationModule_ProvideAdRepositoryFactory(
      ApplicationModule module, Provider<AdRepository> adRepositoryProvider) {
    this.module = module;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public IAdRepository get() {
    // Each get asks the provider for an AdRepository and calls the module again. If the module
    // hands back null, a NullPointerException with the message below is thrown instead of the null
    // reaching a caller.
    return Preconditions.checkNotNull(
        module.provideAdRepository(adRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAdRepository> create(
      ApplicationModule module, Provider<AdRepository> adRepositoryProvider) {
    return new ApplicationModule_ProvideAdRepositoryFactory(module, adRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideAdRepository(AdRepository)}. */
  public static IAdRepository proxyProvideAdRepository(
      ApplicationModule instance, AdRepository adRepository) {
    // Returns whatever the module gives, null included, since no check is applied.
    return instance.provideAdRepository(adRepository);
  }
}
