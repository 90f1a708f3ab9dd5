/*
 * Fills NADPresenter's mAdManager field from a Provider. injectMembers throws NullPointerException
 * for a null presenter before assigning. The static injectMAdManager assigns without that check.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.ad.AdManager;

import javax.inject.Provider;

public final class NADPresenter_MembersInjector implements MembersInjector<NADPresenter> {
  private final Provider<AdManager> mAdManagerProvider;

  public NADPresenter_MembersInjector(Provider<AdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<NADPresenter> create(
      Provider<AdManager> mAdManagerProvider) {
    return new NADPresenter_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(NADPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether presenters share one AdManager depends on the
    // provider.
    instance.mAdManager = mAdManagerProvider.get();
  }

  public static void injectMAdManager(NADPresenter instance,
      Provider<AdManager> mAdManagerProvider) {
    instance.mAdManager = mAdManagerProvider.get();
  }
}
