/*
 * Fills the five @Inject fields of DownloadsAppBarPresenter from javax.inject Providers under
 * Dagger's MembersInjector contract. The constructor or create stores one Provider per field;
 * injectMembers then calls get() on each and writes the result straight into the field, which only
 * works because those fields are package-private and this class is in the same package. Each
 * static inject method sets a single field from the Provider passed to it. Injection has to run
 * before init, which uses mMediaController, mTrackInteractor and mUserInteractor at once.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.PlayingItemMapper;

import javax.inject.Provider;

public final class DownloadsAppBarPresenter_MembersInjector implements MembersInjector<DownloadsAppBarPresenter> {
  /**
   * One Provider per injected field; get() is called at injection time rather than here, so
   * whether each call yields a new or a shared instance is up to the Provider.
   */
  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  public DownloadsAppBarPresenter_MembersInjector(
      Provider<MediaController> mMediaControllerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  public static MembersInjector<DownloadsAppBarPresenter> create(
      Provider<MediaController> mMediaControllerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    // Static factory equivalent to the constructor, taking the Providers in the same order.
    return new DownloadsAppBarPresenter_MembersInjector(mMediaControllerProvider, mTrackInteractorProvider, mUserInteractorProvider, mQueueInteractorProvider, mPlayingItemMapperProvider);
  }

  @Override
  public void injectMembers(DownloadsAppBarPresenter instance) {
    // Rejects a null target up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, with one get() call per Provider on each injectMembers
    // call.
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  public static void injectMMediaController(DownloadsAppBarPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    // Sets only mMediaController; the other fields keep whatever values they already had.
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMTrackInteractor(DownloadsAppBarPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMUserInteractor(DownloadsAppBarPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMQueueInteractor(DownloadsAppBarPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMPlayingItemMapper(DownloadsAppBarPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
