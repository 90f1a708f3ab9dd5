/*
 * Fills a SelectionFragmentPresenter's injected fields from javax.inject providers. The
 * constructor, or the static create factory that forwards to it, stores one provider per
 * dependency. injectMembers then calls get on each provider and assigns the result to the matching
 * field of the presenter. The static inject methods each set a single field from a given provider.
 * Nothing is cached here, so whether repeated injections share instances depends on what each
 * provider's get returns.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.SelectionPageInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.SelectionPageMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each dependency is resolved every time injectMembers
 * runs instead of once at construction.
 */
public final class SelectionFragmentPresenter_MembersInjector implements MembersInjector<SelectionFragmentPresenter> {
  /**
   * Supplies mPageContentInteractor. Unlike the other providers, it has no single-field inject
   * method here, so it is applied only through injectMembers.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<SelectionPageInteractor> mSelectionPageInteractorProvider;

  private final Provider<SelectionInteractor> mSelectionInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<SelectionPageMapper> mSelectionPageMapperProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * Stores all twelve providers as given, without checking them for null; a null provider fails
   * later, when injectMembers calls get on it.
   */
  public SelectionFragmentPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider, 
      Provider<MediaController> mMediaControllerProvider, 
      Provider<AnalyticsManager> mAnalyticsManagerProvider, 
      Provider<UserAuthenticator> mUserAuthenticatorProvider, 
      Provider<SelectionPageInteractor> mSelectionPageInteractorProvider, 
      Provider<SelectionInteractor> mSelectionInteractorProvider, 
      Provider<UserInteractor> mUserInteractorProvider, 
      Provider<QueueInteractor> mQueueInteractorProvider, 
      Provider<DownloadManager> mDownloadManagerProvider, 
      Provider<SelectionPageMapper> mSelectionPageMapperProvider, 
      Provider<TrackMapper> mTrackMapperProvider, 
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {  
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;  
    this.mMediaControllerProvider = mMediaControllerProvider;  
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;  
    this.mSelectionPageInteractorProvider = mSelectionPageInteractorProvider;  
    this.mSelectionInteractorProvider = mSelectionInteractorProvider;  
    this.mUserInteractorProvider = mUserInteractorProvider;  
    this.mQueueInteractorProvider = mQueueInteractorProvider;  
    this.mDownloadManagerProvider = mDownloadManagerProvider;  
    this.mSelectionPageMapperProvider = mSelectionPageMapperProvider;  
    this.mTrackMapperProvider = mTrackMapperProvider;  
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Each parameter has a distinct Provider type, so passing the arguments in the wrong order fails
   * to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<SelectionFragmentPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider, 
      Provider<MediaController> mMediaControllerProvider, 
      Provider<AnalyticsManager> mAnalyticsManagerProvider, 
      Provider<UserAuthenticator> mUserAuthenticatorProvider, 
      Provider<SelectionPageInteractor> mSelectionPageInteractorProvider, 
      Provider<SelectionInteractor> mSelectionInteractorProvider, 
      Provider<UserInteractor> mUserInteractorProvider, 
      Provider<QueueInteractor> mQueueInteractorProvider, 
      Provider<DownloadManager> mDownloadManagerProvider, 
      Provider<SelectionPageMapper> mSelectionPageMapperProvider, 
      Provider<TrackMapper> mTrackMapperProvider, 
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {  return new SelectionFragmentPresenter_MembersInjector(mPageContentInteractorProvider, mMediaControllerProvider, mAnalyticsManagerProvider, mUserAuthenticatorProvider, mSelectionPageInteractorProvider, mSelectionInteractorProvider, mUserInteractorProvider, mQueueInteractorProvider, mDownloadManagerProvider, mSelectionPageMapperProvider, mTrackMapperProvider, mPlayingItemMapperProvider);
  }

  @Override
  public void injectMembers(SelectionFragmentPresenter instance) {
    // Rejects a null target before any provider is called, so no get runs for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls each provider once per injection, in this order. If one get throws, the fields
    // assigned before it keep their new values and the later ones keep their old values.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();  
    instance.mMediaController = mMediaControllerProvider.get();  
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();  
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();  
    instance.mSelectionPageInteractor = mSelectionPageInteractorProvider.get();  
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();  
    instance.mUserInteractor = mUserInteractorProvider.get();  
    instance.mQueueInteractor = mQueueInteractorProvider.get();  
    instance.mDownloadManager = mDownloadManagerProvider.get();  
    instance.mSelectionPageMapper = mSelectionPageMapperProvider.get();  
    instance.mTrackMapper = mTrackMapperProvider.get();  
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Reads the provider once and overwrites only this field. There is no null check on the
   * instance, so a null target throws NullPointerException at the assignment.
   */
  public static void injectMMediaController(
      SelectionFragmentPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  /**
   * Replaces just the analytics dependency; the other fields are untouched.
   */
  public static void injectMAnalyticsManager(
      SelectionFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      SelectionFragmentPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMSelectionPageInteractor(
      SelectionFragmentPresenter instance, Provider<SelectionPageInteractor> mSelectionPageInteractorProvider) {
    instance.mSelectionPageInteractor = mSelectionPageInteractorProvider.get();
  }

  public static void injectMSelectionInteractor(
      SelectionFragmentPresenter instance, Provider<SelectionInteractor> mSelectionInteractorProvider) {
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      SelectionFragmentPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Sets the queue interactor that the presenter uses for the playing-item marker, saving queues
   * and track-index lookups.
   */
  public static void injectMQueueInteractor(
      SelectionFragmentPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMDownloadManager(
      SelectionFragmentPresenter instance, Provider<DownloadManager> mDownloadManagerProvider) {
    instance.mDownloadManager = mDownloadManagerProvider.get();
  }

  public static void injectMSelectionPageMapper(
      SelectionFragmentPresenter instance, Provider<SelectionPageMapper> mSelectionPageMapperProvider) {
    instance.mSelectionPageMapper = mSelectionPageMapperProvider.get();
  }

  public static void injectMTrackMapper(
      SelectionFragmentPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Sets the mapper used both to read the cached playing item and to build a new one, so a
   * replacement must handle both directions.
   */
  public static void injectMPlayingItemMapper(
      SelectionFragmentPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
