/*
 * Dagger MembersInjector that writes an AdItemEntityMapper taken from its Provider into
 * AdUnitEntityMapper's package-private field; injectMembers checks for null first, while the
 * static helper sets the same field without that check.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdUnitEntityMapper_MembersInjector implements MembersInjector<AdUnitEntityMapper> {
  private final Provider<AdItemEntityMapper> adItemEntityMapperProvider;

  public AdUnitEntityMapper_MembersInjector(Provider<AdItemEntityMapper> adItemEntityMapperProvider) {
    this.adItemEntityMapperProvider = adItemEntityMapperProvider;
  }

  public static MembersInjector<AdUnitEntityMapper> create(Provider<AdItemEntityMapper> adItemEntityMapperProvider) {
    return new AdUnitEntityMapper_MembersInjector(adItemEntityMapperProvider);
  }

  @Override
  public void injectMembers(AdUnitEntityMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the Provider on every injection, so whether instances share one AdItemEntityMapper
    // depends on that Provider.
    instance.adItemEntityMapper = adItemEntityMapperProvider.get();
  }

  public static void injectAdItemEntityMapper(AdUnitEntityMapper instance, Provider<AdItemEntityMapper> adItemEntityMapperProvider) {
    instance.adItemEntityMapper = adItemEntityMapperProvider.get();
  }
}
