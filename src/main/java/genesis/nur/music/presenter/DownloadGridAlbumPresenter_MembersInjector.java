/*
 * Fills the nine @Inject fields of DownloadGridAlbumPresenter from javax.inject providers. create
 * is a static factory around the constructor, which only stores the providers. injectMembers
 * rejects a null target and then sets every field from its provider's get(). The static inject
 * methods set one field each, for callers that need a single dependency. Each of them writes the
 * presenter's package-private fields directly, so this class has to stay in the presenter's
 * package.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

public final class DownloadGridAlbumPresenter_MembersInjector implements MembersInjector<DownloadGridAlbumPresenter> {
  /**
   * Providers are held instead of instances, so each injection calls get() afresh. Whether that
   * returns a shared or a new object depends on how the provider is bound.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<MediaController> mMediaControllerProvider;
  private final Provider<TrackInteractor> mTrackInteractorProvider;
  private final Provider<QueueInteractor> mQueueInteractorProvider;
  private final Provider<UserInteractor> mUserInteractorProvider;
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;
  private final Provider<TrackMapper> mTrackMapperProvider;
  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;
  private final Provider<BufferingItemMapper> mBufferingItemMapperProvider;

  /**
   * No provider is called here; resolution is deferred until injectMembers or one of the static
   * inject methods runs.
   */
  public DownloadGridAlbumPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {  
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
    this.mBufferingItemMapperProvider = mBufferingItemMapperProvider;
  }

  /**
   * Same as the constructor, exposed as a factory that returns the MembersInjector interface type.
   */
  public static MembersInjector<DownloadGridAlbumPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {  
      return new DownloadGridAlbumPresenter_MembersInjector(mAnalyticsManagerProvider, mMediaControllerProvider, mTrackInteractorProvider, mQueueInteractorProvider, mUserInteractorProvider, mPageContentInteractorProvider, mTrackMapperProvider, mPlayingItemMapperProvider, mBufferingItemMapperProvider);
  }

  @Override
  public void injectMembers(DownloadGridAlbumPresenter instance) {  
    // A null target fails fast with a NullPointerException before any provider is called, so no
    // provider work is wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, one get() per provider per call. Injecting the same
    // presenter twice therefore replaces every field with whatever the providers return the second
    // time.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }

  /**
   * Single-field counterparts of injectMembers. They do not check for a null instance, so a null
   * target surfaces as a NullPointerException on the field write.
   */
  public static void injectMAnalyticsManager(DownloadGridAlbumPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMMediaController(DownloadGridAlbumPresenter instance,
      Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMTrackInteractor(DownloadGridAlbumPresenter instance,
      Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMQueueInteractor(DownloadGridAlbumPresenter instance,
      Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMUserInteractor(DownloadGridAlbumPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMPageContentInteractor(DownloadGridAlbumPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMTrackMapper(DownloadGridAlbumPresenter instance,
      Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMPlayingItemMapper(DownloadGridAlbumPresenter instance,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  public static void injectMBufferingItemMapper(DownloadGridAlbumPresenter instance,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }
}
