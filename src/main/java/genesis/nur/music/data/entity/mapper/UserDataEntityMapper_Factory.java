/*
 * Supplies UserDataEntityMapper objects for Dagger. get() calls the package-private no-argument
 * constructor and hands the result to the members injector, which returns it. The static create
 * method produces the same factory as the public constructor.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserDataEntityMapper_Factory implements Factory<UserDataEntityMapper> {
  private final MembersInjector<UserDataEntityMapper> userDataEntityMapperMembersInjector;

  public UserDataEntityMapper_Factory(
      MembersInjector<UserDataEntityMapper> userDataEntityMapperMembersInjector) {
    this.userDataEntityMapperMembersInjector = userDataEntityMapperMembersInjector;
  }

  /**
   * Each call builds a separate mapper.
   */
  @Override
  public UserDataEntityMapper get() {
    return MembersInjectors.injectMembers(
        userDataEntityMapperMembersInjector, new UserDataEntityMapper());
  }

  public static Factory<UserDataEntityMapper> create(
      MembersInjector<UserDataEntityMapper> userDataEntityMapperMembersInjector) {
    return new UserDataEntityMapper_Factory(userDataEntityMapperMembersInjector);
  }
}
