/*
 * Fills the fourteen @Inject fields of SelectionAppBarPresenter from javax.inject Providers, as a
 * dagger MembersInjector. The providers are captured once, through the constructor or create, and
 * injectMembers later takes one value from each and writes it directly into the presenter's
 * package-private fields, which requires this class to be in the same package. The static inject
 * methods do the same for a single field and leave the others as they are. The presenter's init
 * and handlers dereference these fields, so injection must happen before the presenter is used.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class SelectionAppBarPresenter_MembersInjector implements MembersInjector<SelectionAppBarPresenter> {
  /**
   * One provider per injected field, in the same order as the fields are declared in the
   * presenter.
   */
  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<SelectionInteractor> mSelectionInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<SelectionMapper> mSelectionMapperProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<FavoriteItemMapper> mFavoriteItemMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is obtained until
   * injection.
   */
  public SelectionAppBarPresenter_MembersInjector(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mSelectionInteractorProvider = mSelectionInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mSelectionMapperProvider = mSelectionMapperProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mFavoriteItemMapperProvider = mFavoriteItemMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Static factory that forwards its fourteen providers to the constructor in the same order and
   * returns the result under the MembersInjector interface.
   */
  public static MembersInjector<SelectionAppBarPresenter> create(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    return new SelectionAppBarPresenter_MembersInjector(
        mMediaControllerProvider,
        mAnalyticsManagerProvider,
        mDownloadManagerProvider,
        mUserAuthenticatorProvider,
        mPageContentInteractorProvider,
        mSelectionInteractorProvider,
        mTrackInteractorProvider,
        mFavoriteInteractorProvider,
        mUserInteractorProvider,
        mQueueInteractorProvider,
        mSelectionMapperProvider,
        mTrackMapperProvider,
        mFavoriteItemMapperProvider,
        mPlayingItemMapperProvider);
  }

  @Override
  public void injectMembers(SelectionAppBarPresenter instance) {
    // A null instance is rejected before any provider is called, so no dependency is fetched for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() once on each provider. Whether two presenters end up sharing an
    // instance depends on how that provider is bound, not on this code.
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mSelectionMapper = mSelectionMapperProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
    // Since each field is written independently, adding a new @Inject field to the presenter means
    // adding a provider, a constructor and create parameter, and a line here.
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Sets only mMediaController from the given provider and leaves the other thirteen fields
   * unchanged.
   */
  public static void injectMMediaController(SelectionAppBarPresenter instance,
      Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  /**
   * Same single-field pattern as above, here for mAnalyticsManager.
   */
  public static void injectMAnalyticsManager(SelectionAppBarPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMDownloadManager(SelectionAppBarPresenter instance,
      Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMUserAuthenticator(SelectionAppBarPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMPageContentInteractor(SelectionAppBarPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  /**
   * Sets only mSelectionInteractor, which the presenter uses for both the one-shot selection fetch
   * and the download-state subscription.
   */
  public static void injectMSelectionInteractor(SelectionAppBarPresenter instance,
      Provider<SelectionInteractor> mSelectionInteractorProvider) {
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
  }

  public static void injectMTrackInteractor(SelectionAppBarPresenter instance,
      Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  /**
   * Sets only mFavoriteInteractor, which the presenter's favourite flow and like and dislike calls
   * depend on.
   */
  public static void injectMFavoriteInteractor(SelectionAppBarPresenter instance,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  /**
   * Sets only mUserInteractor, which supplies the user id, premium flag and connection settings
   * that the presenter reads.
   */
  public static void injectMUserInteractor(SelectionAppBarPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMQueueInteractor(SelectionAppBarPresenter instance,
      Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMSelectionMapper(SelectionAppBarPresenter instance,
      Provider<SelectionMapper> mSelectionMapperProvider) {
    instance.mSelectionMapper = mSelectionMapperProvider.get();
  }

  public static void injectMTrackMapper(SelectionAppBarPresenter instance,
      Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMFavoriteItemMapper(SelectionAppBarPresenter instance,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }

  /**
   * Sets only mPlayingItemMapper, which the presenter's checkPlayingItem uses to compare the
   * queue's playing item with the selection.
   */
  public static void injectMPlayingItemMapper(SelectionAppBarPresenter instance,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
