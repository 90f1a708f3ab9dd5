/*
 * Dagger factory for VkImportManager. get builds the manager with its no-argument constructor and
 * then sets its @Inject fields through the members injector, so the fields are filled before get
 * returns.
 */
package genesis.nur.music.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VkImportManager_Factory implements Factory<VkImportManager> {
  private final MembersInjector<VkImportManager> vkImportManagerMembersInjector;

  public VkImportManager_Factory(MembersInjector<VkImportManager> vkImportManagerMembersInjector) {
    this.vkImportManagerMembersInjector = vkImportManagerMembersInjector;
  }

  @Override
  public VkImportManager get() {
    // The injector sets the interactor fields before the instance is returned to callers.
    return MembersInjectors.injectMembers(
        vkImportManagerMembersInjector, new VkImportManager());
  }

  public static Factory<VkImportManager> create(
      MembersInjector<VkImportManager> vkImportManagerMembersInjector) {
    return new VkImportManager_Factory(vkImportManagerMembersInjector);
  }
}
