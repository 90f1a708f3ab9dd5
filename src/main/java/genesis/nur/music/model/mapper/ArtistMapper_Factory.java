/*
 * Supplies ArtistMapper instances: get() obtains a GenreMapper from its provider, passes it to
 * ArtistMapper's package-private constructor, then lets the members injector finish the object.
 * The static create method only wraps the injector and provider in a new factory.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArtistMapper_Factory implements Factory<ArtistMapper> {
  private final MembersInjector<ArtistMapper> artistMapperMembersInjector;
  private final Provider<GenreMapper> genreMapperProvider;

  public ArtistMapper_Factory(
      MembersInjector<ArtistMapper> artistMapperMembersInjector,
      Provider<GenreMapper> genreMapperProvider) {
    this.artistMapperMembersInjector = artistMapperMembersInjector;
    this.genreMapperProvider = genreMapperProvider;
  }

  @Override
  public ArtistMapper get() {
    // Each get() builds a new ArtistMapper and queries the GenreMapper provider again.
    return MembersInjectors.injectMembers(
        artistMapperMembersInjector, new ArtistMapper(genreMapperProvider.get()));
  }

  public static Factory<ArtistMapper> create(
      MembersInjector<ArtistMapper> artistMapperMembersInjector,
      Provider<GenreMapper> genreMapperProvider) {
    return new ArtistMapper_Factory(artistMapperMembersInjector, genreMapperProvider);
  }
}
