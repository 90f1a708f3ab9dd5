/*
 * Dagger Factory for ArtistPageEntityMapper that combines constructor and member injection: it
 * holds a MembersInjector plus Providers for the artist and block mappers, and get resolves both
 * Providers, builds the page mapper with them, then runs the injector on it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArtistPageEntityMapper_Factory implements Factory<ArtistPageEntityMapper> {
  private final MembersInjector<ArtistPageEntityMapper> artistPageEntityMapperMembersInjector;

  /**
   * Providers rather than instances, so each get call resolves the dependencies anew.
   */
  private final Provider<ArtistEntityMapper> artistEntityMapperProvider;

  private final Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider;

  public ArtistPageEntityMapper_Factory(
      MembersInjector<ArtistPageEntityMapper> artistPageEntityMapperMembersInjector,
      Provider<ArtistEntityMapper> artistEntityMapperProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    this.artistPageEntityMapperMembersInjector = artistPageEntityMapperMembersInjector;
    this.artistEntityMapperProvider = artistEntityMapperProvider;
    this.baseBlockEntityMapperProvider = baseBlockEntityMapperProvider;
  }

  @Override
  public ArtistPageEntityMapper get() {
    // The artist mapper comes first and the block mapper second, matching the constructor's
    // parameters; since the two types differ, swapping them would not compile.
    return MembersInjectors.injectMembers(
        artistPageEntityMapperMembersInjector,
        new ArtistPageEntityMapper(
            artistEntityMapperProvider.get(), baseBlockEntityMapperProvider.get()));
  }

  public static Factory<ArtistPageEntityMapper> create(
      MembersInjector<ArtistPageEntityMapper> artistPageEntityMapperMembersInjector,
      Provider<ArtistEntityMapper> artistEntityMapperProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    return new ArtistPageEntityMapper_Factory(
        artistPageEntityMapperMembersInjector,
        artistEntityMapperProvider,
        baseBlockEntityMapperProvider);
  }
}
