/*
 * Supplies AlbumMapper instances: get() asks the GenreMapper provider for a mapper, passes it to
 * the constructor, then runs the members injector over the new object. The static create method
 * only wraps the injector and provider in a new factory.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlbumMapper_Factory implements Factory<AlbumMapper> {
  private final MembersInjector<AlbumMapper> albumMapperMembersInjector;
  private final Provider<GenreMapper> genreMapperProvider;

  public AlbumMapper_Factory(
      MembersInjector<AlbumMapper> albumMapperMembersInjector,
      Provider<GenreMapper> genreMapperProvider) {
    this.albumMapperMembersInjector = albumMapperMembersInjector;
    this.genreMapperProvider = genreMapperProvider;
  }

  @Override
  public AlbumMapper get() {
    // The provider is queried on every get(), so each new AlbumMapper receives whatever
    // GenreMapper the provider returns at that moment.
    return MembersInjectors.injectMembers(
        albumMapperMembersInjector, new AlbumMapper(genreMapperProvider.get()));
  }

  public static Factory<AlbumMapper> create(
      MembersInjector<AlbumMapper> albumMapperMembersInjector,
      Provider<GenreMapper> genreMapperProvider) {
    return new AlbumMapper_Factory(albumMapperMembersInjector, genreMapperProvider);
  }
}
