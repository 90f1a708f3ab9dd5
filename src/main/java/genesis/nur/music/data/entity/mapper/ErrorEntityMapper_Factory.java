/*
 * Gives the injector ErrorEntityMapper objects, constructing one in get() and passing it through
 * the stored MembersInjector before returning it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ErrorEntityMapper_Factory implements Factory<ErrorEntityMapper> {
  private final MembersInjector<ErrorEntityMapper> errorEntityMapperMembersInjector;

  public ErrorEntityMapper_Factory(
      MembersInjector<ErrorEntityMapper> errorEntityMapperMembersInjector) {
    this.errorEntityMapperMembersInjector = errorEntityMapperMembersInjector;
  }

  @Override
  public ErrorEntityMapper get() {
    // A separate mapper is built per call; this factory itself keeps no shared instance.
    return MembersInjectors.injectMembers(
        errorEntityMapperMembersInjector, new ErrorEntityMapper());
  }

  public static Factory<ErrorEntityMapper> create(
      MembersInjector<ErrorEntityMapper> errorEntityMapperMembersInjector) {
    return new ErrorEntityMapper_Factory(errorEntityMapperMembersInjector);
  }
}
