/*
 * Fills the dependency fields of a PlayerPresenter from twelve javax.inject providers. The static
 * create method wraps the providers in an instance. Under Dagger's MembersInjector contract,
 * injectMembers then asks each provider for a value and writes it straight into the matching field
 * of the presenter. The static single-field methods do the same assignment for one field, using a
 * provider passed in by the caller. Because get() is called on every injection, whether two
 * presenters share an object depends only on what each provider returns.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.PlayerPageMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and no other state, so a single injector can serve any
 * number of presenters.
 */
public final class PlayerPresenter_MembersInjector implements MembersInjector<PlayerPresenter> {
  /**
   * Supplies mPageContentInteractor. Like every provider field below, it is read only in
   * injectMembers and never reassigned after construction.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<FavoriteItemMapper> mFavoriteItemMapperProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayerPageMapper> mPlayerPageMapperProvider;

  /**
   * Stores the twelve providers as given, with no null checks. A null provider fails only later,
   * when injectMembers calls get() on it.
   */
  public PlayerPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayerPageMapper> mPlayerPageMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mFavoriteItemMapperProvider = mFavoriteItemMapperProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayerPageMapperProvider = mPlayerPageMapperProvider;
  }

  /**
   * Factory that passes its arguments unchanged and in the same order to the constructor,
   * returning the injector through the MembersInjector interface.
   */
  public static MembersInjector<PlayerPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayerPageMapper> mPlayerPageMapperProvider) {
    return new PlayerPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mMediaControllerProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mDownloadManagerProvider,
        mQueueInteractorProvider,
        mFavoriteInteractorProvider,
        mTrackInteractorProvider,
        mUserInteractorProvider,
        mFavoriteItemMapperProvider,
        mTrackMapperProvider,
        mPlayerPageMapperProvider);
  }

  /**
   * Runs the twelve assignments in a fixed order, page-content interactor first and page mapper
   * last. If one provider's get() throws, the fields before it are already set and the rest keep
   * their old values.
   */
  @Override
  public void injectMembers(PlayerPresenter instance) {
    // Rejects a null presenter up front, with a message, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each line calls get() anew, so injecting the same presenter twice replaces every field with
    // whatever the providers return on the second call.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mDownloadManager = mDownloadManagerProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayerPageMapper = mPlayerPageMapperProvider.get();
  }

  /**
   * Sets only mMediaController. Unlike injectMembers it has no explicit null check, so a null
   * presenter fails with a bare NullPointerException on the field write.
   */
  public static void injectMMediaController(
      PlayerPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMAnalyticsManager(
      PlayerPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      PlayerPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMDownloadManager(
      PlayerPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  /**
   * Single-field setters like this one refresh one dependency and leave the presenter's other
   * fields as they were.
   */
  public static void injectMQueueInteractor(
      PlayerPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(
      PlayerPresenter instance, Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMTrackInteractor(
      PlayerPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  /**
   * Writes mUserInteractor from a fresh get() on the given provider, which need not be the one
   * stored in an injector instance.
   */
  public static void injectMUserInteractor(
      PlayerPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMFavoriteItemMapper(
      PlayerPresenter instance, Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }

  public static void injectMTrackMapper(
      PlayerPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Reads the given provider once and writes mPlayerPageMapper, the same field injectMembers fills
   * last.
   */
  public static void injectMPlayerPageMapper(
      PlayerPresenter instance, Provider<PlayerPageMapper> mPlayerPageMapperProvider) {
    instance.mPlayerPageMapper = mPlayerPageMapperProvider.get();
  }
}
