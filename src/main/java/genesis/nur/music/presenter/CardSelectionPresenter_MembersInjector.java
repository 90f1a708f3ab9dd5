/*
 * Fills the nine dependency fields of a CardSelectionPresenter from nine javax.inject Providers.
 * The providers are captured once, through the constructor or the static create factory. Each
 * injectMembers call then asks every provider for a value with get() and writes the results
 * straight into the presenter's fields, so those fields must be visible from this package. The
 * static per-field methods set a single field from a provider the caller passes in, without
 * touching the others.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

/**
 * Holds only providers, never the objects they return, so each injection asks the providers again;
 * whether that yields a shared or a new object is decided by each provider.
 */
public final class CardSelectionPresenter_MembersInjector
    implements MembersInjector<CardSelectionPresenter> {
  /**
   * Every provider field is final and assigned once in the constructor; none is checked for null
   * here, so a null provider only shows up as a NullPointerException when injectMembers reaches
   * it.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  private final Provider<BufferingItemMapper> mBufferingItemMapperProvider;

  /**
   * Parameters, fields and create share one order; because all nine Provider types differ, passing
   * two arguments in swapped positions does not compile.
   */
  public CardSelectionPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
    this.mBufferingItemMapperProvider = mBufferingItemMapperProvider;
  }

  /**
   * Only forwards to the constructor and returns the result as the MembersInjector interface, so
   * callers depend on the interface rather than this class.
   */
  public static MembersInjector<CardSelectionPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    return new CardSelectionPresenter_MembersInjector(
        mAnalyticsManagerProvider,
        mMediaControllerProvider,
        mUserAuthenticatorProvider,
        mQueueInteractorProvider,
        mTrackInteractorProvider,
        mUserInteractorProvider,
        mTrackMapperProvider,
        mPlayingItemMapperProvider,
        mBufferingItemMapperProvider);
  }

  @Override
  public void injectMembers(CardSelectionPresenter instance) {
    // Runs before any provider is touched, so a null presenter fails with this message and no
    // get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order with one get() per provider per call; if a provider
    // throws partway, the fields before it are already set and the rest keep their previous
    // values.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }

  /**
   * Static single-field setter; unlike injectMembers it does not check instance, so a null
   * presenter fails with a plain NullPointerException at the field write.
   */
  public static void injectMAnalyticsManager(
      CardSelectionPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMMediaController(
      CardSelectionPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMUserAuthenticator(
      CardSelectionPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMQueueInteractor(
      CardSelectionPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMTrackInteractor(
      CardSelectionPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      CardSelectionPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMTrackMapper(
      CardSelectionPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMPlayingItemMapper(
      CardSelectionPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Each static setter mirrors exactly one assignment in injectMembers, so a new presenter
   * dependency keeps this pattern by adding a field, a constructor and create parameter, a line in
   * injectMembers and its own setter.
   */
  public static void injectMBufferingItemMapper(
      CardSelectionPresenter instance, Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }
}
