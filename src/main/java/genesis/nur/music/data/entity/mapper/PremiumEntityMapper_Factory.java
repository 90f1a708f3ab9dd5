/*
 * Produces PremiumEntityMapper objects: get fetches a SubscriptionEntityMapper from its provider,
 * passes it to the mapper's constructor, then runs the members injector over the new mapper before
 * returning it.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link PremiumEntityMapper} class.
 */
public final class PremiumEntityMapper_Factory implements Factory<PremiumEntityMapper> {
  private final MembersInjector<PremiumEntityMapper> premiumEntityMapperMembersInjector;

  /**
   * Queried once per get, so whether several premium mappers share one subscription mapper depends
   * on what this provider returns.
   */
  private final Provider<SubscriptionEntityMapper> subscriptionEntityMapperProvider;

  public PremiumEntityMapper_Factory(
      MembersInjector<PremiumEntityMapper> premiumEntityMapperMembersInjector,
      Provider<SubscriptionEntityMapper> subscriptionEntityMapperProvider) {
    this.premiumEntityMapperMembersInjector = premiumEntityMapperMembersInjector;
    this.subscriptionEntityMapperProvider = subscriptionEntityMapperProvider;
  }

  @Override
  public PremiumEntityMapper get() {
    // Constructor injection happens first and member injection second, so the subscription mapper
    // is already in place before any injected fields are set.
    return MembersInjectors.injectMembers(
        premiumEntityMapperMembersInjector,
        new PremiumEntityMapper(subscriptionEntityMapperProvider.get()));
  }

  /**
   * Static creation helper that takes the same injector and provider as the constructor.
   */
  public static Factory<PremiumEntityMapper> create(
      MembersInjector<PremiumEntityMapper> premiumEntityMapperMembersInjector,
      Provider<SubscriptionEntityMapper> subscriptionEntityMapperProvider) {
    return new PremiumEntityMapper_Factory(
        premiumEntityMapperMembersInjector, subscriptionEntityMapperProvider);
  }
}
