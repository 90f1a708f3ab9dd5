/*
 * Fills the seven injected fields of a SplashPresenter from Providers kept since construction.
 * injectMembers sets all of them in one call after a null check. Each static inject method sets a
 * single field from a Provider passed in. create is a static factory for the same object.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.fcm.FCMManager;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * One Provider per injected presenter field, assigned once in the constructor and never
   * replaced.
   */
  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  private final Provider<FCMManager> mFCMManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  /**
   * Holds the providers only; nothing is fetched until injection.
   */
  public SplashPresenter_MembersInjector(Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<FCMManager> mFCMManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mFCMManagerProvider = mFCMManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mGenreInteractorProvider = mGenreInteractorProvider;
    this.mArtistInteractorProvider = mArtistInteractorProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<FCMManager> mFCMManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    return new SplashPresenter_MembersInjector(mRemoteConfigProvider, mFCMManagerProvider,
        mAnalyticsManagerProvider, mUserAuthenticatorProvider, mUserInteractorProvider,
        mGenreInteractorProvider, mArtistInteractorProvider);
  }

  /**
   * Called on a presenter that is already constructed; it overwrites any value its fields already
   * hold.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    // A null target fails here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether presenters share an instance depends on how
    // each binding is scoped.
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mFCMManager = mFCMManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  /**
   * Sets just this field and queries only its provider, leaving the others as they are.
   */
  public static void injectMRemoteConfig(SplashPresenter instance,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMFCMManager(SplashPresenter instance,
      Provider<FCMManager> mFCMManagerProvider) {
    instance.mFCMManager = mFCMManagerProvider.get();
  }

  public static void injectMAnalyticsManager(SplashPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(SplashPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMUserInteractor(SplashPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMGenreInteractor(SplashPresenter instance,
      Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  /**
   * Like the other static setters, this takes the instance directly with no null check, so a null
   * instance fails on the field write.
   */
  public static void injectMArtistInteractor(SplashPresenter instance,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }
}
