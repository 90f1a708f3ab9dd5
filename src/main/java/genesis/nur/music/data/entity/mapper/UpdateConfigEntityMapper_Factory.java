/*
 * Creates UpdateConfigEntityMapper objects for Dagger. get() calls the public no-argument
 * constructor and passes the mapper through the members injector, which returns it. The factory
 * can be built with the constructor or with the equivalent static create method.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateConfigEntityMapper_Factory implements Factory<UpdateConfigEntityMapper> {
  private final MembersInjector<UpdateConfigEntityMapper> updateConfigEntityMapperMembersInjector;

  public UpdateConfigEntityMapper_Factory(
      MembersInjector<UpdateConfigEntityMapper> updateConfigEntityMapperMembersInjector) {
    this.updateConfigEntityMapperMembersInjector = updateConfigEntityMapperMembersInjector;
  }

  /**
   * A fresh mapper comes back from every call, since this factory caches nothing.
   */
  @Override
  public UpdateConfigEntityMapper get() {
    return MembersInjectors.injectMembers(
        updateConfigEntityMapperMembersInjector, new UpdateConfigEntityMapper());
  }

  public static Factory<UpdateConfigEntityMapper> create(
      MembersInjector<UpdateConfigEntityMapper> updateConfigEntityMapperMembersInjector) {
    return new UpdateConfigEntityMapper_Factory(updateConfigEntityMapperMembersInjector);
  }
}
