/*
 * Dagger MembersInjector that fills AdPagePlaceEntityMapper.adUnitEntityMapper from a Provider; it
 * writes the package-private field directly, so it has to sit in the same package as the mapper.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPagePlaceEntityMapper_MembersInjector
    implements MembersInjector<AdPagePlaceEntityMapper> {
  private final Provider<AdUnitEntityMapper> adUnitEntityMapperProvider;

  public AdPagePlaceEntityMapper_MembersInjector(
      Provider<AdUnitEntityMapper> adUnitEntityMapperProvider) {
    this.adUnitEntityMapperProvider = adUnitEntityMapperProvider;
  }

  public static MembersInjector<AdPagePlaceEntityMapper> create(
      Provider<AdUnitEntityMapper> adUnitEntityMapperProvider) {
    return new AdPagePlaceEntityMapper_MembersInjector(adUnitEntityMapperProvider);
  }

  @Override
  public void injectMembers(AdPagePlaceEntityMapper instance) {
    // The explicit check gives the NullPointerException a message, rather than the bare one the
    // field write below would raise.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adUnitEntityMapper = adUnitEntityMapperProvider.get();
  }

  /**
   * Static variant that sets only this one field and skips the null check, so a null instance
   * fails with a plain NullPointerException.
   */
  public static void injectAdUnitEntityMapper(
      AdPagePlaceEntityMapper instance, Provider<AdUnitEntityMapper> adUnitEntityMapperProvider) {
    instance.adUnitEntityMapper = adUnitEntityMapperProvider.get();
  }
}
