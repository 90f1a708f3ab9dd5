/*
 * Supplies PromoDataMapper instances: get builds one with the no-argument constructor, applies the
 * members injector kept from construction and returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for the {@link PromoDataMapper} class.
 */
public final class PromoDataMapper_Factory implements Factory<PromoDataMapper> {
  private final MembersInjector<PromoDataMapper> promoDataMapperMembersInjector;

  public PromoDataMapper_Factory(
      MembersInjector<PromoDataMapper> promoDataMapperMembersInjector) {
    this.promoDataMapperMembersInjector = promoDataMapperMembersInjector;
  }

  @Override
  public PromoDataMapper get() {
    // Every get returns a newly constructed and injected mapper.
    return MembersInjectors.injectMembers(
        promoDataMapperMembersInjector, new PromoDataMapper());
  }

  /**
   * Static helper that wraps the given injector in a new factory.
   */
  public static Factory<PromoDataMapper> create(
      MembersInjector<PromoDataMapper> promoDataMapperMembersInjector) {
    return new PromoDataMapper_Factory(promoDataMapperMembersInjector);
  }
}
