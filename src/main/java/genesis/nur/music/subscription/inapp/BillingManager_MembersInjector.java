/*
 * Fills BillingManager's injected mUserInteractor field from a provider, asking the provider again
 * on each injection. The factory uses injectMembers right after construction; the static helper
 * sets the same field on a given instance.
 */
package genesis.nur.music.subscription.inapp;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class BillingManager_MembersInjector implements MembersInjector<BillingManager> {
  private final Provider<UserInteractor> mUserInteractorProvider;

  public BillingManager_MembersInjector(Provider<UserInteractor> mUserInteractorProvider) {
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  public static MembersInjector<BillingManager> create(
      Provider<UserInteractor> mUserInteractorProvider) {
    return new BillingManager_MembersInjector(mUserInteractorProvider);
  }

  @Override
  public void injectMembers(BillingManager instance) {
    // Fails on a null instance before the field write; the static injectMUserInteractor has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMUserInteractor(
      BillingManager instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
