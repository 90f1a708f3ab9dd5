/*
 * Fills the seven injected fields of an AlternativeLoginPresenter from Dagger Provider instances
 * captured at construction. injectMembers rejects a null presenter, then calls get() once on each
 * provider and writes the results into the presenter's non-private fields in declaration order.
 * The static create factory is an alternative to the constructor. Each static inject helper sets a
 * single field from a provider the caller supplies, with no injector instance needed.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.user.GoogleUserManager;
import genesis.nur.music.user.VkUserManager;

import javax.inject.Provider;

public final class AlternativeLoginPresenter_MembersInjector
    implements MembersInjector<AlternativeLoginPresenter> {
  /**
   * Each provider is queried again on every injectMembers call, so whether presenters share an
   * object depends on how the provider is bound.
   */
  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<VkUserManager> mVkUserManagerProvider;

  private final Provider<GoogleUserManager> mGoogleUserManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  /**
   * The parameter order fixes which provider feeds which field, and create passes them through in
   * the same order.
   */
  public AlternativeLoginPresenter_MembersInjector(
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<VkUserManager> mVkUserManagerProvider,
      Provider<GoogleUserManager> mGoogleUserManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mVkUserManagerProvider = mVkUserManagerProvider;
    this.mGoogleUserManagerProvider = mGoogleUserManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mGenreInteractorProvider = mGenreInteractorProvider;
    this.mArtistInteractorProvider = mArtistInteractorProvider;
  }

  /**
   * Equivalent to the constructor, but returned as the MembersInjector interface so callers rely
   * only on injectMembers.
   */
  public static MembersInjector<AlternativeLoginPresenter> create(
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<VkUserManager> mVkUserManagerProvider,
      Provider<GoogleUserManager> mGoogleUserManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider) {
    return new AlternativeLoginPresenter_MembersInjector(
        mRemoteConfigProvider,
        mAnalyticsManagerProvider,
        mVkUserManagerProvider,
        mGoogleUserManagerProvider,
        mUserInteractorProvider,
        mGenreInteractorProvider,
        mArtistInteractorProvider);
  }

  @Override
  public void injectMembers(AlternativeLoginPresenter instance) {
    // Checked before any get() call, so a null target triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All seven fields must be set before the presenter's handlers run; init, for example, reads
    // mRemoteConfig at once.
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mVkUserManager = mVkUserManagerProvider.get();
    // The presenter reads its Google API client through this manager, so this field has to be set
    // before any Google button tap or activity result is handled.
    instance.mGoogleUserManager = mGoogleUserManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  /**
   * Sets only mRemoteConfig and, unlike injectMembers, makes no null check on instance before
   * writing.
   */
  public static void injectMRemoteConfig(
      AlternativeLoginPresenter instance, Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMAnalyticsManager(
      AlternativeLoginPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * Replaces any VK manager the presenter already held; the presenter uses this field for the
   * sign-in intent, the result handling and the logout.
   */
  public static void injectMVkUserManager(
      AlternativeLoginPresenter instance, Provider<VkUserManager> mVkUserManagerProvider) {
    instance.mVkUserManager = mVkUserManagerProvider.get();
  }

  public static void injectMGoogleUserManager(
      AlternativeLoginPresenter instance, Provider<GoogleUserManager> mGoogleUserManagerProvider) {
    instance.mGoogleUserManager = mGoogleUserManagerProvider.get();
  }

  public static void injectMUserInteractor(
      AlternativeLoginPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * mGenreInteractor and mArtistInteractor are used only once onboarding is not yet completed, yet
   * both are still filled on every injection.
   */
  public static void injectMGenreInteractor(
      AlternativeLoginPresenter instance, Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  public static void injectMArtistInteractor(
      AlternativeLoginPresenter instance, Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }
}
