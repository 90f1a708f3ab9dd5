/*
 * Fills the seven injected fields of DownloadsEditPresenter from javax.inject Providers under
 * Dagger's MembersInjector contract. The constructor or create stores one Provider per field;
 * injectMembers calls get() on each and assigns the results directly, including
 * mPageContentInteractor, which is not among the fields declared in DownloadsEditPresenter itself.
 * Each static inject method sets one field from the Provider it is given. Injection has to come
 * before init, which reads mUserInteractor and mTrackInteractor straight away.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

public final class DownloadsEditPresenter_MembersInjector implements MembersInjector<DownloadsEditPresenter> {
  /**
   * Kept alongside the others so injectMembers can set mPageContentInteractor together with the
   * fields DownloadsEditPresenter declares.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * Every parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile.
   */
  public DownloadsEditPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  public static MembersInjector<DownloadsEditPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    // Static factory equivalent to the constructor, with the same parameter order.
    return new DownloadsEditPresenter_MembersInjector(mPageContentInteractorProvider, mDownloadManagerProvider, mTrackInteractorProvider, mQueueInteractorProvider, mUserInteractorProvider, mTrackMapperProvider, mPlayingItemMapperProvider);
  }

  @Override
  public void injectMembers(DownloadsEditPresenter instance) {
    // Rejects a null target before any Provider is called, so no instance is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is set with one get() call each, starting with mPageContentInteractor.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  public static void injectMDownloadManager(DownloadsEditPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    // Sets only mDownloadManager, leaving every other field as it was.
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMTrackInteractor(DownloadsEditPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMQueueInteractor(DownloadsEditPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMUserInteractor(DownloadsEditPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMTrackMapper(DownloadsEditPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMPlayingItemMapper(DownloadsEditPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
