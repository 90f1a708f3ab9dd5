/*
 * Creates GlobalInfoEntityMapper objects on request. create stores the members injector in a new
 * factory. get constructs a mapper with its empty constructor, applies that injector to it and
 * returns the result.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GlobalInfoEntityMapper_Factory implements Factory<GlobalInfoEntityMapper> {
  private final MembersInjector<GlobalInfoEntityMapper> globalInfoEntityMapperMembersInjector;

  public GlobalInfoEntityMapper_Factory(
      MembersInjector<GlobalInfoEntityMapper> globalInfoEntityMapperMembersInjector) {
    this.globalInfoEntityMapperMembersInjector = globalInfoEntityMapperMembersInjector;
  }

  @Override
  public GlobalInfoEntityMapper get() {
    // Each call produces a separate mapper; the factory itself holds no instance.
    return MembersInjectors.injectMembers(
        globalInfoEntityMapperMembersInjector, new GlobalInfoEntityMapper());
  }

  public static Factory<GlobalInfoEntityMapper> create(
      MembersInjector<GlobalInfoEntityMapper> globalInfoEntityMapperMembersInjector) {
    return new GlobalInfoEntityMapper_Factory(globalInfoEntityMapperMembersInjector);
  }
}
