/*
 * Dagger Factory for AdUnitEntityMapper that pairs the empty constructor with the stored
 * MembersInjector, which must supply the mapper's injected field.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdUnitEntityMapper_Factory implements Factory<AdUnitEntityMapper> {
  private final MembersInjector<AdUnitEntityMapper> adUnitEntityMapperMembersInjector;

  public AdUnitEntityMapper_Factory(
      MembersInjector<AdUnitEntityMapper> adUnitEntityMapperMembersInjector) {
    this.adUnitEntityMapperMembersInjector = adUnitEntityMapperMembersInjector;
  }

  @Override
  public AdUnitEntityMapper get() {
    // The mapper is usable only after this injection step, since its constructor leaves
    // adItemEntityMapper null.
    return MembersInjectors.injectMembers(
        adUnitEntityMapperMembersInjector, new AdUnitEntityMapper());
  }

  public static Factory<AdUnitEntityMapper> create(
      MembersInjector<AdUnitEntityMapper> adUnitEntityMapperMembersInjector) {
    return new AdUnitEntityMapper_Factory(adUnitEntityMapperMembersInjector);
  }
}
