/*
 * Fills the injected fields of a VerListSelectionPresenter from one Provider per dependency. A
 * caller builds it once through create or the constructor, with eleven providers given in a fixed
 * order. injectMembers then assigns all eleven fields on a presenter, and the static methods each
 * set a single field on their own. The presenter's fields are package-private, and this class
 * shares its package, so it assigns them directly without setters or reflection.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;

import javax.inject.Provider;

public final class VerListSelectionPresenter_MembersInjector
    implements MembersInjector<VerListSelectionPresenter> {
  /**
   * Each provider field pairs with the presenter field of the same name minus the Provider suffix
   * and is read only when injection runs.
   */
  private final Provider<MediaController> mMediaControllerProvider;

  private final Provider<UserAuthenticator> mUserAuthenticatorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<SelectionInteractor> mSelectionInteractorProvider;

  private final Provider<QueueInteractor> mQueueInteractorProvider;

  private final Provider<FavoriteInteractor> mFavoriteInteractorProvider;

  private final Provider<PageContentInteractor> mPageContentInteractorProvider;

  private final Provider<TrackMapper> mTrackMapperProvider;

  private final Provider<PlayingItemMapper> mPlayingItemMapperProvider;

  private final Provider<BufferingItemMapper> mBufferingItemMapperProvider;

  /**
   * The parameters are taken in the same order as create's; swapping two of the same type would go
   * unnoticed by the compiler only if their types matched, which none of these do.
   */
  public VerListSelectionPresenter_MembersInjector(
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    this.mMediaControllerProvider = mMediaControllerProvider;
    this.mUserAuthenticatorProvider = mUserAuthenticatorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mSelectionInteractorProvider = mSelectionInteractorProvider;
    this.mQueueInteractorProvider = mQueueInteractorProvider;
    this.mFavoriteInteractorProvider = mFavoriteInteractorProvider;
    this.mPageContentInteractorProvider = mPageContentInteractorProvider;
    this.mTrackMapperProvider = mTrackMapperProvider;
    this.mPlayingItemMapperProvider = mPlayingItemMapperProvider;
    this.mBufferingItemMapperProvider = mBufferingItemMapperProvider;
  }

  /**
   * Static entry point that returns the same result as the constructor, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<VerListSelectionPresenter> create(
      Provider<MediaController> mMediaControllerProvider,
      Provider<UserAuthenticator> mUserAuthenticatorProvider,
      Provider<UserInteractor> mUserInteractorProvider,
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<SelectionInteractor> mSelectionInteractorProvider,
      Provider<QueueInteractor> mQueueInteractorProvider,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider,
      Provider<PageContentInteractor> mPageContentInteractorProvider,
      Provider<TrackMapper> mTrackMapperProvider,
      Provider<PlayingItemMapper> mPlayingItemMapperProvider,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    return new VerListSelectionPresenter_MembersInjector(
        mMediaControllerProvider,
        mUserAuthenticatorProvider,
        mUserInteractorProvider,
        mTrackInteractorProvider,
        mSelectionInteractorProvider,
        mQueueInteractorProvider,
        mFavoriteInteractorProvider,
        mPageContentInteractorProvider,
        mTrackMapperProvider,
        mPlayingItemMapperProvider,
        mBufferingItemMapperProvider);
  }

  @Override
  public void injectMembers(VerListSelectionPresenter instance) {
    // A null target fails at once with a clear message rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once for each field on every injection, so whether two presenters share a
    // dependency depends on each provider's own scoping. All eleven assignments run in declaration
    // order, and a provider that throws leaves the later fields unset.
    instance.mMediaController = mMediaControllerProvider.get();
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
    instance.mQueueInteractor = mQueueInteractorProvider.get();
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
    instance.mTrackMapper = mTrackMapperProvider.get();
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }

  /**
   * Sets only mMediaController. This and each static method below sets one field, for callers that
   * inject fields one at a time.
   */
  public static void injectMMediaController(
      VerListSelectionPresenter instance, Provider<MediaController> mMediaControllerProvider) {
    instance.mMediaController = mMediaControllerProvider.get();
  }

  public static void injectMUserAuthenticator(
      VerListSelectionPresenter instance, Provider<UserAuthenticator> mUserAuthenticatorProvider) {
    instance.mUserAuthenticator = mUserAuthenticatorProvider.get();
  }

  public static void injectMUserInteractor(
      VerListSelectionPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMTrackInteractor(
      VerListSelectionPresenter instance, Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  /**
   * The SelectionInteractor, FavoriteInteractor, PageContentInteractor and BufferingItemMapper
   * setters take the same form as the others and wrap their parameters only for line length.
   */
  public static void injectMSelectionInteractor(
      VerListSelectionPresenter instance,
      Provider<SelectionInteractor> mSelectionInteractorProvider) {
    instance.mSelectionInteractor = mSelectionInteractorProvider.get();
  }

  /**
   * mQueueInteractor holds the buffering and playing markers that the presenter's check methods
   * read.
   */
  public static void injectMQueueInteractor(
      VerListSelectionPresenter instance, Provider<QueueInteractor> mQueueInteractorProvider) {
    instance.mQueueInteractor = mQueueInteractorProvider.get();
  }

  public static void injectMFavoriteInteractor(
      VerListSelectionPresenter instance,
      Provider<FavoriteInteractor> mFavoriteInteractorProvider) {
    instance.mFavoriteInteractor = mFavoriteInteractorProvider.get();
  }

  public static void injectMPageContentInteractor(
      VerListSelectionPresenter instance,
      Provider<PageContentInteractor> mPageContentInteractorProvider) {
    instance.mPageContentInteractor = mPageContentInteractorProvider.get();
  }

  public static void injectMTrackMapper(
      VerListSelectionPresenter instance, Provider<TrackMapper> mTrackMapperProvider) {
    instance.mTrackMapper = mTrackMapperProvider.get();
  }

  /**
   * Both mapper setters supply the presenter's conversions between stored DTOs and model items.
   */
  public static void injectMPlayingItemMapper(
      VerListSelectionPresenter instance, Provider<PlayingItemMapper> mPlayingItemMapperProvider) {
    instance.mPlayingItemMapper = mPlayingItemMapperProvider.get();
  }

  public static void injectMBufferingItemMapper(
      VerListSelectionPresenter instance,
      Provider<BufferingItemMapper> mBufferingItemMapperProvider) {
    instance.mBufferingItemMapper = mBufferingItemMapperProvider.get();
  }
}
