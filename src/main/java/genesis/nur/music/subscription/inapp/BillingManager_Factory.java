/*
 * Builds BillingManager instances for dependency injection in two steps. It first constructs one
 * with a Context from the provider, then hands it to the members injector to fill its injected
 * field. Each get call makes a new instance; whether one instance is shared is up to whatever
 * holds this factory.
 */
package genesis.nur.music.subscription.inapp;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillingManager_Factory implements Factory<BillingManager> {
  private final MembersInjector<BillingManager> billingManagerMembersInjector;
  private final Provider<Context> contextProvider;

  public BillingManager_Factory(
      MembersInjector<BillingManager> billingManagerMembersInjector,
      Provider<Context> contextProvider) {
    this.billingManagerMembersInjector = billingManagerMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    // Field injection runs after construction, so the BillingManager constructor must not use
    // mUserInteractor.
    return MembersInjectors.injectMembers(
        billingManagerMembersInjector, new BillingManager(contextProvider.get()));
  }

  public static Factory<BillingManager> create(
      MembersInjector<BillingManager> billingManagerMembersInjector,
      Provider<Context> contextProvider) {
    return new BillingManager_Factory(billingManagerMembersInjector, contextProvider);
  }
}
