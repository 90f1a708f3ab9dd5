/*
 * Binds IGenreRepository by passing a GenreRepository taken from its provider to
 * ApplicationModule.provideGenreRepository. create builds the factory that the component keeps,
 * get performs the lookup on demand, and the static proxy calls the module with a caller-held
 * repository.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.data.repository.GenreRepository;
import genesis.nur.music.domain.repository.IGenreRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGenreRepositoryFactory
    implements Factory<IGenreRepository> {
  private final ApplicationModule module;

  private final Provider<GenreRepository> genreRepositoryProvider;

  public ApplicationModule_ProvideGenreRepositoryFactory(
      ApplicationModule module, Provider<GenreRepository> genreRepositoryProvider) {
    this.module = module;
    this.genreRepositoryProvider = genreRepositoryProvider;
  }

  @Override
  public IGenreRepository get() {
    // The provider is read and the module invoked afresh each time. A null from the module is
    // turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGenreRepository(genreRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGenreRepository> create(
      ApplicationModule module, Provider<GenreRepository> genreRepositoryProvider) {
    return new ApplicationModule_ProvideGenreRepositoryFactory(module, genreRepositoryProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGenreRepository(GenreRepository)}.
   */
  public static IGenreRepository proxyProvideGenreRepository(
      ApplicationModule instance, GenreRepository genreRepository) {
    // Unlike get, this path lets a null result through.
    return instance.provideGenreRepository(genreRepository);
  }
}
