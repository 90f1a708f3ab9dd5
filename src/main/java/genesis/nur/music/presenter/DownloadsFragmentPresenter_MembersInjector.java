/*
 * Fills the dependency fields of a DownloadsFragmentPresenter from javax.inject Providers,
 * implementing dagger.MembersInjector. The seven Providers are taken once, through the constructor
 * or the static create factory, and kept in final fields. Each injectMembers call then asks every
 * Provider for a value and writes it into the matching field of the given presenter. The static
 * inject methods do the same for one field with a Provider passed in directly, so a caller can set
 * a single dependency without building an injector.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

/**
 * Holds one Provider per injected presenter field; the field order here matches the assignment
 * order in injectMembers.
 */
public final class DownloadsFragmentPresenter_MembersInjector implements MembersInjector<DownloadsFragmentPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * Stores the Providers as given; none is called or null-checked here, so a null Provider only
   * fails later, when injectMembers calls get() on it.
   */
  public DownloadsFragmentPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector only under its MembersInjector
   * interface; arguments follow the constructor's order, and since every Provider type differs, a
   * mismatched order fails to compile.
   */
  public static MembersInjector<DownloadsFragmentPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    return new DownloadsFragmentPresenter_MembersInjector(
        mAnalyticsManagerProvider,
        mMediaControllerProvider,
        mTrackInteractorProvider,
        mUserInteractorProvider,
        mQueueInteractorProvider,
        mTrackMapperProvider,
        mPlayingItemMapperProvider);
  }

  /**
   * A null presenter is rejected up front with a NullPointerException, before any Provider is
   * called, so no field is set on a call that cannot complete.
   */
  @Override
  public void injectMembers(DownloadsFragmentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field gets a fresh get() call per injection, so two presenters injected by the same
    // injector share an object only if that Provider hands back the same one.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Sets only mAnalyticsManager by calling get() on the given Provider; unlike injectMembers it
   * does no null check, so a null presenter fails with a NullPointerException at the assignment.
   */
  public static void injectMAnalyticsManager(DownloadsFragmentPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMMediaController(DownloadsFragmentPresenter instance,
      Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMTrackInteractor(DownloadsFragmentPresenter instance,
      Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMUserInteractor(DownloadsFragmentPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMQueueInteractor(DownloadsFragmentPresenter instance,
      Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMTrackMapper(DownloadsFragmentPresenter instance,
      Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Same one-field pattern as the other static inject methods, here for mPlayingItemMapper; it
   * reads no field of this injector, so it needs no injector instance.
   */
  public static void injectMPlayingItemMapper(DownloadsFragmentPresenter instance,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
