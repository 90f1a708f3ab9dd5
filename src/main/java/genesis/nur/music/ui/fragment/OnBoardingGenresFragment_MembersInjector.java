/*
 * Supplies OnBoardingGenresFragment with its presenter. injectMembers writes a presenter obtained
 * from the held Provider into the fragment's package-visible field. The static create and
 * single-field helpers offer the same assignment without building an instance by hand.
 */
package genesis.nur.music.ui.fragment;

import dagger.MembersInjector;

import genesis.nur.music.presenter.OnBoardingGenresPresenter;

import javax.inject.Provider;

public final class OnBoardingGenresFragment_MembersInjector
    implements MembersInjector<OnBoardingGenresFragment> {
  private final Provider<OnBoardingGenresPresenter> mOnBoardingGenresPresenterProvider;

  public OnBoardingGenresFragment_MembersInjector(
      Provider<OnBoardingGenresPresenter> mOnBoardingGenresPresenterProvider) {
    this.mOnBoardingGenresPresenterProvider = mOnBoardingGenresPresenterProvider;
  }

  public static MembersInjector<OnBoardingGenresFragment> create(
      Provider<OnBoardingGenresPresenter> mOnBoardingGenresPresenterProvider) {
    return new OnBoardingGenresFragment_MembersInjector(mOnBoardingGenresPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingGenresFragment instance) {
    // Rejects a null fragment with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() on each call, so whether instances are shared depends on the provider's scope.
    instance.mOnBoardingGenresPresenter = mOnBoardingGenresPresenterProvider.get();
  }

  public static void injectMOnBoardingGenresPresenter(
      OnBoardingGenresFragment instance,
      Provider<OnBoardingGenresPresenter> mOnBoardingGenresPresenterProvider) {
    // Unlike injectMembers there is no null check, so a null instance throws on this assignment.
    instance.mOnBoardingGenresPresenter = mOnBoardingGenresPresenterProvider.get();
  }
}
