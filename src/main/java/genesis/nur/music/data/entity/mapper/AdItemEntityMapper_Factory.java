/*
 * Dagger Factory that supplies AdItemEntityMapper: get builds a mapper with its package-private
 * no-argument constructor, then hands it to the stored MembersInjector before returning it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdItemEntityMapper_Factory implements Factory<AdItemEntityMapper> {
  private final MembersInjector<AdItemEntityMapper> adItemEntityMapperMembersInjector;

  public AdItemEntityMapper_Factory(
      MembersInjector<AdItemEntityMapper> adItemEntityMapperMembersInjector) {
    this.adItemEntityMapperMembersInjector = adItemEntityMapperMembersInjector;
  }

  @Override
  public AdItemEntityMapper get() {
    // Each call constructs a fresh mapper; MembersInjectors.injectMembers runs the injector on it
    // and returns that same instance.
    return MembersInjectors.injectMembers(
        adItemEntityMapperMembersInjector, new AdItemEntityMapper());
  }

  public static Factory<AdItemEntityMapper> create(
      MembersInjector<AdItemEntityMapper> adItemEntityMapperMembersInjector) {
    return new AdItemEntityMapper_Factory(adItemEntityMapperMembersInjector);
  }
}
