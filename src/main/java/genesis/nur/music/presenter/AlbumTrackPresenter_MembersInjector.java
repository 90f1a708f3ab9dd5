/*
 * Dagger MembersInjector for AlbumTrackPresenter: it keeps one Provider per @Inject field of the
 * presenter and, in injectMembers, sets each field to the value its provider returns. create is a
 * static factory that only forwards to the constructor. The static inject methods let a caller set
 * one field by itself. Each injection calls get() again on every provider, so whether presenters
 * share instances depends on how those providers are bound.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class AlbumTrackPresenter_MembersInjector implements MembersInjector<AlbumTrackPresenter> {

  /**
   * One provider per injected presenter field; each is read only when a presenter is injected.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<FavoriteItemMapper> mFavoriteItemMapperProvider;

  /**
   * Argument order must match create and the field order, since both pass the providers
   * positionally.
   */
  public AlbumTrackPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mFavoriteItemMapperProvider = mFavoriteItemMapperProvider;
  }

  /**
   * Factory form of the constructor; it adds no logic of its own.
   */
  public static MembersInjector<AlbumTrackPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    return new AlbumTrackPresenter_MembersInjector(mAnalyticsManagerProvider,
        mMediaControllerProvider, mUserAuthenticatorProvider, mPageContentInteractorProvider,
        mTrackInteractorProvider, mFavoriteInteractorProvider, mUserInteractorProvider,
        mTrackMapperProvider, mFavoriteItemMapperProvider);
  }

  /**
   * Rejects null before any provider is asked for a value, then fills fields in the order they are
   * declared in the presenter.
   */
  @Override public void injectMembers(AlbumTrackPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider);
    injectMMediaController(instance, mMediaControllerProvider);
    injectMUserAuthenticator(instance, mUserAuthenticatorProvider);
    injectMPageContentInteractor(instance, mPageContentInteractorProvider);
    injectMTrackInteractor(instance, mTrackInteractorProvider);
    injectMFavoriteInteractor(instance, mFavoriteInteractorProvider);
    injectMUserInteractor(instance, mUserInteractorProvider);
    injectMTrackMapper(instance, mTrackMapperProvider);
    injectMFavoriteItemMapper(instance, mFavoriteItemMapperProvider);
  }

  /**
   * Assigns the presenter's package-private field directly, which only works because both classes
   * are in the same package.
   */
  public static void injectMAnalyticsManager(AlbumTrackPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * Like every inject method here, this calls get() once and stores the result; the field keeps
   * that value until injected again.
   */
  public static void injectMMediaController(AlbumTrackPresenter instance,
      Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMUserAuthenticator(AlbumTrackPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMPageContentInteractor(AlbumTrackPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMTrackInteractor(AlbumTrackPresenter instance,
      Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(AlbumTrackPresenter instance,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMUserInteractor(AlbumTrackPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Sets mTrackMapper the same way as the other fields, although the presenter code itself never
   * reads this field.
   */
  public static void injectMTrackMapper(AlbumTrackPresenter instance,
      Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Last of the nine fields that injectMembers fills.
   */
  public static void injectMFavoriteItemMapper(AlbumTrackPresenter instance,
      Provider<FavoriteItemMapper> mFavoriteItemMapperProvider) {
    instance.mFavoriteItemMapper = mFavoriteItemMapperProvider.get();
  }
}
