/*
 * Fills an onboarding activity's presenter field from the provider given at creation.
 */
package genesis.nur.music.ui.activity;

import dagger.MembersInjector;

import genesis.nur.music.presenter.OnBoardingPresenter;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector
    implements MembersInjector<OnBoardingActivity> {
  private final Provider<OnBoardingPresenter> mOnBoardingPresenterProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<OnBoardingPresenter> mOnBoardingPresenterProvider) {
    this.mOnBoardingPresenterProvider = mOnBoardingPresenterProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<OnBoardingPresenter> mOnBoardingPresenterProvider) {
    return new OnBoardingActivity_MembersInjector(mOnBoardingPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Null targets are rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get on every call; whether the same presenter is returned depends on the provider it
    // wraps.
    instance.mOnBoardingPresenter = mOnBoardingPresenterProvider.get();
  }

  /**
   * Static variant that takes a caller-supplied provider and performs no null check on the
   * instance.
   */
  public static void injectMOnBoardingPresenter(OnBoardingActivity instance,
      Provider<OnBoardingPresenter> mOnBoardingPresenterProvider) {
    instance.mOnBoardingPresenter = mOnBoardingPresenterProvider.get();
  }
}
