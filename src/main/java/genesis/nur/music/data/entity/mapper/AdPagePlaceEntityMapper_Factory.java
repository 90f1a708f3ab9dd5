/*
 * Dagger Factory for AdPagePlaceEntityMapper: get creates a mapper with the empty constructor and
 * relies on the stored MembersInjector to set its injected field before the instance is returned.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdPagePlaceEntityMapper_Factory implements Factory<AdPagePlaceEntityMapper> {
  private final MembersInjector<AdPagePlaceEntityMapper> adPagePlaceEntityMapperMembersInjector;

  public AdPagePlaceEntityMapper_Factory(
      MembersInjector<AdPagePlaceEntityMapper> adPagePlaceEntityMapperMembersInjector) {
    this.adPagePlaceEntityMapperMembersInjector = adPagePlaceEntityMapperMembersInjector;
  }

  @Override
  public AdPagePlaceEntityMapper get() {
    // Returns the same instance it constructed, after the injector has run on it; every call
    // yields a new mapper.
    return MembersInjectors.injectMembers(
        adPagePlaceEntityMapperMembersInjector, new AdPagePlaceEntityMapper());
  }

  public static Factory<AdPagePlaceEntityMapper> create(
      MembersInjector<AdPagePlaceEntityMapper> adPagePlaceEntityMapperMembersInjector) {
    return new AdPagePlaceEntityMapper_Factory(adPagePlaceEntityMapperMembersInjector);
  }
}
