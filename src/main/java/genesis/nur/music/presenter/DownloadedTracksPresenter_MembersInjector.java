/*
 * Fills the dependency fields of a DownloadedTracksPresenter through Dagger's MembersInjector
 * interface. It holds seven Provider objects. injectMembers calls get() on each of them once and
 * assigns the results to the presenter in a fixed order. The static injectM… methods set one field
 * at a time.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

public final class DownloadedTracksPresenter_MembersInjector implements MembersInjector<DownloadedTracksPresenter> {
  /**
   * mPageContentInteractor is not declared in DownloadedTracksPresenter itself, so this provider
   * fills a field inherited from its superclass.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * Providers are stored as given, with no null check; a null provider only fails when
   * injectMembers calls get() on it.
   */
  public DownloadedTracksPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the interface type.
   */
  public static MembersInjector<DownloadedTracksPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    return new DownloadedTracksPresenter_MembersInjector(mPageContentInteractorProvider, mMediaControllerProvider, mTrackInteractorProvider, mQueueInteractorProvider, mUserInteractorProvider, mTrackMapperProvider, mPlayingItemMapperProvider);
  }

  @Override
  public void injectMembers(DownloadedTracksPresenter instance) {
    // A null target is rejected before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is filled first, then the fields the presenter declares; if a get()
    // throws partway, the fields before it stay set.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Sets only mMediaController and does not check instance for null; get() runs before the
   * NullPointerException from the field write.
   */
  public static void injectMMediaController(DownloadedTracksPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMTrackInteractor(DownloadedTracksPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  /**
   * Sets only mQueueInteractor, which the presenter uses both to cache the playing item and to
   * save the queue.
   */
  public static void injectMQueueInteractor(DownloadedTracksPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMUserInteractor(DownloadedTracksPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Sets only mTrackMapper, which the presenter uses for every map and reverseMap between DTOs and
   * tracks.
   */
  public static void injectMTrackMapper(DownloadedTracksPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Sets only mPlayingItemMapper; the presenter needs it for checkPlayingItem, so it must be set
   * before any playback callback arrives.
   */
  public static void injectMPlayingItemMapper(DownloadedTracksPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
