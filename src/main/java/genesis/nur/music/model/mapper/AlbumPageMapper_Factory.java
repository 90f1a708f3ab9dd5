/*
 * Supplies AlbumPageMapper instances: get() pulls an AlbumMapper and a BaseBlockMapper from their
 * providers and builds the page mapper with them. It then runs the members injector over the new
 * object. The static create method bundles the injector and both providers into a new factory.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlbumPageMapper_Factory implements Factory<AlbumPageMapper> {
  private final MembersInjector<AlbumPageMapper> albumPageMapperMembersInjector;
  private final Provider<AlbumMapper> albumMapperProvider;
  private final Provider<BaseBlockMapper> baseBlockMapperProvider;

  public AlbumPageMapper_Factory(
      MembersInjector<AlbumPageMapper> albumPageMapperMembersInjector,
      Provider<AlbumMapper> albumMapperProvider,
      Provider<BaseBlockMapper> baseBlockMapperProvider) {
    this.albumPageMapperMembersInjector = albumPageMapperMembersInjector;
    this.albumMapperProvider = albumMapperProvider;
    this.baseBlockMapperProvider = baseBlockMapperProvider;
  }

  @Override
  public AlbumPageMapper get() {
    // On each get(), the constructor arguments are fetched from the providers, AlbumMapper first
    // and then BaseBlockMapper. Member injection runs only after the constructor has stored both.
    return MembersInjectors.injectMembers(
        albumPageMapperMembersInjector,
        new AlbumPageMapper(albumMapperProvider.get(), baseBlockMapperProvider.get()));
  }

  public static Factory<AlbumPageMapper> create(
      MembersInjector<AlbumPageMapper> albumPageMapperMembersInjector,
      Provider<AlbumMapper> albumMapperProvider,
      Provider<BaseBlockMapper> baseBlockMapperProvider) {
    return new AlbumPageMapper_Factory(
        albumPageMapperMembersInjector, albumMapperProvider, baseBlockMapperProvider);
  }
}
