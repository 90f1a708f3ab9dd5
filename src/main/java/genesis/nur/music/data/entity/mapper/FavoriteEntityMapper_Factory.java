/*
 * Supplies FavoriteEntityMapper instances: get() calls the public constructor, applies the stored
 * MembersInjector and returns the injected mapper.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FavoriteEntityMapper_Factory implements Factory<FavoriteEntityMapper> {
  private final MembersInjector<FavoriteEntityMapper> favoriteEntityMapperMembersInjector;

  public FavoriteEntityMapper_Factory(
      MembersInjector<FavoriteEntityMapper> favoriteEntityMapperMembersInjector) {
    this.favoriteEntityMapperMembersInjector = favoriteEntityMapperMembersInjector;
  }

  @Override
  public FavoriteEntityMapper get() {
    // Each call constructs a new mapper; reuse depends on how the injector scopes this binding,
    // since nothing is stored here.
    return MembersInjectors.injectMembers(
        favoriteEntityMapperMembersInjector, new FavoriteEntityMapper());
  }

  public static Factory<FavoriteEntityMapper> create(
      MembersInjector<FavoriteEntityMapper> favoriteEntityMapperMembersInjector) {
    return new FavoriteEntityMapper_Factory(favoriteEntityMapperMembersInjector);
  }
}
