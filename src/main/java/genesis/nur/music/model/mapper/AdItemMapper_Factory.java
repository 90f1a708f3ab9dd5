/*
 * Supplies AdItemMapper instances: get() builds one with the no-argument constructor, runs the
 * stored members injector over it, then returns it.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdItemMapper_Factory implements Factory<AdItemMapper> {
  private final MembersInjector<AdItemMapper> adItemMapperMembersInjector;

  public AdItemMapper_Factory(MembersInjector<AdItemMapper> adItemMapperMembersInjector) {
    this.adItemMapperMembersInjector = adItemMapperMembersInjector;
  }

  @Override
  public AdItemMapper get() {
    // Each call builds a new AdItemMapper, so any reuse of a single instance has to happen outside
    // this factory.
    return MembersInjectors.injectMembers(
        adItemMapperMembersInjector, new AdItemMapper());
  }

  public static Factory<AdItemMapper> create(
      MembersInjector<AdItemMapper> adItemMapperMembersInjector) {
    return new AdItemMapper_Factory(adItemMapperMembersInjector);
  }
}
