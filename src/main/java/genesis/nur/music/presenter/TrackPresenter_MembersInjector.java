/*
 * Injects the ten dependencies of TrackPresenter. It holds one Provider per field, and
 * injectMembers takes a value from each and writes it straight into the presenter's
 * package-visible fields. Static methods offer the same assignments one field at a time, with no
 * injector instance needed. No provided value is checked, so whatever a Provider returns, null
 * included, is stored. Whether a call yields a new object or a shared one depends on how each
 * Provider is bound.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class TrackPresenter_MembersInjector implements MembersInjector<TrackPresenter> {
  /**
   * Providers are stored rather than values, so nothing is fetched at construction and each
   * injection asks again.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<FavoriteItemMapper> mFavoriteItemMapperProvider;

  /**
   * Each parameter is typed by its dependency, so passing two providers in swapped order fails to
   * compile instead of mis-wiring a field.
   */
  public TrackPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mFavoriteItemMapperProvider = mFavoriteItemMapperProvider;
  }

  /**
   * Static factory with the same parameters as the constructor; it only forwards them.
   */
  public static MembersInjector<TrackPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    // Returned as the MembersInjector interface, so callers see only injectMembers.
    return new TrackPresenter_MembersInjector(
        mAnalyticsManagerProvider,
        mMediaControllerProvider,
        mDownloadManagerProvider,
        mUserAuthenticatorProvider,
        mPageContentInteractorProvider,
        mTrackInteractorProvider,
        mFavoriteInteractorProvider,
        mUserInteractorProvider,
        mTrackMapperProvider,
        mFavoriteItemMapperProvider);
  }

  @Override
  public void injectMembers(TrackPresenter instance) {
    // A null presenter is rejected before any provider is asked, so a failed injection leaves
    // every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called exactly once per injection. The assignments are independent of
    // each other, so their order does not affect the result.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }

  /**
   * Sets one field from its provider. There is no null check on the instance, so a null instance
   * throws when the field is written.
   */
  public static void injectMAnalyticsManager(
      TrackPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMMediaController(
      TrackPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMDownloadManager(
      TrackPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      TrackPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMPageContentInteractor(
      TrackPresenter instance, Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMTrackInteractor(
      TrackPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(
      TrackPresenter instance, Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      TrackPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMTrackMapper(
      TrackPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Like the other static injectors, this one calls get on every invocation, so calling it twice
   * may store a different mapper each time, depending on the provider.
   */
  public static void injectMFavoriteItemMapper(
      TrackPresenter instance, Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }
}
