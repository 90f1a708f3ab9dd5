/*
 * Dagger MembersInjector for AlbumMenuPresenter. It holds one javax.inject Provider for each of
 * the presenter's thirteen @Inject fields. injectMembers calls get on each provider and writes the
 * result straight into the presenter's package-visible fields, while the static inject methods set
 * one field each from a given provider. Whether get returns a shared or a new instance depends on
 * how each binding is scoped in the component.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

/**
 * Works only because the presenter's injected fields are not private and this class is in the same
 * package; making a field private would break these assignments.
 */
public final class AlbumMenuPresenter_MembersInjector implements MembersInjector<AlbumMenuPresenter> {
  /**
   * Each provider field matches one presenter field of the same type, and all are final and set
   * once in the constructor.
   */
  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<AlbumInteractor> mAlbumInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<AlbumMapper> mAlbumMapperProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<FavoriteItemMapper> mFavoriteItemMapperProvider;

  /**
   * Stores the providers without calling get, so no dependency is created until injectMembers
   * runs.
   */
  public AlbumMenuPresenter_MembersInjector(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<AlbumInteractor> mAlbumInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AlbumMapper> mAlbumMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mAlbumInteractorProvider = mAlbumInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mAlbumMapperProvider = mAlbumMapperProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mFavoriteItemMapperProvider = mFavoriteItemMapperProvider;
  }

  /**
   * Static factory that the component uses in place of the constructor; the arguments are passed
   * on in the same order, and that order must match the constructor parameters, since several
   * share only the Provider wrapper.
   */
  public static MembersInjector<AlbumMenuPresenter> create(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<AlbumInteractor> mAlbumInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<AlbumMapper> mAlbumMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    return new AlbumMenuPresenter_MembersInjector(
        mMediaControllerProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mDownloadManagerProvider,
        mPageContentInteractorProvider,
        mQueueInteractorProvider,
        mAlbumInteractorProvider,
        mTrackInteractorProvider,
        mFavoriteInteractorProvider,
        mUserInteractorProvider,
        mAlbumMapperProvider,
        mTrackMapperProvider,
        mFavoriteItemMapperProvider);
  }

  /**
   * Must be called after the presenter is constructed and before init or any handler, because
   * those read the injected fields without null checks.
   */
  @Override
  public void injectMembers(AlbumMenuPresenter instance) {
    // Fails fast with a clear message instead of a later NullPointerException inside the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is assigned in sequence. If one provider's get throws, the fields assigned
    // before it stay set and the ones after stay null.
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mAlbumInteractor = mAlbumInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mAlbumMapper = mAlbumMapperProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }

  /**
   * Sets only the media controller from the given provider, leaving the other fields untouched;
   * the static methods below follow the same pattern for one field each.
   */
  public static void injectMMediaController(
      AlbumMenuPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMAnalyticsManager(
      AlbumMenuPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      AlbumMenuPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMDownloadManager(
      AlbumMenuPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMPageContentInteractor(
      AlbumMenuPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    // The page content interactor supplies the current page name that the presenter attaches to
    // its analytics events.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMQueueInteractor(
      AlbumMenuPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMAlbumInteractor(
      AlbumMenuPresenter instance, Provider<AlbumInteractor> mAlbumInteractorProvider) {
    instance.mAlbumInteractor = mAlbumInteractorProvider.get();
  }

  public static void injectMTrackInteractor(
      AlbumMenuPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(
      AlbumMenuPresenter instance, Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      AlbumMenuPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    // The user interactor supplies premium status, connection mode and user id, which decide most
    // branches in the presenter's click handlers.
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMAlbumMapper(
      AlbumMenuPresenter instance, Provider<AlbumMapper> mAlbumMapperProvider) {
    instance.mAlbumMapper = mAlbumMapperProvider.get();
  }

  public static void injectMTrackMapper(
      AlbumMenuPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMFavoriteItemMapper(
      AlbumMenuPresenter instance, Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    // Sets the mapper the presenter uses to convert favorite items to and from their stored form
    // before insert and update.
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }
}
