/*
 * Provides GenrePageMapper objects for injection. get first obtains a GenreMapper and a
 * BaseBlockMapper from the stored providers, then passes both to the page mapper's constructor,
 * and finally runs the members injector on the result. create builds a factory from the three
 * sources.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GenrePageMapper_Factory implements Factory<GenrePageMapper> {
  private final MembersInjector<GenrePageMapper> genrePageMapperMembersInjector;

  /**
   * Source of the genre mapper passed to every page mapper this factory builds.
   */
  private final Provider<GenreMapper> genreMapperProvider;

  private final Provider<BaseBlockMapper> baseBlockMapperProvider;

  public GenrePageMapper_Factory(
      MembersInjector<GenrePageMapper> genrePageMapperMembersInjector,
      Provider<GenreMapper> genreMapperProvider,
      Provider<BaseBlockMapper> baseBlockMapperProvider) {  
    this.genrePageMapperMembersInjector = genrePageMapperMembersInjector;
    this.genreMapperProvider = genreMapperProvider;
    this.baseBlockMapperProvider = baseBlockMapperProvider;
  }

  @Override
  public GenrePageMapper get() {  
    // Both providers are queried on every get call, before the members injector runs on the new
    // page mapper.
    return MembersInjectors.injectMembers(
        genrePageMapperMembersInjector,
        new GenrePageMapper(genreMapperProvider.get(), baseBlockMapperProvider.get()));
  }

  public static Factory<GenrePageMapper> create(
      MembersInjector<GenrePageMapper> genrePageMapperMembersInjector,
      Provider<GenreMapper> genreMapperProvider,
      Provider<BaseBlockMapper> baseBlockMapperProvider) {  
    return new GenrePageMapper_Factory(
        genrePageMapperMembersInjector, genreMapperProvider, baseBlockMapperProvider);
  }
}
