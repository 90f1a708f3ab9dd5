/*
 * Fills AdUnitMapper's injected adItemMapper field from a provider. It does this either through
 * injectMembers on a whole instance or through the static injectAdItemMapper helper.
 */
package genesis.nur.music.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdUnitMapper_MembersInjector implements MembersInjector<AdUnitMapper> {
  private final Provider<AdItemMapper> adItemMapperProvider;

  public AdUnitMapper_MembersInjector(Provider<AdItemMapper> adItemMapperProvider) {
    this.adItemMapperProvider = adItemMapperProvider;
  }

  public static MembersInjector<AdUnitMapper> create(Provider<AdItemMapper> adItemMapperProvider) {
    return new AdUnitMapper_MembersInjector(adItemMapperProvider);
  }

  @Override
  public void injectMembers(AdUnitMapper instance) {
    // A null instance is rejected with NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adItemMapper = adItemMapperProvider.get();
  }

  public static void injectAdItemMapper(
      AdUnitMapper instance, Provider<AdItemMapper> adItemMapperProvider) {
    // This helper has no null check, so a null instance fails on the assignment instead.
    instance.adItemMapper = adItemMapperProvider.get();
  }
}
