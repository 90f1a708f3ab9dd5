/*
 * Implements Dagger's MembersInjector for GenreFragmentPresenter. The constructor, reached through
 * create, keeps one Provider per injected field, and injectMembers pulls a value from each
 * Provider and writes it straight into the presenter's package-visible fields. Nothing is resolved
 * when the injector is built, only when a presenter is injected, so one injector can fill many
 * presenters. The static inject methods each set a single field from a Provider.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.GenrePageMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class GenreFragmentPresenter_MembersInjector
    implements MembersInjector<GenreFragmentPresenter> {
  /**
   * Providers are held rather than values, so each injection asks the binding again; whether it
   * returns a shared or a fresh object depends on that binding's scope.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<GenreInteractor> mGenreInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<GenrePageMapper> mGenrePageMapperProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * Only stores the providers and calls no get(), so a failing binding shows up at injection time,
   * not here.
   */
  public GenreFragmentPresenter_MembersInjector(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<GenrePageMapper> mGenrePageMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mGenreInteractorProvider = mGenreInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mGenrePageMapperProvider = mGenrePageMapperProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
  }

  /**
   * Parameter order matches the constructor. Each argument has a distinct Provider type, so a
   * swapped pair fails to compile.
   */
  public static MembersInjector<GenreFragmentPresenter> create(
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<MediaController> mMediaControllerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<GenreInteractor> mGenreInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<GenrePageMapper> mGenrePageMapperProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    return new GenreFragmentPresenter_MembersInjector(
        mPageContentInteractorProvider,
        mMediaControllerProvider,
        mAnalyticsManagerProvider,
        mUserAuthenticatorProvider,
        mGenreInteractorProvider,
        mUserInteractorProvider,
        mQueueInteractorProvider,
        mTrackInteractorProvider,
        mGenrePageMapperProvider,
        mTrackMapperProvider,
        mPlayingItemMapperProvider);
  }

  /**
   * Fills all eleven fields in declaration order, with one get() per field on each call.
   */
  @Override
  public void injectMembers(GenreFragmentPresenter instance) {
    // A null presenter fails fast with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPageContentInteractor is written here although GenreFragmentPresenter does not declare it;
    // it is the field that handleArtistClick reads.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mGenreInteractor = mGenreInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mGenrePageMapper = mGenrePageMapperProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Each static helper calls get() once and overwrites one field, leaving every other field of the
   * presenter as it is.
   */
  public static void injectMMediaController(
      GenreFragmentPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMAnalyticsManager(
      GenreFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserAuthenticator(
      GenreFragmentPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMGenreInteractor(
      GenreFragmentPresenter instance, Provider<GenreInteractor> mGenreInteractorProvider) {
    instance.mGenreInteractor = mGenreInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      GenreFragmentPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMQueueInteractor(
      GenreFragmentPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMTrackInteractor(
      GenreFragmentPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMGenrePageMapper(
      GenreFragmentPresenter instance, Provider<GenrePageMapper> mGenrePageMapperProvider) {
    instance.mGenrePageMapper = mGenrePageMapperProvider.get();
  }

  public static void injectMTrackMapper(
      GenreFragmentPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMPlayingItemMapper(
      GenreFragmentPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
