/*
 * Fills the @Inject fields of a TracksPresenter through Dagger's MembersInjector interface. The
 * constructor, or the static create factory, stores one javax.inject Provider per dependency.
 * injectMembers calls get on each provider and writes the result straight into the presenter's
 * package-visible fields, which requires this class to sit in the same package. Whether get
 * returns a new or a shared object depends on how the binding is scoped, not on this class. The
 * static inject methods each set one field from a given provider, for every field except
 * mPageContentInteractor, which only injectMembers sets.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class TracksPresenter_MembersInjector implements MembersInjector<TracksPresenter> {
  /**
   * Supplies mPageContentInteractor, which TracksPresenter does not declare itself, so it must be
   * inherited from its superclass; injectMembers assigns it along with the seven fields declared
   * there.
   */
  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  /**
   * Every parameter has a distinct Provider type, so an argument passed in the wrong position
   * fails to compile.
   */
  public TracksPresenter_MembersInjector(
      Provider<PageContentInteractor> pPageContentInteractorProvider,
      Provider<MediaController> pMediaControllerProvider,
      Provider<UserAuthenticator> pUserAuthenticatorProvider,
      Provider<TrackInteractor> pTrackInteractorProvider,
      Provider<QueueInteractor> pQueueInteractorProvider,
      Provider<UserInteractor> pUserInteractorProvider,
      Provider<TrackMapper> pTrackMapperProvider,
      Provider<PlayingItemMapper> pPlayingItemMapperProvider) {
    mPageContentInteractorProvider = pPageContentInteractorProvider;
    mMediaControllerProvider = pMediaControllerProvider;
    mUserAuthenticatorProvider = pUserAuthenticatorProvider;
    mTrackInteractorProvider = pTrackInteractorProvider;
    mQueueInteractorProvider = pQueueInteractorProvider;
    mUserInteractorProvider = pUserInteractorProvider;
    mTrackMapperProvider = pTrackMapperProvider;
    mPlayingItemMapperProvider = pPlayingItemMapperProvider;
  }

  /**
   * Static factory that returns the injector typed only as MembersInjector<TracksPresenter>.
   */
  public static MembersInjector<TracksPresenter> create(
      Provider<PageContentInteractor> pPageContentInteractorProvider,
      Provider<MediaController> pMediaControllerProvider,
      Provider<UserAuthenticator> pUserAuthenticatorProvider,
      Provider<TrackInteractor> pTrackInteractorProvider,
      Provider<QueueInteractor> pQueueInteractorProvider,
      Provider<UserInteractor> pUserInteractorProvider,
      Provider<TrackMapper> pTrackMapperProvider,
      Provider<PlayingItemMapper> pPlayingItemMapperProvider) {
    return new TracksPresenter_MembersInjector(
        pPageContentInteractorProvider,
        pMediaControllerProvider,
        pUserAuthenticatorProvider,
        pTrackInteractorProvider,
        pQueueInteractorProvider,
        pUserInteractorProvider,
        pTrackMapperProvider,
        pPlayingItemMapperProvider);
  }

  @Override
  public void injectMembers(TracksPresenter instance) {
    // A null presenter fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers calls get again, so injecting the same presenter twice can
    // replace its dependencies with new objects when a binding is unscoped.
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  /**
   * Sets only mMediaController, calling get on the given provider each time, so one field can be
   * injected without building the whole injector; the static methods below work the same way for
   * their own fields.
   */
  public static void injectMMediaController(
      TracksPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMUserAuthenticator(
      TracksPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMTrackInteractor(
      TracksPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  public static void injectMQueueInteractor(
      TracksPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      TracksPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMTrackMapper(
      TracksPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  public static void injectMPlayingItemMapper(
      TracksPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }
}
