/*
 * Hands out LocalAuthDataEntityMapper objects for dependency injection. create stores the members
 * injector in a new factory. Every get call constructs a mapper, has the injector process it and
 * returns it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocalAuthDataEntityMapper_Factory implements Factory<LocalAuthDataEntityMapper> {
  private final MembersInjector<LocalAuthDataEntityMapper> localAuthDataEntityMapperMembersInjector;

  public LocalAuthDataEntityMapper_Factory(
      MembersInjector<LocalAuthDataEntityMapper> localAuthDataEntityMapperMembersInjector) {
    this.localAuthDataEntityMapperMembersInjector = localAuthDataEntityMapperMembersInjector;
  }

  @Override
  public LocalAuthDataEntityMapper get() {
    // The factory keeps no reference to what it built, so each call gives a distinct mapper.
    return MembersInjectors.injectMembers(
        localAuthDataEntityMapperMembersInjector, new LocalAuthDataEntityMapper());
  }

  public static Factory<LocalAuthDataEntityMapper> create(
      MembersInjector<LocalAuthDataEntityMapper> localAuthDataEntityMapperMembersInjector) {
    return new LocalAuthDataEntityMapper_Factory(localAuthDataEntityMapperMembersInjector);
  }
}
