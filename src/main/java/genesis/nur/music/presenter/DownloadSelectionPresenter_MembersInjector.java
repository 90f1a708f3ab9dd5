/*
 * Copies ten dependencies from their providers into the package-visible fields of a
 * DownloadSelectionPresenter, so the presenter can be built first and filled in afterwards.
 * Callers build one injector through create, handing it the ten providers, and then call
 * injectMembers on each presenter instance. Each call asks every provider for a value, one after
 * another, in the order the fields are declared. The static inject methods each set a single field
 * from a provider passed in directly and can be used on their own when only one dependency needs
 * setting.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

public final class DownloadSelectionPresenter_MembersInjector implements MembersInjector<DownloadSelectionPresenter> {
  /**
   * One provider per injected field. They are held for the life of the injector and queried again
   * on every injectMembers call, so the injector itself keeps no presenter state.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<SelectionInteractor> mSelectionInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<SelectionMapper> mSelectionMapperProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * Each argument is stored as given, without a null check. A null provider only fails later, when
   * injectMembers or a matching static helper calls get on it.
   */
  public DownloadSelectionPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mSelectionInteractorProvider = mSelectionInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mSelectionMapperProvider = mSelectionMapperProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Equivalent to calling the constructor. The parameter order here must match the constructor's,
   * and the compiler enforces this because all ten provider types differ.
   */
  public static MembersInjector<DownloadSelectionPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    return new DownloadSelectionPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mMediaControllerProvider,
        mDownloadManagerProvider,
        mSelectionInteractorProvider,
        mTrackInteractorProvider,
        mUserInteractorProvider,
        mQueueInteractorProvider,
        mSelectionMapperProvider,
        mTrackMapperProvider,
        mPlayingItemMapperProvider);
  }

  @Override
  public void injectMembers(DownloadSelectionPresenter instance) {
    // A null instance is rejected before any provider is queried, so a bad call asks no provider
    // for a value and leaves no field half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The page content interactor is set only here. Each of the nine static helpers below covers
    // one of the other fields.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mSelectionMapper = mSelectionMapperProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    // Until this method returns, the presenter's injected fields are not all set, so it has to run
    // before the presenter uses any of them.
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check instance for null, and each queries only
   * the one provider it is given.
   */
  public static void injectMMediaController(
      DownloadSelectionPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMDownloadManager(
      DownloadSelectionPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMSelectionInteractor(
      DownloadSelectionPresenter instance,
      Provider<SelectionInteractor> mSelectionInteractorProvider) {
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
  }

  public static void injectMTrackInteractor(
      DownloadSelectionPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      DownloadSelectionPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMQueueInteractor(
      DownloadSelectionPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMSelectionMapper(
      DownloadSelectionPresenter instance, Provider<SelectionMapper> mSelectionMapperProvider) {
    instance.mSelectionMapper = mSelectionMapperProvider.get();
  }

  public static void injectMTrackMapper(
      DownloadSelectionPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMPlayingItemMapper(
      DownloadSelectionPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
