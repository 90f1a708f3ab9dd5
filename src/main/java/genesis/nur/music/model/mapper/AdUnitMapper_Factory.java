/*
 * Supplies AdUnitMapper instances: get() constructs one and hands it to the stored members
 * injector, which fills the adItemMapper field before the instance is returned.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdUnitMapper_Factory implements Factory<AdUnitMapper> {
  private final MembersInjector<AdUnitMapper> adUnitMapperMembersInjector;

  public AdUnitMapper_Factory(MembersInjector<AdUnitMapper> adUnitMapperMembersInjector) {
    this.adUnitMapperMembersInjector = adUnitMapperMembersInjector;
  }

  @Override
  public AdUnitMapper get() {
    // Injection runs straight after construction, so a caller of get() never receives the instance
    // with adItemMapper still unset.
    return MembersInjectors.injectMembers(
        adUnitMapperMembersInjector, new AdUnitMapper());
  }

  public static Factory<AdUnitMapper> create(
      MembersInjector<AdUnitMapper> adUnitMapperMembersInjector) {
    return new AdUnitMapper_Factory(adUnitMapperMembersInjector);
  }
}
