/*
 * Fills the six dependency fields of an existing GetSubscriptionPresenter from providers held by
 * this injector. The constructor or create only stores the providers. injectMembers asks each one
 * for a value and assigns it directly to the presenter's field of the same name. The static inject
 * methods do the same for one field at a time, with the provider passed in as an argument.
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

public final class GetSubscriptionPresenter_MembersInjector
    implements MembersInjector<GetSubscriptionPresenter> {
  /**
   * This provider feeds the page content field that the presenter uses when logging which page an
   * action came from.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  /**
   * Each provider is queried on every injection call, not once at construction.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<SubscriptionManager> mSubscriptionManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  /**
   * Parameter order matches create and is the order in which injectMembers assigns the fields.
   */
  public GetSubscriptionPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mSubscriptionManagerProvider = mSubscriptionManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  /**
   * Static factory that only wraps the constructor and returns the result as the MembersInjector
   * interface.
   */
  public static MembersInjector<GetSubscriptionPresenter> create(
      Provider<PageContentInteractor> pageContentInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new GetSubscriptionPresenter_MembersInjector(
        pageContentInteractorProvider,
        analyticsManagerProvider,
        userAuthenticatorProvider,
        downloadManagerProvider,
        subscriptionManagerProvider,
        userInteractorProvider);
  }

  @Override
  public void injectMembers(GetSubscriptionPresenter instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom. If a provider throws partway through, the earlier fields are
    // already set and the later ones keep their previous values.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    // The download and subscription managers are set here as well, because the presenter calls
    // them during a subscription restore.
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Sets the analytics field alone from one provider call and leaves the other fields untouched.
   */
  public static void injectMAnalyticsManager(
      GetSubscriptionPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      GetSubscriptionPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  /**
   * Same single-field pattern for the download manager; the subscription manager and user
   * interactor methods below work identically.
   */
  public static void injectMDownloadManager(
      GetSubscriptionPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMSubscriptionManager(
      GetSubscriptionPresenter instance,
      Provider<SubscriptionManager> mSubscriptionManagerProvider) {
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
  }

  public static void injectMUserInteractor(
      GetSubscriptionPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
