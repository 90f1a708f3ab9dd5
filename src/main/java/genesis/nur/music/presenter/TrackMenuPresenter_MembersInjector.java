/*
 * Fills the ten injectable fields of a TrackMenuPresenter from providers held since construction.
 * create and the public constructor take the same ten providers in the same order and build the
 * same injector. injectMembers sets every field on one presenter, while each static inject method
 * sets a single field from a provider passed in. The presenter's init and click handlers read
 * these fields, so injection has to finish before any of them runs.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class TrackMenuPresenter_MembersInjector 
    implements MembersInjector<TrackMenuPresenter> {
  /**
   * One provider per injected presenter field; each is stored unchanged and asked only when
   * injecting.
   */
  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<FavoriteItemMapper> mFavoriteItemMapperProvider;

  /**
   * Each parameter has a different Provider type, so swapping two arguments fails to compile
   * instead of wiring the wrong object.
   */
  public TrackMenuPresenter_MembersInjector(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {  
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mFavoriteItemMapperProvider = mFavoriteItemMapperProvider;
  }

  public static MembersInjector<TrackMenuPresenter> create(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {  
      // Forwards the ten providers in the order the constructor expects.
      return new TrackMenuPresenter_MembersInjector(mMediaControllerProvider, mAnalyticsManagerProvider, mUserAuthenticatorProvider, mDownloadManagerProvider, mPageContentInteractorProvider, mTrackInteractorProvider, mFavoriteInteractorProvider, mUserInteractorProvider, mTrackMapperProvider, mFavoriteItemMapperProvider);
  }

  @Override
  public void injectMembers(TrackMenuPresenter instance) {  
    // A null instance throws NullPointerException before any provider is asked, so no field is
    // left half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get from its provider on every call, so whether presenters share
    // objects depends on how the providers are scoped. The assignment order does not matter, since
    // these are plain field writes and the presenter runs no code during injection.
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }

  /**
   * Sets only mMediaController; unlike injectMembers it has no null check, so a null instance
   * fails on the field write.
   */
  public static void injectMMediaController(
      TrackMenuPresenter instance, Provider<MediaController> mMediaControllerProvider) {   instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMAnalyticsManager(
      TrackMenuPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {   instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      TrackMenuPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {   instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMDownloadManager(
      TrackMenuPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {   instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  /**
   * Same single-field pattern as the other static inject methods, here for mPageContentInteractor.
   */
  public static void injectMPageContentInteractor(
      TrackMenuPresenter instance, 
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMTrackInteractor(
      TrackMenuPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {   instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(
      TrackMenuPresenter instance, 
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      TrackMenuPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {   instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMTrackMapper(
      TrackMenuPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {   instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * The last of the ten single-field setters; together they cover exactly the fields that
   * injectMembers sets.
   */
  public static void injectMFavoriteItemMapper(
      TrackMenuPresenter instance, 
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }
}
