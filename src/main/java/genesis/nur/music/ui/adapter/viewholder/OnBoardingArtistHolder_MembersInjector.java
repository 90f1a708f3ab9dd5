/*
 * Fills the presenter field of OnBoardingArtistHolder from a Provider. injectMembers rejects a
 * null holder with NullPointerException and then takes one presenter from the provider. The static
 * helper makes the same assignment with no null check. Whether holders share a presenter depends
 * on how the provider is scoped.
 */
package genesis.nur.music.ui.adapter.viewholder;

import dagger.MembersInjector;

import genesis.nur.music.presenter.OnBoardingArtistPresenter;

import javax.inject.Provider;

public final class OnBoardingArtistHolder_MembersInjector implements MembersInjector<OnBoardingArtistHolder> {
  /**
   * The provider is queried once per injection and kept for the injector's lifetime.
   */
  private final Provider<OnBoardingArtistPresenter> mOnBoardingArtistPresenterProvider;

  public OnBoardingArtistHolder_MembersInjector(
      Provider<OnBoardingArtistPresenter> mOnBoardingArtistPresenterProvider) {
    this.mOnBoardingArtistPresenterProvider = mOnBoardingArtistPresenterProvider;
  }

  public static MembersInjector<OnBoardingArtistHolder> create(
      Provider<OnBoardingArtistPresenter> mOnBoardingArtistPresenterProvider) {
    return new OnBoardingArtistHolder_MembersInjector(mOnBoardingArtistPresenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingArtistHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOnBoardingArtistPresenter = mOnBoardingArtistPresenterProvider.get();
  }

  public static void injectMOnBoardingArtistPresenter(OnBoardingArtistHolder instance,
      Provider<OnBoardingArtistPresenter> mOnBoardingArtistPresenterProvider) {
    instance.mOnBoardingArtistPresenter = mOnBoardingArtistPresenterProvider.get();
  }
}
