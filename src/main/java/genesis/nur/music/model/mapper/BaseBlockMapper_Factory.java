/*
 * Supplies BaseBlockMapper instances: get() constructs one with the no-argument constructor and
 * hands it to the stored members injector. The injector sets the six collaborating mappers before
 * the instance is returned.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaseBlockMapper_Factory implements Factory<BaseBlockMapper> {
  private final MembersInjector<BaseBlockMapper> baseBlockMapperMembersInjector;

  public BaseBlockMapper_Factory(MembersInjector<BaseBlockMapper> baseBlockMapperMembersInjector) {
    this.baseBlockMapperMembersInjector = baseBlockMapperMembersInjector;
  }

  @Override
  public BaseBlockMapper get() {
    // Without this step, every mapper field of the new instance would still be null when map is
    // first called.
    return MembersInjectors.injectMembers(
        baseBlockMapperMembersInjector, new BaseBlockMapper());
  }

  public static Factory<BaseBlockMapper> create(
      MembersInjector<BaseBlockMapper> baseBlockMapperMembersInjector) {
    return new BaseBlockMapper_Factory(baseBlockMapperMembersInjector);
  }
}
