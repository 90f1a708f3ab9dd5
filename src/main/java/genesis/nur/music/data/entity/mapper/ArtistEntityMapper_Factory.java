/*
 * Dagger Factory for ArtistEntityMapper: get asks its Provider for a GenreEntityMapper, hands it
 * to the public constructor, then runs the stored MembersInjector on the result before returning
 * it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArtistEntityMapper_Factory implements Factory<ArtistEntityMapper> {
  private final MembersInjector<ArtistEntityMapper> memberInjector;
  private final Provider<GenreEntityMapper> genreEntityMapperProvider;

  public ArtistEntityMapper_Factory(
      MembersInjector<ArtistEntityMapper> memberInjector,
      Provider<GenreEntityMapper> genreEntityMapperProvider) {
    this.memberInjector = memberInjector;
    this.genreEntityMapperProvider = genreEntityMapperProvider;
  }

  @Override
  public ArtistEntityMapper get() {
    // The genre mapper must exist before construction because ArtistEntityMapper takes it as a
    // constructor argument; the MembersInjector step follows and returns the same instance.
    return MembersInjectors.injectMembers(
        memberInjector, new ArtistEntityMapper(genreEntityMapperProvider.get()));
  }

  public static Factory<ArtistEntityMapper> create(
      MembersInjector<ArtistEntityMapper> memberInjector,
      Provider<GenreEntityMapper> genreEntityMapperProvider) {
    return new ArtistEntityMapper_Factory(memberInjector, genreEntityMapperProvider);
  }
}
