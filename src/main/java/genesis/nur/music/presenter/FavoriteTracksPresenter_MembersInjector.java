/*
 * Fills the dependency fields of a FavoriteTracksPresenter from javax.inject Providers. The nine
 * providers are stored once, through the constructor or the static create factory, and
 * injectMembers calls get() on each provider and writes the results into the presenter's fields.
 * The static inject methods set one field at a time from a given provider without needing an
 * injector instance. Each injection asks the providers again, so whether instances are shared
 * between presenters depends on how each provider is bound.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

/**
 * MembersInjector for FavoriteTracksPresenter; its instance fields hold the providers and nothing
 * else, so one injector can serve any number of presenters.
 */
public final class FavoriteTracksPresenter_MembersInjector implements MembersInjector<FavoriteTracksPresenter> {
  /**
   * Supplies mPageContentInteractor, which FavoriteTracksPresenter itself does not declare and so
   * must inherit from its superclass.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * Parameter order matters: providers of the same type are not checked, so arguments must be
   * passed in exactly this order.
   */
  public FavoriteTracksPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<FavoriteTracksPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    return new FavoriteTracksPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mMediaControllerProvider,
        mUserAuthenticatorProvider,
        mFavoriteInteractorProvider,
        mTrackInteractorProvider,
        mQueueInteractorProvider,
        mUserInteractorProvider,
        mTrackMapperProvider,
        mPlayingItemMapperProvider);
  }

  @Override
  public void injectMembers(FavoriteTracksPresenter instance) {
    // A null presenter is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is overwritten on each call, so injecting the same presenter twice replaces its
    // dependencies with fresh get() results.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Sets only mMediaController; the other fields of the instance are left as they are.
   */
  public static void injectMMediaController(
      FavoriteTracksPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMUserAuthenticator(
      FavoriteTracksPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMFavoriteInteractor(
      FavoriteTracksPresenter instance, Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMTrackInteractor(
      FavoriteTracksPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMQueueInteractor(
      FavoriteTracksPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      FavoriteTracksPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMTrackMapper(
      FavoriteTracksPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Like the other static helpers, this calls get() once and assigns the result, with no null
   * check on the instance.
   */
  public static void injectMPlayingItemMapper(
      FavoriteTracksPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
