/*
 * Provides GenreMapper objects for injection: get calls the mapper's no-argument constructor,
 * applies the stored members injector to the result and returns it, and create builds a factory
 * around a given injector.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GenreMapper_Factory implements Factory<GenreMapper> {
  private final MembersInjector<GenreMapper> genreMapperMembersInjector;

  public GenreMapper_Factory(MembersInjector<GenreMapper> genreMapperMembersInjector) {  
    this.genreMapperMembersInjector = genreMapperMembersInjector;
  }

  @Override
  public GenreMapper get() {  
    return MembersInjectors.injectMembers(genreMapperMembersInjector, new GenreMapper());
  }

  public static Factory<GenreMapper> create(
      MembersInjector<GenreMapper> genreMapperMembersInjector) {  
    return new GenreMapper_Factory(genreMapperMembersInjector);
  }
}
