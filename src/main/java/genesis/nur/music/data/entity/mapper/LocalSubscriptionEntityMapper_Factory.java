/*
 * Creates LocalSubscriptionEntityMapper instances for dependency injection. The static create
 * method wraps a members injector. Every get call constructs a mapper with its no-argument
 * constructor, applies that injector and returns the mapper.
 */
package genesis.nur.music.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocalSubscriptionEntityMapper_Factory
    implements Factory<LocalSubscriptionEntityMapper> {
  private final MembersInjector<LocalSubscriptionEntityMapper>
      localSubscriptionEntityMapperMembersInjector;

  public LocalSubscriptionEntityMapper_Factory(
      MembersInjector<LocalSubscriptionEntityMapper> localSubscriptionEntityMapperMembersInjector) {
    this.localSubscriptionEntityMapperMembersInjector = localSubscriptionEntityMapperMembersInjector;
  }

  @Override
  public LocalSubscriptionEntityMapper get() {
    // The factory holds only the injector, never a built mapper, so each call returns a new one.
    return MembersInjectors.injectMembers(
        localSubscriptionEntityMapperMembersInjector, new LocalSubscriptionEntityMapper());
  }

  public static Factory<LocalSubscriptionEntityMapper> create(
      MembersInjector<LocalSubscriptionEntityMapper> localSubscriptionEntityMapperMembersInjector) {
    return new LocalSubscriptionEntityMapper_Factory(localSubscriptionEntityMapperMembersInjector);
  }
}
