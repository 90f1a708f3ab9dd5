/*
 * Exposes IAlbumPageRepository to the Dagger graph by taking an AlbumPageRepository from its
 * provider and passing it through ApplicationModule.provideAlbumPageRepository. create builds the
 * factory from the module and the provider, and get performs the lookup on each request. The
 * static proxy skips the providers and calls the module with an instance the caller supplies.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.AlbumPageRepository;
import genesis.nur.music.domain.repository.IAlbumPageRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlbumPageRepositoryFactory
    implements Factory<IAlbumPageRepository> {
  private final ApplicationModule module;

  private final Provider<AlbumPageRepository> albumPageRepositoryProvider;

  public ApplicationModule_ProvideAlbumPageRepositoryFactory(
      ApplicationModule module, Provider<AlbumPageRepository> albumPageRepositoryProvider) {
    this.module = module;
    this.albumPageRepositoryProvider = albumPageRepositoryProvider;
  }

  @Override
  public IAlbumPageRepository get() {
    // The provider is read and the module called anew on every get. A null return is rejected by
    // checkNotNull, which throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAlbumPageRepository(albumPageRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAlbumPageRepository> create(
      ApplicationModule module, Provider<AlbumPageRepository> albumPageRepositoryProvider) {
    return new ApplicationModule_ProvideAlbumPageRepositoryFactory(
        module, albumPageRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideAlbumPageRepository(AlbumPageRepository)}.
   */
  public static IAlbumPageRepository proxyProvideAlbumPageRepository(
      ApplicationModule instance, AlbumPageRepository albumPageRepository) {
    // Unlike get, this path does not reject null.
    return instance.provideAlbumPageRepository(albumPageRepository);
  }
}
