/*
 * Builds a UserRepository by calling its no-argument constructor and passing the result through
 * its members injector, returning a new injected instance from each get() call.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final MembersInjector<UserRepository> userRepositoryMembersInjector;

  public UserRepository_Factory(MembersInjector<UserRepository> userRepositoryMembersInjector) {
    this.userRepositoryMembersInjector = userRepositoryMembersInjector;
  }

  @Override
  public UserRepository get() {
    // The instance is returned only after MembersInjectors.injectMembers has run the injector on
    // it.
    return MembersInjectors.injectMembers(
        userRepositoryMembersInjector, new UserRepository());
  }

  /**
   * Only wraps the injector; no UserRepository is built until get() is called.
   */
  public static Factory<UserRepository> create(
      MembersInjector<UserRepository> userRepositoryMembersInjector) {
    return new UserRepository_Factory(userRepositoryMembersInjector);
  }
}
