/*
 * Provides IArtistRepository to the Dagger graph by handing an ArtistRepository from its provider
 * to ApplicationModule.provideArtistRepository. create wires the module and the provider into a
 * new factory, get resolves the binding each time it is asked, and the static proxy calls the
 * module method with a caller-supplied repository.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.ArtistRepository;
import genesis.nur.music.domain.repository.IArtistRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideArtistRepositoryFactory
    implements Factory<IArtistRepository> {
  private final ApplicationModule module;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  public ApplicationModule_ProvideArtistRepositoryFactory(
      ApplicationModule module, Provider<ArtistRepository> artistRepositoryProvider) {
    this.module = module;
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public IArtistRepository get() {
    // Each get pulls a fresh value from the provider and calls the module again. checkNotNull
    // turns a null result into a NullPointerException with the message below, so callers never see
    // null.
    return Preconditions.checkNotNull(
        module.provideArtistRepository(artistRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IArtistRepository> create(
      ApplicationModule module, Provider<ArtistRepository> artistRepositoryProvider) {
    return new ApplicationModule_ProvideArtistRepositoryFactory(module, artistRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideArtistRepository(ArtistRepository)}.
   */
  public static IArtistRepository proxyProvideArtistRepository(
      ApplicationModule instance, ArtistRepository artistRepository) {
    // No null check is applied here, unlike get.
    return instance.provideArtistRepository(artistRepository);
  }
}
