/*
 * Fills the six dependency fields of a FavoritesAppBarPresenter from javax.inject Providers. The
 * providers are stored once through the constructor or create, and injectMembers calls get() on
 * each and assigns the results to the presenter. The static inject methods set a single field from
 * a provider, and each call asks the provider again.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.user.VkImportManager;

import javax.inject.Provider;

/**
 * MembersInjector whose only state is the six providers, so one instance can inject any number of
 * presenters.
 */
public final class FavoritesAppBarPresenter_MembersInjector
    implements MembersInjector<FavoritesAppBarPresenter> {
  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  private final Provider<VkImportManager> mVkImportManagerProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * The providers are stored without null checks; a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public FavoritesAppBarPresenter_MembersInjector(
      Provider<MediaController> mMediaControllerProvider,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<VkImportManager> mVkImportManagerProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mVkImportManagerProvider = mVkImportManagerProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Factory that returns a new injector built from the same providers, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<FavoritesAppBarPresenter> create(
      Provider<MediaController> mMediaControllerProvider,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider,
      Provider<VkImportManager> mVkImportManagerProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    return new FavoritesAppBarPresenter_MembersInjector(
        mMediaControllerProvider,
        mRemoteConfigProvider,
        mVkImportManagerProvider,
        mFavoriteInteractorProvider,
        mQueueInteractorProvider,
        mPlayingItemMapperProvider);
  }

  @Override
  public void injectMembers(FavoritesAppBarPresenter instance) {
    // Rejects a null presenter before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so if one get() throws, the fields before it are already
    // set and the rest keep their old values.
    instance.mMediaController = mMediaControllerProvider.get();
    // The remote config assigned here is what init reads for the "vk_import_enabled" flag.
    instance.mRemoteConfig = mRemoteConfigProvider.get();
    instance.mVkImportManager = mVkImportManagerProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Static helper that sets only mMediaController on the given presenter, leaving its other fields
   * unchanged.
   */
  public static void injectMMediaController(
      FavoritesAppBarPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  /**
   * Sets only mRemoteConfig, calling get() once on the given provider.
   */
  public static void injectMRemoteConfig(
      FavoritesAppBarPresenter instance, Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMVkImportManager(
      FavoritesAppBarPresenter instance, Provider<VkImportManager> mVkImportManagerProvider) {
    instance.mVkImportManager = mVkImportManagerProvider.get();
  }

  public static void injectMFavoriteInteractor(
      FavoritesAppBarPresenter instance,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMQueueInteractor(
      FavoritesAppBarPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  /**
   * Sets only mPlayingItemMapper; as with the other helpers, a null instance fails on the
   * assignment.
   */
  public static void injectMPlayingItemMapper(
      FavoritesAppBarPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
