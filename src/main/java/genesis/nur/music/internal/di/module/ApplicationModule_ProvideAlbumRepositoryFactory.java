/*
 * Binds IAlbumRepository in the Dagger graph to whatever ApplicationModule.provideAlbumRepository
 * returns for an AlbumRepository drawn from its provider. The component obtains the factory
 * through create and calls get per request, and the static proxy offers the same module call
 * without providers.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.AlbumRepository;
import genesis.nur.music.domain.repository.IAlbumRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlbumRepositoryFactory
    implements Factory<IAlbumRepository> {
  private final ApplicationModule module;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  public ApplicationModule_ProvideAlbumRepositoryFactory(
      ApplicationModule module, Provider<AlbumRepository> albumRepositoryProvider) {
    this.module = module;
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  @Override
  public IAlbumRepository get() {
    // Nothing is cached here: each get reads the provider and calls the module again. A null from
    // the module triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAlbumRepository(albumRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAlbumRepository> create(
      ApplicationModule module, Provider<AlbumRepository> albumRepositoryProvider) {
    return new ApplicationModule_ProvideAlbumRepositoryFactory(module, albumRepositoryProvider);
  }

  /** Proxies {@link ApplicationModule#provideAlbumRepository(AlbumRepository)}. */
  public static IAlbumRepository proxyProvideAlbumRepository(
      ApplicationModule instance, AlbumRepository albumRepository) {
    // The result passes straight through with no null check.
    return instance.provideAlbumRepository(albumRepository);
  }
}
