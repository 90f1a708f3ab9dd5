/*
 * Sets the two package-private mapper fields of VkImportEntityMapper from providers. injectMembers
 * sets both fields on a given instance. The static helpers each set a single field from a provider
 * passed in. The factory calls injectMembers right after construction. Only then can the mapper's
 * reverseMap reach its data and error mappers.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VkImportEntityMapper_MembersInjector
    implements MembersInjector<VkImportEntityMapper> {
  private final Provider<VkImportDataMapper> vkImportDataMapperProvider;

  private final Provider<ErrorEntityMapper> errorEntityMapperProvider;

  public VkImportEntityMapper_MembersInjector(
      Provider<VkImportDataMapper> vkImportDataMapperProvider,
      Provider<ErrorEntityMapper> errorEntityMapperProvider) {
    this.vkImportDataMapperProvider = vkImportDataMapperProvider;
    this.errorEntityMapperProvider = errorEntityMapperProvider;
  }

  public static MembersInjector<VkImportEntityMapper> create(
      Provider<VkImportDataMapper> vkImportDataMapperProvider,
      Provider<ErrorEntityMapper> errorEntityMapperProvider) {
    return new VkImportEntityMapper_MembersInjector(
        vkImportDataMapperProvider, errorEntityMapperProvider);
  }

  @Override
  public void injectMembers(VkImportEntityMapper instance) {
    // Fails fast on a null target before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the providers again. Whether two mappers share one data or error
    // mapper therefore depends on how those providers are scoped.
    instance.vkImportDataMapper = vkImportDataMapperProvider.get();
    instance.errorEntityMapper = errorEntityMapperProvider.get();
  }

  /**
   * Sets only the data mapper, reading from the provider given at call time rather than the one
   * stored in this injector.
   */
  public static void injectVkImportDataMapper(
      VkImportEntityMapper instance, Provider<VkImportDataMapper> vkImportDataMapperProvider) {
    instance.vkImportDataMapper = vkImportDataMapperProvider.get();
  }

  public static void injectErrorEntityMapper(
      VkImportEntityMapper instance, Provider<ErrorEntityMapper> errorEntityMapperProvider) {
    instance.errorEntityMapper = errorEntityMapperProvider.get();
  }
}
