/*
 * Fills the dependency fields of a DownloadVerListSelectionPresenter through Dagger's
 * MembersInjector interface. The constructor or the static create factory stores nine Provider
 * objects. injectMembers then calls get() on each provider once and writes the result straight
 * into the matching presenter field, in declaration order. The static injectM… methods set one
 * field from a provider passed in, without needing an injector instance.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;

import javax.inject.Provider;

public final class DownloadVerListSelectionPresenter_MembersInjector implements MembersInjector<DownloadVerListSelectionPresenter> {
  /**
   * Providers are held instead of their values, so every injectMembers call asks each provider
   * again; whether that returns a new or a shared object depends on how the provider was bound.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  private final Provider<BufferingItemMapper> mBufferingItemMapperProvider;

  /**
   * Arguments are stored as given with no null check, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public DownloadVerListSelectionPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
    this.mBufferingItemMapperProvider = mBufferingItemMapperProvider;
  }

  /**
   * Static factory that does the same as the constructor, typed as the MembersInjector interface
   * so callers need not name this class.
   */
  public static MembersInjector<DownloadVerListSelectionPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    return new DownloadVerListSelectionPresenter_MembersInjector(mAnalyticsManagerProvider, mMediaControllerProvider, mTrackInteractorProvider, mQueueInteractorProvider, mUserInteractorProvider, mPageContentInteractorProvider, mTrackMapperProvider, mPlayingItemMapperProvider, mBufferingItemMapperProvider);
  }

  @Override
  public void injectMembers(DownloadVerListSelectionPresenter instance) {
    // A null target is rejected before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written one at a time in this order; if a provider's get() throws, the fields
    // already written stay set and the later ones keep their old values.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }

  /**
   * Sets only mAnalyticsManager and does not check instance for null; per Java's assignment rules,
   * get() runs first and the NullPointerException comes at the field write.
   */
  public static void injectMAnalyticsManager(DownloadVerListSelectionPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * Same single-field pattern for mMediaController; neither argument is null-checked.
   */
  public static void injectMMediaController(DownloadVerListSelectionPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMTrackInteractor(DownloadVerListSelectionPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMQueueInteractor(DownloadVerListSelectionPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMUserInteractor(DownloadVerListSelectionPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * mPageContentInteractor is written here and in injectMembers just like the fields supplied for
   * this presenter.
   */
  public static void injectMPageContentInteractor(DownloadVerListSelectionPresenter instance, Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMTrackMapper(DownloadVerListSelectionPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMPlayingItemMapper(DownloadVerListSelectionPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Last of the single-field setters; calling all nine in any order leaves the same fields set as
   * one injectMembers call, apart from the null check.
   */
  public static void injectMBufferingItemMapper(DownloadVerListSelectionPresenter instance, Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }
}
