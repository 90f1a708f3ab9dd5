/*
 * Dagger factory for VkImportDataMapper. get() constructs a mapper with the package-private
 * no-argument constructor, runs the members injector on it and returns it, so every call yields a
 * new object. create is a static alternative to the public constructor.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VkImportDataMapper_Factory implements Factory<VkImportDataMapper> {
  private final MembersInjector<VkImportDataMapper> vkImportDataMapperMembersInjector;

  public VkImportDataMapper_Factory(
      MembersInjector<VkImportDataMapper> vkImportDataMapperMembersInjector) {
    this.vkImportDataMapperMembersInjector = vkImportDataMapperMembersInjector;
  }

  @Override
  public VkImportDataMapper get() {
    return MembersInjectors.injectMembers(
        vkImportDataMapperMembersInjector, new VkImportDataMapper());
  }

  public static Factory<VkImportDataMapper> create(
      MembersInjector<VkImportDataMapper> vkImportDataMapperMembersInjector) {
    return new VkImportDataMapper_Factory(vkImportDataMapperMembersInjector);
  }
}
