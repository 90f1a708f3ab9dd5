/*
 * Supplies SubscriptionManager instances for injection. The stored module method receives four
 * dependencies, taken from a billing, analytics, download and user interactor provider. get()
 * queries each provider in order and rejects a null result, while proxyProvideSubscriptionManager
 * forwards ready values without that check.
 */
package genesis.nur.music.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.subscription.inapp.BillingManager;

import javax.inject.Provider;

public final class MainActivityModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final MainActivityModule module;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() runs, and null arguments
   * are not checked here.
   */
  public MainActivityModule_ProvideSubscriptionManagerFactory(MainActivityModule module,
      Provider<BillingManager> billingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.module = module;
    this.billingManagerProvider = billingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  /**
   * Each call asks every provider again and calls provideSubscriptionManager again, because the
   * factory keeps no instance; Preconditions.checkNotNull throws NullPointerException with the
   * message if the module returns null.
   */
  @Override
  public SubscriptionManager get() {
    return Preconditions.checkNotNull(
        module.provideSubscriptionManager(
            billingManagerProvider.get(),
            analyticsManagerProvider.get(),
            downloadManagerProvider.get(),
            userInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory with the arguments passed through in constructor order.
   */
  public static Factory<SubscriptionManager> create(MainActivityModule module,
      Provider<BillingManager> billingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new MainActivityModule_ProvideSubscriptionManagerFactory(module, billingManagerProvider, analyticsManagerProvider, downloadManagerProvider, userInteractorProvider);
  }

  /**
   * Calls the module directly with the given values; no null check is applied to its return.
   */
  public static SubscriptionManager proxyProvideSubscriptionManager(MainActivityModule instance,
      BillingManager billingManager, AnalyticsManager analyticsManager,
      DownloadManager downloadManager, UserInteractor userInteractor) {
    return instance.provideSubscriptionManager(billingManager, analyticsManager, downloadManager, userInteractor);
  }
}
