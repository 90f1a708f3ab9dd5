/*
 * Supplies OnBoardingDoneFragment with its presenter. The injector holds a Provider, and
 * injectMembers writes a presenter obtained from it into the fragment's package-visible field. The
 * static helpers build an injector or set just that one field.
 */
package genesis.nur.music.ui.fragment;

import dagger.MembersInjector;

import genesis.nur.music.presenter.OnBoardingDonePresenter;

import javax.inject.Provider;

public final class OnBoardingDoneFragment_MembersInjector
    implements MembersInjector<OnBoardingDoneFragment> {
  private final Provider<OnBoardingDonePresenter> mOnBoardingDonePresenterProvider;

  public OnBoardingDoneFragment_MembersInjector(
      Provider<OnBoardingDonePresenter> mOnBoardingDonePresenterProvider) {
    this.mOnBoardingDonePresenterProvider = mOnBoardingDonePresenterProvider;
  }

  public static MembersInjector<OnBoardingDoneFragment> create(
      Provider<OnBoardingDonePresenter> mOnBoardingDonePresenterProvider) {
    return new OnBoardingDoneFragment_MembersInjector(mOnBoardingDonePresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingDoneFragment instance) {
    // A null fragment fails fast with an explicit NullPointerException message instead of failing
    // on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether fragments share a presenter depends on
    // that provider's scope.
    instance.mOnBoardingDonePresenter = mOnBoardingDonePresenterProvider.get();
  }

  public static void injectMOnBoardingDonePresenter(
      OnBoardingDoneFragment instance,
      Provider<OnBoardingDonePresenter> mOnBoardingDonePresenterProvider) {
    // Single-field variant; it has no null check, so a null instance throws on the assignment
    // itself.
    instance.mOnBoardingDonePresenter = mOnBoardingDonePresenterProvider.get();
  }
}
