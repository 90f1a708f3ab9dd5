/*
 * Fills the nine @Inject fields of HorListSelectionPresenter from javax.inject providers. create
 * and the constructor only store the providers. injectMembers then calls get() on each provider
 * and assigns every field in one pass. It must run before the presenter's init, which immediately
 * uses the media controller, queue interactor and mappers. The static injectX methods set one
 * field each from a given provider, for callers that need to wire fields one at a time. The fields
 * are assigned directly, so they must stay non-private and this class must stay in the presenter's
 * package.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class HorListSelectionPresenter_MembersInjector implements MembersInjector<HorListSelectionPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  private final Provider<BufferingItemMapper> mBufferingItemMapperProvider;

  /**
   * Stores the providers unresolved. No dependency is created until injectMembers or an injectX
   * method calls get().
   */
  public HorListSelectionPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
    this.mBufferingItemMapperProvider = mBufferingItemMapperProvider;
  }

  /**
   * Static factory equivalent to the constructor; the providers must be passed in the same order
   * as the fields.
   */
  public static MembersInjector<HorListSelectionPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    return new HorListSelectionPresenter_MembersInjector(mAnalyticsManagerProvider, mMediaControllerProvider, mUserAuthenticatorProvider, mTrackInteractorProvider, mQueueInteractorProvider, mPageContentInteractorProvider, mTrackMapperProvider, mPlayingItemMapperProvider, mBufferingItemMapperProvider);
  }

  /**
   * Each call resolves all nine providers again. Whether get() returns a shared or a fresh
   * instance depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(HorListSelectionPresenter instance) {
    // Fails early with a clear message instead of an NPE on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order carries no meaning for the presenter, since none of its code runs here.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }

  /**
   * Sets only the analytics field. The other eight keep whatever values they held.
   */
  public static void injectMAnalyticsManager(HorListSelectionPresenter instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMMediaController(HorListSelectionPresenter instance,
      Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMUserAuthenticator(HorListSelectionPresenter instance,
      Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMTrackInteractor(HorListSelectionPresenter instance,
      Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMQueueInteractor(HorListSelectionPresenter instance,
      Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMPageContentInteractor(HorListSelectionPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMTrackMapper(HorListSelectionPresenter instance,
      Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMPlayingItemMapper(HorListSelectionPresenter instance,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  public static void injectMBufferingItemMapper(HorListSelectionPresenter instance,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    // Like the other single-field methods, this calls get() on every invocation and does no null
    // check on the instance.
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }
}
