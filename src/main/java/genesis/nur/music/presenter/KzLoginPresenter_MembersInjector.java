/*
 * Implements Dagger's MembersInjector for KzLoginPresenter. It fills its seven injected fields
 * from seven Providers that are held from construction. injectMembers calls get() on every
 * provider each time it runs, so whether instances are shared between presenters depends on how
 * each Provider is scoped. The static inject helpers each set a single field from a provider. They
 * cover six of the seven fields, with no helper for mPageContentInteractor.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.ErrorMapper;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class KzLoginPresenter_MembersInjector implements MembersInjector<KzLoginPresenter> {
  /**
   * KzLoginPresenter does not declare mPageContentInteractor itself, so the field assigned from
   * this provider is inherited from its superclass.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<SubscriptionManager> mSubscriptionManagerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<ErrorMapper> mErrorMapperProvider;

  /**
   * Only stores the seven providers. No provider is called until injectMembers or a static helper
   * runs.
   */
  public KzLoginPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<ErrorMapper> mErrorMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mSubscriptionManagerProvider = mSubscriptionManagerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mErrorMapperProvider = mErrorMapperProvider;
  }

  /**
   * A static factory equal to calling the constructor with the same seven providers in the same
   * order.
   */
  public static MembersInjector<KzLoginPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<ErrorMapper> mErrorMapperProvider) {
    return new KzLoginPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mSubscriptionManagerProvider,
        mDownloadManagerProvider,
        mUserInteractorProvider,
        mErrorMapperProvider);
  }

  @Override
  public void injectMembers(KzLoginPresenter instance) {
    // Rejects a null target before any provider is called, so a failed call creates no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in provider order, starting with the inherited page-content field. A
    // provider that throws leaves the later fields unset.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mErrorMapper = mErrorMapperProvider.get();
  }

  /**
   * Each static helper calls get() once and writes one field. None of them checks instance for
   * null, so a null instance fails on the field write.
   */
  public static void injectMAnalyticsManager(
      KzLoginPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      KzLoginPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMSubscriptionManager(
      KzLoginPresenter instance, Provider<SubscriptionManager> mSubscriptionManagerProvider) {
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
  }

  public static void injectMDownloadManager(
      KzLoginPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMUserInteractor(
      KzLoginPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Sets the mapper that handleLoginSuccess uses to turn a server error DTO into a displayable
   * Error.
   */
  public static void injectMErrorMapper(
      KzLoginPresenter instance, Provider<ErrorMapper> mErrorMapperProvider) {
    instance.mErrorMapper = mErrorMapperProvider.get();
  }
}
