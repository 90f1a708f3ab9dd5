/*
 * Fills the presenter's @Inject fields for Dagger: it keeps one javax.inject Provider for each
 * field, and injectMembers calls get() on each one and assigns the result straight to the matching
 * field. The static create method builds the injector from the same fourteen providers, and each
 * static inject method sets a single field from a provider. The direct assignments need those
 * fields to be visible outside the class, which works because the presenter declares them without
 * a modifier in the same package.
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
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

/**
 * Built once and reusable: it holds only providers and no presenter, so injectMembers can run on
 * any number of presenter instances.
 */
public final class AlbumAppBarPresenter_MembersInjector implements MembersInjector<AlbumAppBarPresenter> {
  /**
   * Each field is final and set once in the constructor; the presenter's dependencies are resolved
   * only when injectMembers calls get(), not when the injector is built.
   */
  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<AlbumInteractor> mAlbumInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<AlbumMapper> mAlbumMapperProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<FavoriteItemMapper> mFavoriteItemMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  public AlbumAppBarPresenter_MembersInjector(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AlbumInteractor> mAlbumInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<AlbumMapper> mAlbumMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mAlbumInteractorProvider = mAlbumInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mAlbumMapperProvider = mAlbumMapperProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mFavoriteItemMapperProvider = mFavoriteItemMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Static factory equal to the constructor, with the same argument order; it exists so callers
   * can depend on the MembersInjector interface rather than this class.
   */
  public static MembersInjector<AlbumAppBarPresenter> create(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<AlbumInteractor> mAlbumInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<AlbumMapper> mAlbumMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    return new AlbumAppBarPresenter_MembersInjector(mMediaControllerProvider, mAnalyticsManagerProvider, mDownloadManagerProvider, mUserAuthenticatorProvider, mPageContentInteractorProvider, mAlbumInteractorProvider, mTrackInteractorProvider, mFavoriteInteractorProvider, mUserInteractorProvider, mQueueInteractorProvider, mAlbumMapperProvider, mTrackMapperProvider, mFavoriteItemMapperProvider, mPlayingItemMapperProvider);
  }

  /**
   * Assigns all fourteen fields in one pass, in declaration order. The presenter needs every one
   * of them before init runs, since init reaches MediaController, the interactors and the mappers
   * through its helpers.
   */
  @Override
  public void injectMembers(AlbumAppBarPresenter instance) {
    // Fails fast with a clear message rather than throwing a bare NullPointerException at the
    // first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may hand back a shared or a new instance, depending on how the provider's binding
    // is scoped; this class does not cache anything between calls.
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mAlbumInteractor = mAlbumInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mAlbumMapper = mAlbumMapperProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Sets only the media controller field; the static per-field methods let one dependency be
   * assigned without running the full injectMembers pass.
   */
  public static void injectMMediaController(AlbumAppBarPresenter instance,
      Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMAnalyticsManager(AlbumAppBarPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMDownloadManager(AlbumAppBarPresenter instance,
      Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMUserAuthenticator(AlbumAppBarPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMPageContentInteractor(AlbumAppBarPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  /**
   * Replacing the album interactor this way changes only later calls; flows already subscribed
   * through the old interactor keep running until disposed.
   */
  public static void injectMAlbumInteractor(AlbumAppBarPresenter instance,
      Provider<AlbumInteractor> mAlbumInteractorProvider) {
    instance.mAlbumInteractor = mAlbumInteractorProvider.get();
  }

  public static void injectMTrackInteractor(AlbumAppBarPresenter instance,
      Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(AlbumAppBarPresenter instance,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMUserInteractor(AlbumAppBarPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMQueueInteractor(AlbumAppBarPresenter instance,
      Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  /**
   * Same pattern for the mapper that turns AlbumDTO values into Album models for the
   * download-state rendering.
   */
  public static void injectMAlbumMapper(AlbumAppBarPresenter instance,
      Provider<AlbumMapper> mAlbumMapperProvider) {
    instance.mAlbumMapper = mAlbumMapperProvider.get();
  }

  public static void injectMTrackMapper(AlbumAppBarPresenter instance,
      Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMFavoriteItemMapper(AlbumAppBarPresenter instance,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }

  /**
   * Last of the per-field setters; like the others it does no null check, so a null instance
   * throws when the field is assigned.
   */
  public static void injectMPlayingItemMapper(AlbumAppBarPresenter instance,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
