/*
 * Supplies LocalUserDataEntityMapper instances. The members injector passed in at construction is
 * kept, and each get builds a new mapper with the no-argument constructor, runs that injector over
 * it and returns the result.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for the {@link LocalUserDataEntityMapper} class.
 */
public final class LocalUserDataEntityMapper_Factory
    implements Factory<LocalUserDataEntityMapper> {
  private final MembersInjector<LocalUserDataEntityMapper>
      localUserDataEntityMapperMembersInjector;

  public LocalUserDataEntityMapper_Factory(
      MembersInjector<LocalUserDataEntityMapper> localUserDataEntityMapperMembersInjector) {
    this.localUserDataEntityMapperMembersInjector = localUserDataEntityMapperMembersInjector;
  }

  @Override
  public LocalUserDataEntityMapper get() {
    // Every call returns a separate instance; any sharing of one mapper has to come from whatever
    // wraps this factory, not from get itself.
    return MembersInjectors.injectMembers(
        localUserDataEntityMapperMembersInjector, new LocalUserDataEntityMapper());
  }

  /**
   * Static creation helper, equivalent to calling the constructor with the same injector.
   */
  public static Factory<LocalUserDataEntityMapper> create(
      MembersInjector<LocalUserDataEntityMapper> localUserDataEntityMapperMembersInjector) {
    return new LocalUserDataEntityMapper_Factory(localUserDataEntityMapperMembersInjector);
  }
}
