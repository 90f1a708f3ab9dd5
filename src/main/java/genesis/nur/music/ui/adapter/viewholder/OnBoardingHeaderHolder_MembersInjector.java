/*
 * Fills the presenter field of OnBoardingHeaderHolder from a Provider. injectMembers throws
 * NullPointerException for a null holder and otherwise assigns one presenter taken from the
 * provider. The static helper does the same assignment without the null check. Whether holders
 * share one presenter depends on the provider's scope.
 */
package genesis.nur.music.ui.adapter.viewholder;

import dagger.MembersInjector;

import genesis.nur.music.presenter.OnBoardingHeaderPresenter;

import javax.inject.Provider;

public final class OnBoardingHeaderHolder_MembersInjector implements MembersInjector<OnBoardingHeaderHolder> {
  /**
   * The provider is stored at construction and asked for a presenter on each injection.
   */
  private final Provider<OnBoardingHeaderPresenter> mOnBoardingHeaderPresenterProvider;

  public OnBoardingHeaderHolder_MembersInjector(
      Provider<OnBoardingHeaderPresenter> mOnBoardingHeaderPresenterProvider) {
    this.mOnBoardingHeaderPresenterProvider = mOnBoardingHeaderPresenterProvider;
  }

  public static MembersInjector<OnBoardingHeaderHolder> create(
      Provider<OnBoardingHeaderPresenter> mOnBoardingHeaderPresenterProvider) {
    return new OnBoardingHeaderHolder_MembersInjector(mOnBoardingHeaderPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingHeaderHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOnBoardingHeaderPresenter = mOnBoardingHeaderPresenterProvider.get();
  }

  public static void injectMOnBoardingHeaderPresenter(OnBoardingHeaderHolder instance,
      Provider<OnBoardingHeaderPresenter> mOnBoardingHeaderPresenterProvider) {
    instance.mOnBoardingHeaderPresenter = mOnBoardingHeaderPresenterProvider.get();
  }
}
