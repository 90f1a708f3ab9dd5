/*
 * Supplies ArtistPageMapper instances: get() takes an ArtistMapper and a BaseBlockMapper from
 * their providers and constructs the page mapper with them. It then runs the members injector over
 * the new object. The static create method bundles the injector and both providers into a new
 * factory.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArtistPageMapper_Factory implements Factory<ArtistPageMapper> {
  private final MembersInjector<ArtistPageMapper> artistPageMapperMembersInjector;
  private final Provider<ArtistMapper> artistMapperProvider;
  private final Provider<BaseBlockMapper> baseBlockMapperProvider;

  public ArtistPageMapper_Factory(
      MembersInjector<ArtistPageMapper> artistPageMapperMembersInjector,
      Provider<ArtistMapper> artistMapperProvider,
      Provider<BaseBlockMapper> baseBlockMapperProvider) {
    this.artistPageMapperMembersInjector = artistPageMapperMembersInjector;
    this.artistMapperProvider = artistMapperProvider;
    this.baseBlockMapperProvider = baseBlockMapperProvider;
  }

  @Override
  public ArtistPageMapper get() {
    // Both providers are queried on every call, ArtistMapper first. Member injection happens only
    // after the constructor has stored both collaborators.
    return MembersInjectors.injectMembers(
        artistPageMapperMembersInjector,
        new ArtistPageMapper(artistMapperProvider.get(), baseBlockMapperProvider.get()));
  }

  public static Factory<ArtistPageMapper> create(
      MembersInjector<ArtistPageMapper> artistPageMapperMembersInjector,
      Provider<ArtistMapper> artistMapperProvider,
      Provider<BaseBlockMapper> baseBlockMapperProvider) {
    return new ArtistPageMapper_Factory(
        artistPageMapperMembersInjector, artistMapperProvider, baseBlockMapperProvider);
  }
}
