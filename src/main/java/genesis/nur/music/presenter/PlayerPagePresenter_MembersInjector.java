/*
 * Fills PlayerPagePresenter's TrackInteractor and UserInteractor fields from Dagger providers;
 * injectMembers sets both in that order after rejecting a null presenter, and the static methods
 * set one field each from a supplied provider.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class PlayerPagePresenter_MembersInjector implements
    MembersInjector<PlayerPagePresenter> {
  private final Provider<TrackInteractor> mTrackInteractorProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  public PlayerPagePresenter_MembersInjector(
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mTrackInteractorProvider = mTrackInteractorProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  public static MembersInjector<PlayerPagePresenter> create(
      Provider<TrackInteractor> mTrackInteractorProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    return new PlayerPagePresenter_MembersInjector(mTrackInteractorProvider, mUserInteractorProvider);
  }

  @Override
  public void injectMembers(PlayerPagePresenter instance) {
    // The null check runs before either provider is asked, so a null target never triggers a get
    // call; each injection calls get afresh, and scoping decides whether the objects are shared.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTrackInteractor = mTrackInteractorProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMTrackInteractor(PlayerPagePresenter instance,
      Provider<TrackInteractor> mTrackInteractorProvider) {
    instance.mTrackInteractor = mTrackInteractorProvider.get();
  }

  /**
   * Unlike injectMembers, this setter does not check instance for null.
   */
  public static void injectMUserInteractor(PlayerPagePresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
