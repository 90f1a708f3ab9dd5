/*
 * Supplies VkImportPresenter instances: each get call constructs a new presenter through its
 * no-argument constructor, then has the stored MembersInjector fill its injected fields before
 * returning it.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VkImportPresenter_Factory implements Factory<VkImportPresenter> {
  private final MembersInjector<VkImportPresenter> vkImportPresenterMembersInjector;

  public VkImportPresenter_Factory(
      MembersInjector<VkImportPresenter> vkImportPresenterMembersInjector) {
    this.vkImportPresenterMembersInjector = vkImportPresenterMembersInjector;
  }

  @Override
  public VkImportPresenter get() {
    return MembersInjectors.injectMembers(
        vkImportPresenterMembersInjector, new VkImportPresenter());
  }

  public static Factory<VkImportPresenter> create(
      MembersInjector<VkImportPresenter> vkImportPresenterMembersInjector) {
    return new VkImportPresenter_Factory(vkImportPresenterMembersInjector);
  }
}
