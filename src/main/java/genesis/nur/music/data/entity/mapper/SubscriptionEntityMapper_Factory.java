/*
 * Creates SubscriptionEntityMapper objects for Dagger by calling the no-argument constructor and
 * running the members injector on the new object before returning it. The factory itself comes
 * from the public constructor or the equivalent static create method.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubscriptionEntityMapper_Factory implements Factory<SubscriptionEntityMapper> {
  private final MembersInjector<SubscriptionEntityMapper> subscriptionEntityMapperMembersInjector;

  public SubscriptionEntityMapper_Factory(
      MembersInjector<SubscriptionEntityMapper> subscriptionEntityMapperMembersInjector) {
    this.subscriptionEntityMapperMembersInjector = subscriptionEntityMapperMembersInjector;
  }

  /**
   * Every call yields a new mapper rather than a cached one.
   */
  @Override
  public SubscriptionEntityMapper get() {
    return MembersInjectors.injectMembers(
        subscriptionEntityMapperMembersInjector, new SubscriptionEntityMapper());
  }

  public static Factory<SubscriptionEntityMapper> create(
      MembersInjector<SubscriptionEntityMapper> subscriptionEntityMapperMembersInjector) {
    return new SubscriptionEntityMapper_Factory(subscriptionEntityMapperMembersInjector);
  }
}
