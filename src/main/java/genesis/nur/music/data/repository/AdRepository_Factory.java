/*
 * Builds AdRepository instances for Dagger: each get() call constructs a new repository and then
 * fills its injected fields through the members injector.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdRepository_Factory implements Factory<AdRepository> {
  private final MembersInjector<AdRepository> adRepositoryMembersInjector;

  public AdRepository_Factory(MembersInjector<AdRepository> adRepositoryMembersInjector) {
    this.adRepositoryMembersInjector = adRepositoryMembersInjector;
  }

  @Override
  public AdRepository get() {
    // injectMembers returns the same instance after setting its fields.
    return MembersInjectors.injectMembers(
        adRepositoryMembersInjector, new AdRepository());
  }

  public static Factory<AdRepository> create(
      MembersInjector<AdRepository> adRepositoryMembersInjector) {
    return new AdRepository_Factory(adRepositoryMembersInjector);
  }
}
