/*
 * Sets the presenter field of OnBoardingGenreHolder from a Provider. injectMembers throws
 * NullPointerException for a null holder and then assigns one value taken from the provider. The
 * static helper assigns the same way but skips the null check. Whether the presenter is shared
 * depends on the provider's scope.
 */
package genesis.nur.music.ui.adapter.viewholder;

import dagger.MembersInjector;

import genesis.nur.music.presenter.OnBoardingGenrePresenter;

import javax.inject.Provider;

public final class OnBoardingGenreHolder_MembersInjector implements MembersInjector<OnBoardingGenreHolder> {
  /**
   * The provider is fixed at construction and queried on every injection.
   */
  private final Provider<OnBoardingGenrePresenter> mOnBoardingGenrePresenterProvider;

  public OnBoardingGenreHolder_MembersInjector(
      Provider<OnBoardingGenrePresenter> mOnBoardingGenrePresenterProvider) {
    this.mOnBoardingGenrePresenterProvider = mOnBoardingGenrePresenterProvider;
  }

  public static MembersInjector<OnBoardingGenreHolder> create(
      Provider<OnBoardingGenrePresenter> mOnBoardingGenrePresenterProvider) {
    return new OnBoardingGenreHolder_MembersInjector(mOnBoardingGenrePresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingGenreHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOnBoardingGenrePresenter = mOnBoardingGenrePresenterProvider.get();
  }

  public static void injectMOnBoardingGenrePresenter(OnBoardingGenreHolder instance,
      Provider<OnBoardingGenrePresenter> mOnBoardingGenrePresenterProvider) {
    instance.mOnBoardingGenrePresenter = mOnBoardingGenrePresenterProvider.get();
  }
}
