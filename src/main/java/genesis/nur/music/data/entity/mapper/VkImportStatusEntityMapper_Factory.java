/*
 * Dagger factory for VkImportStatusEntityMapper. get builds a fresh mapper and runs it through the
 * members injector supplied to create before returning it. The mapper declares no injected fields,
 * so the instance that comes back behaves like one built directly with its constructor.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VkImportStatusEntityMapper_Factory implements Factory<VkImportStatusEntityMapper> {
  private final MembersInjector<VkImportStatusEntityMapper>
      vkImportStatusEntityMapperMembersInjector;

  public VkImportStatusEntityMapper_Factory(
      MembersInjector<VkImportStatusEntityMapper> vkImportStatusEntityMapperMembersInjector) {
    this.vkImportStatusEntityMapperMembersInjector = vkImportStatusEntityMapperMembersInjector;
  }

  @Override
  public VkImportStatusEntityMapper get() {
    // Injection is still routed through MembersInjectors so this factory follows the same
    // build-then-inject sequence as the other mapper factories.
    return MembersInjectors.injectMembers(
        vkImportStatusEntityMapperMembersInjector, new VkImportStatusEntityMapper());
  }

  public static Factory<VkImportStatusEntityMapper> create(
      MembersInjector<VkImportStatusEntityMapper> vkImportStatusEntityMapperMembersInjector) {
    return new VkImportStatusEntityMapper_Factory(vkImportStatusEntityMapperMembersInjector);
  }
}
