/*
 * Fills the presenter's injected fields from javax.inject Providers. The constructor, reached
 * through the static create factory, stores one Provider per field. injectMembers then calls get()
 * on each Provider and writes the result into the matching field of the given presenter. The
 * static injectM… methods do the same for one field at a time, without needing an injector
 * instance. Whether get() returns a shared or a new object depends on how each Provider was bound,
 * not on this class.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.AlbumPageInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.AlbumPageMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

/**
 * Holds nothing but final Provider references, so one instance can inject any number of
 * presenters.
 */
public final class AlbumFragmentPresenter_MembersInjector implements MembersInjector<AlbumFragmentPresenter> {
  /**
   * Feeds mPageContentInteractor, which is set only through injectMembers; no single-field method
   * below covers it.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;
  private final Provider<MediaController> mMediaControllerProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;
  private final Provider<DownloadManager> mDownloadManagerProvider;
  private final Provider<AlbumPageInteractor> mAlbumPageInteractorProvider;
  private final Provider<AlbumInteractor> mAlbumInteractorProvider;
  private final Provider<UserInteractor> mUserInteractorProvider;
  private final Provider<QueueInteractor> mQueueInteractorProvider;
  private final Provider<AlbumPageMapper> mAlbumPageMapperProvider;
  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;
  private final Provider<TrackMapper> mTrackMapperProvider;

  /**
   * Stores the Providers as passed with no null check, so a null Provider fails only when
   * injectMembers calls get() on it.
   */
  public AlbumFragmentPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<AlbumPageInteractor> mAlbumPageInteractorProvider,
      Provider<AlbumInteractor> mAlbumInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<AlbumPageMapper> mAlbumPageMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider) {  
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mAlbumPageInteractorProvider = mAlbumPageInteractorProvider;
    this.mAlbumInteractorProvider = mAlbumInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mAlbumPageMapperProvider = mAlbumPageMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
  }

  /**
   * Passes its arguments on in the same order. Adding a dependency means adding a parameter here
   * and to the constructor, plus an assignment in injectMembers.
   */
  public static MembersInjector<AlbumFragmentPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<AlbumPageInteractor> mAlbumPageInteractorProvider,
      Provider<AlbumInteractor> mAlbumInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<AlbumPageMapper> mAlbumPageMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider) {
    return new AlbumFragmentPresenter_MembersInjector(mPageContentInteractorProvider, mMediaControllerProvider, mAnalyticsManagerProvider, mUserAuthenticatorProvider, mDownloadManagerProvider, mAlbumPageInteractorProvider, mAlbumInteractorProvider, mUserInteractorProvider, mQueueInteractorProvider, mAlbumPageMapperProvider, mPlayingItemMapperProvider, mTrackMapperProvider);
  }

  @Override
  public void injectMembers(AlbumFragmentPresenter instance) {
    // Checked before any Provider is touched, so a null instance leaves every Provider uncalled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets exactly one get() call per injection, so injecting two presenters calls
    // every Provider twice.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mAlbumPageInteractor = mAlbumPageInteractorProvider.get();
    instance.mAlbumInteractor = mAlbumInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mAlbumPageMapper = mAlbumPageMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Sets only mMediaController with one get() call; the presenter's other fields are left as they
   * are.
   */
  public static void injectMMediaController(AlbumFragmentPresenter instance,
      Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  /**
   * Like the other single-field methods, this one overwrites any value the field already holds.
   */
  public static void injectMAnalyticsManager(AlbumFragmentPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(AlbumFragmentPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMDownloadManager(AlbumFragmentPresenter instance,
      Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  /**
   * The presenter's page loading calls fetchAlbumPage on the field this sets, so it has to be
   * filled before loadPage runs.
   */
  public static void injectMAlbumPageInteractor(AlbumFragmentPresenter instance,
      Provider<AlbumPageInteractor> mAlbumPageInteractorProvider) {
    instance.mAlbumPageInteractor = mAlbumPageInteractorProvider.get();
  }

  public static void injectMAlbumInteractor(AlbumFragmentPresenter instance,
      Provider<AlbumInteractor> mAlbumInteractorProvider) {
    instance.mAlbumInteractor = mAlbumInteractorProvider.get();
  }

  public static void injectMUserInteractor(AlbumFragmentPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * The queue interactor set here is used by every playback path in the presenter: playing-item
   * lookup, queue saving and queue id lookup.
   */
  public static void injectMQueueInteractor(AlbumFragmentPresenter instance,
      Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMAlbumPageMapper(AlbumFragmentPresenter instance,
      Provider<AlbumPageMapper> mAlbumPageMapperProvider) {
    instance.mAlbumPageMapper = mAlbumPageMapperProvider.get();
  }

  /**
   * The presenter's checkPlayingItem maps through this field on each playback state change, so it
   * must be set before the presenter is registered as a media callback.
   */
  public static void injectMPlayingItemMapper(AlbumFragmentPresenter instance,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Sets the mapper whose reverseMap turns the presenter's tracks into the form the queue is saved
   * in.
   */
  public static void injectMTrackMapper(AlbumFragmentPresenter instance,
      Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }
}
