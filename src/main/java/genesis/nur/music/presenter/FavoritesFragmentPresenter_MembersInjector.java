/*
 * Fills the package-private @Inject fields of FavoritesFragmentPresenter from javax.inject
 * Providers. The constructor or create captures eleven providers, and injectMembers calls get() on
 * each one once and assigns the result to the matching field. The static injectM methods set a
 * single field from a provider passed in. The presenter takes none of these objects in a
 * constructor, so its fields stay null until injection runs, and init and the click handlers would
 * fail on them.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.user.VkImportManager;

import javax.inject.Provider;

public final class FavoritesFragmentPresenter_MembersInjector
    implements MembersInjector<FavoritesFragmentPresenter> {
  /**
   * Providers are kept, not their values, so each injectMembers call asks for the instances again;
   * whether they are shared depends on how each provider is bound.
   */
  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<VkImportManager> mVkImportManagerProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * All eleven parameter types differ, so passing providers in the wrong order fails to compile
   * rather than filling the wrong field.
   */
  public FavoritesFragmentPresenter_MembersInjector(
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<VkImportManager> mVkImportManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mVkImportManagerProvider = mVkImportManagerProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Only wraps the constructor with the same parameter order.
   */
  public static MembersInjector<FavoritesFragmentPresenter> create(
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<VkImportManager> mVkImportManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    return new FavoritesFragmentPresenter_MembersInjector(mRemoteConfigProvider,
        mAnalyticsManagerProvider, mUserAuthenticatorProvider, mVkImportManagerProvider,
        mMediaControllerProvider, mFavoriteInteractorProvider, mTrackInteractorProvider,
        mQueueInteractorProvider, mUserInteractorProvider, mTrackMapperProvider,
        mPlayingItemMapperProvider);
  }

  /**
   * A null instance fails with NullPointerException before any provider is asked, so no get() call
   * is wasted. Calling this again reassigns every field from fresh get() results.
   */
  @Override
  public void injectMembers(FavoritesFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works only because these fields have no access modifier and this class
    // sits in the same package.
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mVkImportManager = mVkImportManagerProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Each static injector sets one field with a single get() call. It does not check instance for
   * null, so a null instance fails with NullPointerException on the assignment.
   */
  public static void injectMRemoteConfig(FavoritesFragmentPresenter instance,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMAnalyticsManager(FavoritesFragmentPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(FavoritesFragmentPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMVkImportManager(FavoritesFragmentPresenter instance,
      Provider<VkImportManager> mVkImportManagerProvider) {
    instance.mVkImportManager = mVkImportManagerProvider.get();
  }

  /**
   * Lets a caller replace just the media controller; the other fields keep their values.
   */
  public static void injectMMediaController(FavoritesFragmentPresenter instance,
      Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMFavoriteInteractor(FavoritesFragmentPresenter instance,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMTrackInteractor(FavoritesFragmentPresenter instance,
      Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMQueueInteractor(FavoritesFragmentPresenter instance,
      Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMUserInteractor(FavoritesFragmentPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMTrackMapper(FavoritesFragmentPresenter instance,
      Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Last of the single-field setters; same rule as above, one get() per call.
   */
  public static void injectMPlayingItemMapper(FavoritesFragmentPresenter instance,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
