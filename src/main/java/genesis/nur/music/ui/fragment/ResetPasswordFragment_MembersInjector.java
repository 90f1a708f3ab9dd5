/*
 * Fills ResetPasswordFragment's presenter field from a Provider. injectMembers rejects a null
 * fragment with NullPointerException and otherwise assigns the Provider's current value. The
 * static injectMResetPasswordPresenter makes the same assignment without the null check. Whether
 * each call yields a new or a shared presenter is up to the Provider.
 */
package genesis.nur.music.ui.fragment;

import dagger.MembersInjector;

import genesis.nur.music.presenter.ResetPasswordPresenter;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector
    implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordPresenter> mResetPasswordPresenterProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ResetPasswordPresenter> mResetPasswordPresenterProvider) {
    this.mResetPasswordPresenterProvider = mResetPasswordPresenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ResetPasswordPresenter> mResetPasswordPresenterProvider) {
    return new ResetPasswordFragment_MembersInjector(mResetPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-private field directly, which is why this class lives in the fragment's
    // package.
    instance.mResetPasswordPresenter = mResetPasswordPresenterProvider.get();
  }

  public static void injectMResetPasswordPresenter(ResetPasswordFragment instance,
      Provider<ResetPasswordPresenter> mResetPasswordPresenterProvider) {
    instance.mResetPasswordPresenter = mResetPasswordPresenterProvider.get();
  }
}
