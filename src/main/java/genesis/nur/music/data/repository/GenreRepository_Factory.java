/*
 * Produces GenreRepository objects in two steps: it calls the empty constructor, then hands the
 * new object to the members injector to fill its fields.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GenreRepository_Factory implements Factory<GenreRepository> {
  private final MembersInjector<GenreRepository> genreRepositoryMembersInjector;

  public GenreRepository_Factory(
      MembersInjector<GenreRepository> genreRepositoryMembersInjector) {
    this.genreRepositoryMembersInjector = genreRepositoryMembersInjector;
  }

  /**
   * Each call returns a new instance, and only after injection has run, so callers never see the
   * repository with null fields.
   */
  @Override
  public GenreRepository get() {
    return MembersInjectors.injectMembers(
        genreRepositoryMembersInjector, new GenreRepository());
  }

  public static Factory<GenreRepository> create(
      MembersInjector<GenreRepository> genreRepositoryMembersInjector) {
    return new GenreRepository_Factory(genreRepositoryMembersInjector);
  }
}
