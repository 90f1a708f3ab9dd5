/*
 * Fills every @Inject field of SelectionMenuPresenter from javax.inject.Provider instances,
 * implementing Dagger's MembersInjector. create or the constructor stores one provider per field.
 * injectMembers then calls get on each provider and assigns the result straight into the
 * presenter's package-private fields, which works only because both classes share a package. The
 * static inject methods each set one field from a provider passed at the call, leaving the others
 * alone. All thirteen injected fields of the presenter are covered, and injection has to happen
 * before init or any handler reads them.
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
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class SelectionMenuPresenter_MembersInjector
    implements MembersInjector<SelectionMenuPresenter> {
  /**
   * One provider per injected presenter field. The declaration order here differs from the
   * presenter's and has no effect on the result.
   */
  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<SelectionInteractor> mSelectionInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<SelectionMapper> mSelectionMapperProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<FavoriteItemMapper> mFavoriteItemMapperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs. The type parameter of each argument ties it to the one field it may fill.
   */
  public SelectionMenuPresenter_MembersInjector(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mSelectionInteractorProvider = mSelectionInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mSelectionMapperProvider = mSelectionMapperProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mFavoriteItemMapperProvider = mFavoriteItemMapperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It simply forwards every
   * provider to it.
   */
  public static MembersInjector<SelectionMenuPresenter> create(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<SelectionMapper> mSelectionMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    return new SelectionMenuPresenter_MembersInjector(
        mMediaControllerProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mDownloadManagerProvider,
        mPageContentInteractorProvider,
        mQueueInteractorProvider,
        mSelectionInteractorProvider,
        mTrackInteractorProvider,
        mFavoriteInteractorProvider,
        mUserInteractorProvider,
        mSelectionMapperProvider,
        mTrackMapperProvider,
        mFavoriteItemMapperProvider);
  }

  @Override
  public void injectMembers(SelectionMenuPresenter instance) {
    // A null instance fails at once with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns at this moment. Whether that is a new
    // object or a shared one depends on how the provider is bound, not on this code.
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mSelectionMapper = mSelectionMapperProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }

  /**
   * Sets only this field, calling get on the provider given here. A repeated call can therefore
   * replace the field with another object if the provider hands out new instances.
   */
  public static void injectMMediaController(
      SelectionMenuPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMAnalyticsManager(
      SelectionMenuPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      SelectionMenuPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMDownloadManager(
      SelectionMenuPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  /**
   * Same single-field pattern as the other static methods. The remaining fields of the instance
   * keep their current values.
   */
  public static void injectMPageContentInteractor(
      SelectionMenuPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMQueueInteractor(
      SelectionMenuPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMSelectionInteractor(
      SelectionMenuPresenter instance, Provider<SelectionInteractor> mSelectionInteractorProvider) {
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
  }

  public static void injectMTrackInteractor(
      SelectionMenuPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  /**
   * Replaces only the favorite interactor, which the presenter uses for the favorite flow and for
   * the like and dislike requests.
   */
  public static void injectMFavoriteInteractor(
      SelectionMenuPresenter instance,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      SelectionMenuPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMSelectionMapper(
      SelectionMenuPresenter instance, Provider<SelectionMapper> mSelectionMapperProvider) {
    instance.mSelectionMapper = mSelectionMapperProvider.get();
  }

  public static void injectMTrackMapper(
      SelectionMenuPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Replaces only the favorite mapper, which converts between the presenter's favorite items and
   * the form sent to the favorite interactor.
   */
  public static void injectMFavoriteItemMapper(
      SelectionMenuPresenter instance,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }
}
