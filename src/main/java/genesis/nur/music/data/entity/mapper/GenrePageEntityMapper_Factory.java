/*
 * Builds GenrePageEntityMapper objects for dependency injection. The factory stores a members
 * injector plus providers for the two helper mappers. Each get call pulls one GenreEntityMapper
 * and one BaseBlockEntityMapper from those providers and passes them to the constructor. It then
 * runs the members injector on the new mapper and returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GenrePageEntityMapper_Factory implements Factory<GenrePageEntityMapper> {
  private final MembersInjector<GenrePageEntityMapper> genrePageEntityMapperMembersInjector;

  /**
   * Queried on every get call; whether it hands back the same helper each time is up to the
   * provider.
   */
  private final Provider<GenreEntityMapper> genreEntityMapperProvider;

  private final Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider;

  public GenrePageEntityMapper_Factory(
      MembersInjector<GenrePageEntityMapper> genrePageEntityMapperMembersInjector,
      Provider<GenreEntityMapper> genreEntityMapperProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    this.genrePageEntityMapperMembersInjector = genrePageEntityMapperMembersInjector;
    this.genreEntityMapperProvider = genreEntityMapperProvider;
    this.baseBlockEntityMapperProvider = baseBlockEntityMapperProvider;
  }

  @Override
  public GenrePageEntityMapper get() {
    // Constructor arguments are resolved first, so both providers are called before member
    // injection runs.
    return MembersInjectors.injectMembers(
        genrePageEntityMapperMembersInjector,
        new GenrePageEntityMapper(
            genreEntityMapperProvider.get(), baseBlockEntityMapperProvider.get()));
  }

  public static Factory<GenrePageEntityMapper> create(
      MembersInjector<GenrePageEntityMapper> genrePageEntityMapperMembersInjector,
      Provider<GenreEntityMapper> genreEntityMapperProvider,
      Provider<BaseBlockEntityMapper> baseBlockEntityMapperProvider) {
    return new GenrePageEntityMapper_Factory(
        genrePageEntityMapperMembersInjector, genreEntityMapperProvider, baseBlockEntityMapperProvider);
  }
}
