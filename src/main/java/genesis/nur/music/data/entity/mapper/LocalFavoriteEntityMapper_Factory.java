/*
 * Produces LocalFavoriteEntityMapper instances on demand. create wraps the given members injector.
 * get constructs a mapper through the package-private no-argument constructor, passes it through
 * that injector and returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocalFavoriteEntityMapper_Factory implements Factory<LocalFavoriteEntityMapper> {
  private final MembersInjector<LocalFavoriteEntityMapper> localFavoriteEntityMapperMembersInjector;

  public LocalFavoriteEntityMapper_Factory(
      MembersInjector<LocalFavoriteEntityMapper> localFavoriteEntityMapperMembersInjector) {
    this.localFavoriteEntityMapperMembersInjector = localFavoriteEntityMapperMembersInjector;
  }

  @Override
  public LocalFavoriteEntityMapper get() {
    // Nothing is cached between calls, so this factory never reuses a mapper.
    return MembersInjectors.injectMembers(
        localFavoriteEntityMapperMembersInjector, new LocalFavoriteEntityMapper());
  }

  public static Factory<LocalFavoriteEntityMapper> create(
      MembersInjector<LocalFavoriteEntityMapper> localFavoriteEntityMapperMembersInjector) {
    return new LocalFavoriteEntityMapper_Factory(localFavoriteEntityMapperMembersInjector);
  }
}
