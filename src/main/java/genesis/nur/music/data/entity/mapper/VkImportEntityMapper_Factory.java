/*
 * Dagger factory for VkImportEntityMapper. Each get call builds a new mapper with its no-argument
 * constructor, then passes it through the members injector so its two mapper fields are set before
 * it is returned.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VkImportEntityMapper_Factory implements Factory<VkImportEntityMapper> {
  private final MembersInjector<VkImportEntityMapper> vkImportEntityMapperMembersInjector;

  public VkImportEntityMapper_Factory(
      MembersInjector<VkImportEntityMapper> vkImportEntityMapperMembersInjector) {
    this.vkImportEntityMapperMembersInjector = vkImportEntityMapperMembersInjector;
  }

  @Override
  public VkImportEntityMapper get() {
    // Construction and field injection happen together here because the mapper's constructor
    // leaves its dependencies unset.
    return MembersInjectors.injectMembers(
        vkImportEntityMapperMembersInjector, new VkImportEntityMapper());
  }

  public static Factory<VkImportEntityMapper> create(
      MembersInjector<VkImportEntityMapper> vkImportEntityMapperMembersInjector) {
    return new VkImportEntityMapper_Factory(vkImportEntityMapperMembersInjector);
  }
}
