/*
 * Fills the six dependency fields of an existing GoPremiumPresenter from providers this injector
 * holds. A caller creates it with create or the constructor, which only store the providers, then
 * calls injectMembers to pull a value from each provider and assign it to the presenter's field of
 * the same name. The static inject methods set one field at a time from a provider passed in.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class GoPremiumPresenter_MembersInjector
    implements MembersInjector<GoPremiumPresenter> {
  /**
   * Supplies the page content field used by the presenter's base class; it is set only through
   * injectMembers.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  /**
   * Providers are stored instead of values, so each injection asks them again.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<SubscriptionManager> mSubscriptionManagerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  /**
   * The constructor does no work besides keeping references; no provider is called here.
   */
  public GoPremiumPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mSubscriptionManagerProvider = mSubscriptionManagerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  /**
   * Static factory that builds the injector with the same argument order as the constructor.
   */
  public static MembersInjector<GoPremiumPresenter> create(
      Provider<PageContentInteractor> pageContentInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new GoPremiumPresenter_MembersInjector(
        pageContentInteractorProvider,
        analyticsManagerProvider,
        userAuthenticatorProvider,
        subscriptionManagerProvider,
        downloadManagerProvider,
        userInteractorProvider);
  }

  @Override
  public void injectMembers(GoPremiumPresenter instance) {
    // A null target is rejected before any provider is called, so no provider runs for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in a fixed order. If one provider throws, the fields set before it keep
    // their new values and the ones after it are not touched.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    // The user interactor is assigned last; the presenter uses it to cache product ids and read
    // the trial subscription.
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Replaces only the analytics field with a fresh value from the given provider and leaves the
   * rest of the presenter unchanged.
   */
  public static void injectMAnalyticsManager(
      GoPremiumPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      GoPremiumPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  /**
   * Same single-field pattern for the subscription manager; the download manager and user
   * interactor methods below follow it exactly.
   */
  public static void injectMSubscriptionManager(
      GoPremiumPresenter instance,
      Provider<SubscriptionManager> mSubscriptionManagerProvider) {
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
  }

  public static void injectMDownloadManager(
      GoPremiumPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMUserInteractor(
      GoPremiumPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
