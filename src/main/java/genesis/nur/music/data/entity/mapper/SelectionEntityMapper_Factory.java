/*
 * Builds SelectionEntityMapper instances for Dagger. get() asks the GenreEntityMapper provider for
 * a mapper and passes it to the constructor, then hands the new object to the members injector
 * before returning it. Both collaborators arrive through the public constructor or the equivalent
 * static create method and are held unchanged.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectionEntityMapper_Factory implements Factory<SelectionEntityMapper> {
  private final MembersInjector<SelectionEntityMapper> selectionEntityMapperMembersInjector;

  private final Provider<GenreEntityMapper> genreEntityMapperProvider;

  public SelectionEntityMapper_Factory(
      MembersInjector<SelectionEntityMapper> selectionEntityMapperMembersInjector,
      Provider<GenreEntityMapper> genreEntityMapperProvider) {
    this.selectionEntityMapperMembersInjector = selectionEntityMapperMembersInjector;
    this.genreEntityMapperProvider = genreEntityMapperProvider;
  }

  /**
   * Each call constructs a fresh mapper, and each call asks the genre provider again, so any
   * sharing of instances depends on that provider's own scoping.
   */
  @Override
  public SelectionEntityMapper get() {
    return MembersInjectors.injectMembers(
        selectionEntityMapperMembersInjector,
        new SelectionEntityMapper(genreEntityMapperProvider.get()));
  }

  public static Factory<SelectionEntityMapper> create(
      MembersInjector<SelectionEntityMapper> selectionEntityMapperMembersInjector,
      Provider<GenreEntityMapper> genreEntityMapperProvider) {
    return new SelectionEntityMapper_Factory(
        selectionEntityMapperMembersInjector, genreEntityMapperProvider);
  }
}
