/*
 * Fills the ten @Inject fields of ArtistAppBarPresenter from javax.inject Providers. The
 * constructor, or the static create factory, captures one provider per field. injectMembers then
 * pulls one value from each provider and assigns it straight to the presenter's package-private
 * fields, which only works because both classes share a package. The static inject methods set a
 * single field each from a given provider. Injection must finish before the presenter's init runs,
 * since init immediately uses mMediaController, mFavoriteInteractor and the mappers.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.ArtistMapper;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for field injection only. It never constructs the presenter;
 * it fills an instance that someone else created.
 */
public final class ArtistAppBarPresenter_MembersInjector
    implements MembersInjector<ArtistAppBarPresenter> {

  /**
   * Each provider field pairs with the presenter field of the same name minus the Provider suffix.
   * All ten are final and set once in the constructor.
   */
  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<ArtistInteractor> mArtistInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<ArtistMapper> mArtistMapperProvider;

  private final Provider<FavoriteItemMapper> mFavoriteItemMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers or
   * a static inject method runs.
   */
  public ArtistAppBarPresenter_MembersInjector(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<ArtistMapper> mArtistMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mArtistInteractorProvider = mArtistInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mArtistMapperProvider = mArtistMapperProvider;
    this.mFavoriteItemMapperProvider = mFavoriteItemMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. Swapping two
   * providers of the same type here would inject fields silently wrong.
   */
  public static MembersInjector<ArtistAppBarPresenter> create(
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<ArtistInteractor> mArtistInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<ArtistMapper> mArtistMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    return new ArtistAppBarPresenter_MembersInjector(
        mMediaControllerProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mArtistInteractorProvider,
        mFavoriteInteractorProvider,
        mUserInteractorProvider,
        mQueueInteractorProvider,
        mArtistMapperProvider,
        mFavoriteItemMapperProvider,
        mPlayingItemMapperProvider);
  }

  /**
   * Fails fast with a NullPointerException on a null instance. Otherwise it assigns all ten fields
   * in declaration order, calling get() once per field. Whether each call returns a new or a
   * shared object depends on the provider's binding.
   */
  @Override
  public void injectMembers(ArtistAppBarPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mArtistInteractor = mArtistInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mArtistMapper = mArtistMapperProvider.get();
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Sets only mMediaController from the given provider. The remaining static methods follow the
   * same pattern, one field each, with one get() call per invocation.
   */
  public static void injectMMediaController(
      ArtistAppBarPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMAnalyticsManager(
      ArtistAppBarPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      ArtistAppBarPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMArtistInteractor(
      ArtistAppBarPresenter instance, Provider<ArtistInteractor> mArtistInteractorProvider) {
    instance.mArtistInteractor = mArtistInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(
      ArtistAppBarPresenter instance, Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      ArtistAppBarPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMQueueInteractor(
      ArtistAppBarPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMArtistMapper(
      ArtistAppBarPresenter instance, Provider<ArtistMapper> mArtistMapperProvider) {
    instance.mArtistMapper = mArtistMapperProvider.get();
  }

  public static void injectMFavoriteItemMapper(
      ArtistAppBarPresenter instance, Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }

  /**
   * The last single-field injector. It sets mPlayingItemMapper, which checkPlayingItem needs
   * before any playback state arrives.
   */
  public static void injectMPlayingItemMapper(
      ArtistAppBarPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
