/*
 * Supplies LikeEntityMapper instances for dependency injection. create wraps the members injector.
 * get builds a mapper with the empty constructor, lets the injector process it and returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LikeEntityMapper_Factory implements Factory<LikeEntityMapper> {
  private final MembersInjector<LikeEntityMapper> likeEntityMapperMembersInjector;

  public LikeEntityMapper_Factory(
      MembersInjector<LikeEntityMapper> likeEntityMapperMembersInjector) {
    this.likeEntityMapperMembersInjector = likeEntityMapperMembersInjector;
  }

  @Override
  public LikeEntityMapper get() {
    // Nothing is stored, so each get call returns a new mapper.
    return MembersInjectors.injectMembers(
        likeEntityMapperMembersInjector, new LikeEntityMapper());
  }

  public static Factory<LikeEntityMapper> create(
      MembersInjector<LikeEntityMapper> likeEntityMapperMembersInjector) {
    return new LikeEntityMapper_Factory(likeEntityMapperMembersInjector);
  }
}
