/*
 * Puts a NurMusicLauncherPresenter into a launcher's field, taking the instance from the provider
 * given at creation.
 */
package genesis.nur.music.ui.activity;

import dagger.MembersInjector;

import genesis.nur.music.presenter.NurMusicLauncherPresenter;

import javax.inject.Provider;

public final class NurMusicLauncher_MembersInjector
    implements MembersInjector<NurMusicLauncher> {
  private final Provider<NurMusicLauncherPresenter> mLauncherPresenterProvider;

  public NurMusicLauncher_MembersInjector(
      Provider<NurMusicLauncherPresenter> mLauncherPresenterProvider) {
    this.mLauncherPresenterProvider = mLauncherPresenterProvider;
  }

  public static MembersInjector<NurMusicLauncher> create(
      Provider<NurMusicLauncherPresenter> mLauncherPresenterProvider) {
    return new NurMusicLauncher_MembersInjector(mLauncherPresenterProvider);
  }

  @Override
  public void injectMembers(NurMusicLauncher instance) {
    // A null target fails here with an explicit message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter comes back depends on that
    // provider.
    instance.mLauncherPresenter = mLauncherPresenterProvider.get();
  }

  /**
   * Same assignment for callers that hold their own provider; it does no null check.
   */
  public static void injectMLauncherPresenter(NurMusicLauncher instance,
      Provider<NurMusicLauncherPresenter> mLauncherPresenterProvider) {
    instance.mLauncherPresenter = mLauncherPresenterProvider.get();
  }
}
