/*
 * Fills MainActivity's presenter field from a Dagger provider. injectMembers rejects a null
 * instance and then assigns a presenter obtained from the provider, while the static helper
 * assigns without that null check.
 */
package genesis.nur.music.ui.activity;

import dagger.MembersInjector;

import genesis.nur.music.presenter.MainActivityPresenter;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityPresenter> mMainActivityPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainActivityPresenter> mMainActivityPresenterProvider) {
    this.mMainActivityPresenterProvider = mMainActivityPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainActivityPresenter> mMainActivityPresenterProvider) {
    return new MainActivity_MembersInjector(mMainActivityPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider, so whether repeated injections share one
    // presenter depends on the provider's scope.
    instance.mMainActivityPresenter = mMainActivityPresenterProvider.get();
  }

  public static void injectMMainActivityPresenter(MainActivity instance, Provider<MainActivityPresenter> mMainActivityPresenterProvider) {
    instance.mMainActivityPresenter = mMainActivityPresenterProvider.get();
  }
}
