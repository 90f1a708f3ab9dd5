/*
 * Dagger Factory for AlbumEntityMapper that uses both constructor and member injection: get
 * fetches a GenreEntityMapper from its Provider, passes it to the constructor, then runs the
 * MembersInjector on the new mapper.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlbumEntityMapper_Factory implements Factory<AlbumEntityMapper> {
  private final MembersInjector<AlbumEntityMapper> memberInjector;
  /**
   * Queried on each get call, so the genre mapper is resolved each time rather than cached in this
   * factory.
   */
  private final Provider<GenreEntityMapper> genreEntityMapperProvider;

  public AlbumEntityMapper_Factory(
      MembersInjector<AlbumEntityMapper> memberInjector,
      Provider<GenreEntityMapper> genreEntityMapperProvider) {
    this.memberInjector = memberInjector;
    this.genreEntityMapperProvider = genreEntityMapperProvider;
  }

  @Override
  public AlbumEntityMapper get() {
    return MembersInjectors.injectMembers(
        memberInjector, new AlbumEntityMapper(genreEntityMapperProvider.get()));
  }

  public static Factory<AlbumEntityMapper> create(
      MembersInjector<AlbumEntityMapper> memberInjector,
      Provider<GenreEntityMapper> genreEntityMapperProvider) {
    return new AlbumEntityMapper_Factory(memberInjector, genreEntityMapperProvider);
  }
}
