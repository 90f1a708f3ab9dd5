/*
 * Sets the ten @Inject fields declared in PlayableHorAlbumPresenter from Dagger providers after
 * the presenter exists. One Provider per field is kept from the constructor or create, and
 * injectMembers calls get on each and assigns the result directly to the presenter's
 * package-visible field. The static injectX methods do the same for one field at a time with a
 * provider the caller supplies. No value is kept between calls, so each injection asks the
 * providers anew and scoping alone decides whether presenters share objects.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

/**
 * Only providers are stored, so a single injector can fill any number of presenters; each field
 * feeds the presenter field named the same without the Provider suffix, as
 * mQueueInteractorProvider feeds mQueueInteractor.
 */
public final class PlayableHorAlbumPresenter_MembersInjector implements
    MembersInjector<PlayableHorAlbumPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  private final Provider<BufferingItemMapper> mBufferingItemMapperProvider;

  /**
   * Providers are taken as given with no null checks; a null one surfaces only when get is called
   * on it during injection.
   */
  public PlayableHorAlbumPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
    this.mBufferingItemMapperProvider = mBufferingItemMapperProvider;
  }

  /**
   * Equivalent to calling the constructor, returned as the MembersInjector interface so callers
   * see only injectMembers.
   */
  public static MembersInjector<PlayableHorAlbumPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    return new PlayableHorAlbumPresenter_MembersInjector(mAnalyticsManagerProvider, mMediaControllerProvider, mUserAuthenticatorProvider, mTrackInteractorProvider, mQueueInteractorProvider, mFavoriteInteractorProvider, mPageContentInteractorProvider, mTrackMapperProvider, mPlayingItemMapperProvider, mBufferingItemMapperProvider);
  }

  @Override
  public void injectMembers(PlayableHorAlbumPresenter instance) {
    // Fails fast with a descriptive NullPointerException before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment runs in a fixed order; a provider that throws stops the sequence and leaves the
    // later fields at their previous values, so the presenter is only partly set up.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }

  /**
   * Sets exactly one field; there is no null check on instance here, so a null presenter fails on
   * the assignment.
   */
  public static void injectMAnalyticsManager(PlayableHorAlbumPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMMediaController(PlayableHorAlbumPresenter instance,
      Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMUserAuthenticator(PlayableHorAlbumPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMTrackInteractor(PlayableHorAlbumPresenter instance,
      Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMQueueInteractor(PlayableHorAlbumPresenter instance,
      Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(PlayableHorAlbumPresenter instance,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMPageContentInteractor(PlayableHorAlbumPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMTrackMapper(PlayableHorAlbumPresenter instance,
      Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMPlayingItemMapper(PlayableHorAlbumPresenter instance,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Every static setter matches one line of injectMembers, so a new presenter dependency needs a
   * provider field, a constructor and create parameter, an injectMembers line and a setter of this
   * form, all kept in step.
   */
  public static void injectMBufferingItemMapper(PlayableHorAlbumPresenter instance,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }
}
