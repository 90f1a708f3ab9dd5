/*
 * Injects the UserInteractor into NurHeaderPresenter through a Provider. injectMembers throws
 * NullPointerException for a null presenter before assigning. The static injectMUserInteractor
 * does the same assignment without the null check, and create is a factory equivalent to the
 * constructor.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class NurHeaderPresenter_MembersInjector implements MembersInjector<NurHeaderPresenter> {
  private final Provider<UserInteractor> mUserInteractorProvider;

  public NurHeaderPresenter_MembersInjector(Provider<UserInteractor> mUserInteractorProvider) {
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  public static MembersInjector<NurHeaderPresenter> create(
      Provider<UserInteractor> mUserInteractorProvider) {
    return new NurHeaderPresenter_MembersInjector(mUserInteractorProvider);
  }

  @Override
  public void injectMembers(NurHeaderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() call on each injection, so the provider decides whether presenters share one
    // interactor.
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMUserInteractor(NurHeaderPresenter instance,
      Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
