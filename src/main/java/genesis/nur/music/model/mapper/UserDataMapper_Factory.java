/*
 * Supplies UserDataMapper objects: each get call builds a fresh mapper through its package-private
 * constructor, then lets the held MembersInjector fill injected members before returning it;
 * create is a static shorthand for the constructor.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserDataMapper_Factory implements Factory<UserDataMapper> {
  private final MembersInjector<UserDataMapper> userDataMapperMembersInjector;

  public UserDataMapper_Factory(MembersInjector<UserDataMapper> userDataMapperMembersInjector) {
    this.userDataMapperMembersInjector = userDataMapperMembersInjector;
  }

  @Override
  public UserDataMapper get() {
    return MembersInjectors.injectMembers(
        userDataMapperMembersInjector, new UserDataMapper());
  }

  public static Factory<UserDataMapper> create(MembersInjector<UserDataMapper> userDataMapperMembersInjector) {
    return new UserDataMapper_Factory(userDataMapperMembersInjector);
  }
}
