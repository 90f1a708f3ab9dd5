/*
 * Provides FavoriteItemMapper objects for injection: get constructs a mapper and applies the
 * stored members injector, and the static create wraps a given injector in a new factory.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FavoriteItemMapper_Factory implements Factory<FavoriteItemMapper> {
  private final MembersInjector<FavoriteItemMapper> favoriteItemMapperMembersInjector;

  public FavoriteItemMapper_Factory(MembersInjector<FavoriteItemMapper> favoriteItemMapperMembersInjector) {  
    this.favoriteItemMapperMembersInjector = favoriteItemMapperMembersInjector;
  }

  @Override
  public FavoriteItemMapper get() {  
    // Each call builds a separate mapper; the factory itself holds no mapper between calls.
    return MembersInjectors.injectMembers(
        favoriteItemMapperMembersInjector, new FavoriteItemMapper());
  }

  public static Factory<FavoriteItemMapper> create(
      MembersInjector<FavoriteItemMapper> favoriteItemMapperMembersInjector) {  
    return new FavoriteItemMapper_Factory(favoriteItemMapperMembersInjector);
  }
}
