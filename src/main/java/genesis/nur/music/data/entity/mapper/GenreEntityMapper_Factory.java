/*
 * Supplies GenreEntityMapper instances for dependency injection. The static create method wraps
 * the given members injector. Every get call builds a fresh mapper with the no-argument
 * constructor, runs the injector over it and returns that same object.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GenreEntityMapper_Factory implements Factory<GenreEntityMapper> {
  private final MembersInjector<GenreEntityMapper> genreEntityMapperMembersInjector;

  public GenreEntityMapper_Factory(
      MembersInjector<GenreEntityMapper> genreEntityMapperMembersInjector) {
    this.genreEntityMapperMembersInjector = genreEntityMapperMembersInjector;
  }

  @Override
  public GenreEntityMapper get() {
    // No instance is stored here, so repeated get calls never share a mapper.
    return MembersInjectors.injectMembers(
        genreEntityMapperMembersInjector, new GenreEntityMapper());
  }

  public static Factory<GenreEntityMapper> create(
      MembersInjector<GenreEntityMapper> genreEntityMapperMembersInjector) {
    return new GenreEntityMapper_Factory(genreEntityMapperMembersInjector);
  }
}
