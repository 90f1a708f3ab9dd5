/*
 * Fills SupportPresenter's injected fields from Dagger providers. injectMembers sets all five at
 * once, while the static inject methods each set a single field on a given instance. The
 * page-content interactor is not declared in SupportPresenter, so it is a field inherited from the
 * superclass, and it has no single-field setter here. The providers are held for the injector's
 * lifetime and queried on every injection.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.UserDataMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class SupportPresenter_MembersInjector implements MembersInjector<SupportPresenter> {
  /**
   * Feeds the inherited page-content field, which only injectMembers sets.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<UserDataMapper> mUserDataMapperProvider;

  public SupportPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<UserDataMapper> mUserDataMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mUserDataMapperProvider = mUserDataMapperProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<SupportPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<UserDataMapper> mUserDataMapperProvider) {
    return new SupportPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mUserInteractorProvider,
        mUserDataMapperProvider);
  }

  @Override
  public void injectMembers(SupportPresenter instance) {
    // Fails fast before any provider is queried, so no field is half-set on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection; whether that yields a new or a shared
    // object depends on the binding's scope.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mUserDataMapper = mUserDataMapperProvider.get();
  }

  /**
   * Sets only this field; there is no null check, so a null instance fails on the field write.
   */
  public static void injectMAnalyticsManager(SupportPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(SupportPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMUserInteractor(SupportPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMUserDataMapper(SupportPresenter instance,
      Provider<UserDataMapper> mUserDataMapperProvider) {
    instance.mUserDataMapper = mUserDataMapperProvider.get();
  }
}
