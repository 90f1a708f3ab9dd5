/*
 * Builds NADEntityMapper objects on request: get calls the no-argument constructor, hands the new
 * mapper to the stored members injector and returns the result.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for the {@link NADEntityMapper} class.
 */
public final class NADEntityMapper_Factory implements Factory<NADEntityMapper> {
  private final MembersInjector<NADEntityMapper> nADEntityMapperMembersInjector;

  public NADEntityMapper_Factory(
      MembersInjector<NADEntityMapper> nADEntityMapperMembersInjector) {
    this.nADEntityMapperMembersInjector = nADEntityMapperMembersInjector;
  }

  @Override
  public NADEntityMapper get() {
    // Each get returns a separate instance.
    return MembersInjectors.injectMembers(
        nADEntityMapperMembersInjector, new NADEntityMapper());
  }

  /**
   * Static form of the constructor that takes the same injector.
   */
  public static Factory<NADEntityMapper> create(
      MembersInjector<NADEntityMapper> nADEntityMapperMembersInjector) {
    return new NADEntityMapper_Factory(nADEntityMapperMembersInjector);
  }
}
