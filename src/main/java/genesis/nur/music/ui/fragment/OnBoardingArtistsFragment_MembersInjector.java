/*
 * Dagger MembersInjector for OnBoardingArtistsFragment. It holds a Provider of the presenter and,
 * in injectMembers, sets the fragment's presenter field from Provider.get(), throwing
 * NullPointerException for a null fragment. The static helper does the same for a given provider,
 * without the null check. Whether each fragment gets its own presenter depends on how the provider
 * is scoped.
 */
package genesis.nur.music.ui.fragment;

import dagger.MembersInjector;

import genesis.nur.music.presenter.OnBoardingArtistsPresenter;

import javax.inject.Provider;

public final class OnBoardingArtistsFragment_MembersInjector
    implements MembersInjector<OnBoardingArtistsFragment> {
  /**
   * Asked once per injection, so every injectMembers call takes a value from the provider.
   */
  private final Provider<OnBoardingArtistsPresenter> mOnBoardingArtistsPresenterProvider;

  public OnBoardingArtistsFragment_MembersInjector(
      Provider<OnBoardingArtistsPresenter> mOnBoardingArtistsPresenterProvider) {
    this.mOnBoardingArtistsPresenterProvider = mOnBoardingArtistsPresenterProvider;
  }

  public static MembersInjector<OnBoardingArtistsFragment> create(
      Provider<OnBoardingArtistsPresenter> mOnBoardingArtistsPresenterProvider) {
    return new OnBoardingArtistsFragment_MembersInjector(mOnBoardingArtistsPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingArtistsFragment instance) {
    // A null fragment is rejected with a clear message instead of failing on the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOnBoardingArtistsPresenter = mOnBoardingArtistsPresenterProvider.get();
  }

  /**
   * Sets the field directly from the given provider and does no null check on the instance.
   */
  public static void injectMOnBoardingArtistsPresenter(
      OnBoardingArtistsFragment instance,
      Provider<OnBoardingArtistsPresenter> mOnBoardingArtistsPresenterProvider) {
    instance.mOnBoardingArtistsPresenter = mOnBoardingArtistsPresenterProvider.get();
  }
}
