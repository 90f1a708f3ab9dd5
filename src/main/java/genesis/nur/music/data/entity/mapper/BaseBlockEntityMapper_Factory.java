/*
 * Dagger factory for BaseBlockEntityMapper. It builds the mapper with its no-argument constructor
 * and relies on the members injector to fill the six item-mapper fields.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaseBlockEntityMapper_Factory implements Factory<BaseBlockEntityMapper> {
  private final MembersInjector<BaseBlockEntityMapper> baseBlockEntityMapperMembersInjector;

  public BaseBlockEntityMapper_Factory(
      MembersInjector<BaseBlockEntityMapper> baseBlockEntityMapperMembersInjector) {
    this.baseBlockEntityMapperMembersInjector = baseBlockEntityMapperMembersInjector;
  }

  @Override
  public BaseBlockEntityMapper get() {
    // A fresh instance comes back on every get(), and it is only ready to use once injectMembers
    // has run.
    return MembersInjectors.injectMembers(
        baseBlockEntityMapperMembersInjector, new BaseBlockEntityMapper());
  }

  public static Factory<BaseBlockEntityMapper> create(
      MembersInjector<BaseBlockEntityMapper> baseBlockEntityMapperMembersInjector) {
    return new BaseBlockEntityMapper_Factory(baseBlockEntityMapperMembersInjector);
  }
}
