/*
 * Sets the five dependency fields of an EditNamePresenter from javax.inject Providers: the
 * inherited mPageContentInteractor plus the presenter's analytics manager, authenticator, user
 * interactor and user-data mapper. Providers are captured once at construction or via create and
 * read with get() on each injectMembers call, in field declaration order. The static inject
 * methods cover the four fields the presenter declares itself; the inherited
 * mPageContentInteractor has none here, so it is set only by injectMembers.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.UserDataMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class EditNamePresenter_MembersInjector implements MembersInjector<EditNamePresenter> {
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<UserDataMapper> mUserDataMapperProvider;

  /**
   * Keeps the Providers without calling or null-checking them; a null one only fails when
   * injectMembers reaches it.
   */
  public EditNamePresenter_MembersInjector(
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
   * Static factory equivalent to the constructor, exposing the result only as a MembersInjector;
   * arguments go in the constructor's order.
   */
  public static MembersInjector<EditNamePresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<UserDataMapper> mUserDataMapperProvider) {
    return new EditNamePresenter_MembersInjector(
        mPageContentInteractorProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mUserInteractorProvider,
        mUserDataMapperProvider);
  }

  /**
   * Throws NullPointerException for a null presenter before touching any Provider, so a rejected
   * call leaves no field half set.
   */
  @Override
  public void injectMembers(EditNamePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its binding supplies on this get() call, so two injected
    // presenters share an object only if that Provider returns the same one.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mUserDataMapper = mUserDataMapperProvider.get();
  }

  /**
   * Sets just mAnalyticsManager from the given Provider, with no null check on the presenter, so a
   * null one fails at the assignment.
   */
  public static void injectMAnalyticsManager(EditNamePresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(EditNamePresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMUserInteractor(EditNamePresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Same single-field pattern for mUserDataMapper; it uses no state of this injector, so it can be
   * called without an instance.
   */
  public static void injectMUserDataMapper(EditNamePresenter instance,
      Provider<UserDataMapper> mUserDataMapperProvider) {
    instance.mUserDataMapper = mUserDataMapperProvider.get();
  }
}
