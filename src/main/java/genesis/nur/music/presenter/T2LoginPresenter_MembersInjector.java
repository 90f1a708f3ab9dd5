/*
 * Fills T2LoginPresenter's three injected fields from Dagger providers. injectMembers sets all
 * three after a null check, and each static method sets one field on a given instance. Unlike the
 * two page presenters' injectors, it has no page-content provider. Providers are queried anew on
 * every injection.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.subscription.SubscriptionManager;

import javax.inject.Provider;

public final class T2LoginPresenter_MembersInjector implements MembersInjector<T2LoginPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<SubscriptionManager> mSubscriptionManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  /**
   * Keeps the providers for use on every injection.
   */
  public T2LoginPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mSubscriptionManagerProvider = mSubscriptionManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<T2LoginPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    return new T2LoginPresenter_MembersInjector(
        mAnalyticsManagerProvider, mSubscriptionManagerProvider, mUserInteractorProvider);
  }

  @Override
  public void injectMembers(T2LoginPresenter instance) {
    // Throws before any provider is touched, so a null target is never partly filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per provider per call; sharing of the returned objects depends on the binding's
    // scope.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Sets a single field with no null check on the instance.
   */
  public static void injectMAnalyticsManager(T2LoginPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMSubscriptionManager(T2LoginPresenter instance,
      Provider<SubscriptionManager> mSubscriptionManagerProvider) {
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
  }

  public static void injectMUserInteractor(T2LoginPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
