/*
 * Fills the four @Inject fields of an AdRepository from Dagger providers. injectMembers rejects a
 * null instance and then sets all four, while each static inject method sets one field. Being in
 * the same package lets it assign the package-private fields directly.
 */
package genesis.nur.music.data.repository;

import dagger.MembersInjector;

import genesis.nur.music.data.cache.AdCache;
import genesis.nur.music.data.entity.mapper.AdPagePlaceEntityMapper;
import genesis.nur.music.data.entity.mapper.NADEntityMapper;
import genesis.nur.music.data.network.AdicApi;

import javax.inject.Provider;

public final class AdRepository_MembersInjector implements MembersInjector<AdRepository> {
  private final Provider<AdicApi> apiProvider;

  private final Provider<AdCache> adCacheProvider;

  private final Provider<AdPagePlaceEntityMapper> adPagePlaceEntityMapperProvider;

  private final Provider<NADEntityMapper> nadEntityMapperProvider;

  public AdRepository_MembersInjector(
      Provider<AdicApi> apiProvider,
      Provider<AdCache> adCacheProvider,
      Provider<AdPagePlaceEntityMapper> adPagePlaceEntityMapperProvider,
      Provider<NADEntityMapper> nadEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.adCacheProvider = adCacheProvider;
    this.adPagePlaceEntityMapperProvider = adPagePlaceEntityMapperProvider;
    this.nadEntityMapperProvider = nadEntityMapperProvider;
  }

  public static MembersInjector<AdRepository> create(
      Provider<AdicApi> apiProvider,
      Provider<AdCache> adCacheProvider,
      Provider<AdPagePlaceEntityMapper> adPagePlaceEntityMapperProvider,
      Provider<NADEntityMapper> nadEntityMapperProvider) {
    return new AdRepository_MembersInjector(
        apiProvider, adCacheProvider, adPagePlaceEntityMapperProvider, nadEntityMapperProvider);
  }

  @Override
  public void injectMembers(AdRepository instance) {
    // Null is rejected before any provider is called, and the message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. Whether it returns a shared or a new object
    // depends on how that type is bound.
    instance.api = apiProvider.get();
    instance.adCache = adCacheProvider.get();
    instance.adPagePlaceEntityMapper = adPagePlaceEntityMapperProvider.get();
    instance.nadEntityMapper = nadEntityMapperProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check instance for null.
   */
  public static void injectApi(AdRepository instance, Provider<AdicApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectAdCache(AdRepository instance, Provider<AdCache> adCacheProvider) {
    instance.adCache = adCacheProvider.get();
  }

  public static void injectAdPagePlaceEntityMapper(AdRepository instance,
      Provider<AdPagePlaceEntityMapper> adPagePlaceEntityMapperProvider) {
    instance.adPagePlaceEntityMapper = adPagePlaceEntityMapperProvider.get();
  }

  public static void injectNadEntityMapper(AdRepository instance,
      Provider<NADEntityMapper> nadEntityMapperProvider) {
    instance.nadEntityMapper = nadEntityMapperProvider.get();
  }
}
