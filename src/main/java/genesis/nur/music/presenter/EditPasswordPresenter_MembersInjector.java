/*
 * Sets the four dependency fields of an EditPasswordPresenter from javax.inject Providers: the
 * inherited mPageContentInteractor and the presenter's own analytics manager, authenticator and
 * user interactor. Providers are captured at construction or through create and read with get() on
 * every injectMembers call. The static inject methods cover the three fields the presenter
 * declares; the inherited one is set only through injectMembers.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class EditPasswordPresenter_MembersInjector implements MembersInjector<EditPasswordPresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  /**
   * Stores the Providers as given; none is called or null-checked here, so a null one fails only
   * once injectMembers reaches it.
   */
  public EditPasswordPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector only under its
   * MembersInjector interface.
   */
  public static MembersInjector<EditPasswordPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    return new EditPasswordPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mUserInteractorProvider);
  }

  /**
   * Rejects a null presenter with NullPointerException before any get() call; otherwise writes all
   * four fields, calling each Provider once per injection.
   */
  @Override
  public void injectMembers(EditPasswordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Sets only mAnalyticsManager from the passed Provider; there is no null check, so a null
   * presenter fails at the assignment.
   */
  public static void injectMAnalyticsManager(EditPasswordPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(EditPasswordPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  /**
   * Same one-field pattern for mUserInteractor; it reads no state of this injector, so it needs no
   * instance.
   */
  public static void injectMUserInteractor(EditPasswordPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
