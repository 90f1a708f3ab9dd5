/*
 * Builds OnBoardingGenresPresenter for Dagger: get creates a presenter with the package-private
 * constructor, then the held members injector fills its three @Inject fields before it is
 * returned.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OnBoardingGenresPresenter_Factory implements Factory<OnBoardingGenresPresenter> {
  private final MembersInjector<OnBoardingGenresPresenter> onBoardingGenresPresenterMembersInjector;

  public OnBoardingGenresPresenter_Factory(
      MembersInjector<OnBoardingGenresPresenter> onBoardingGenresPresenterMembersInjector) {
    this.onBoardingGenresPresenterMembersInjector = onBoardingGenresPresenterMembersInjector;
  }

  @Override
  public OnBoardingGenresPresenter get() {
    // Every call returns a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        onBoardingGenresPresenterMembersInjector, new OnBoardingGenresPresenter());
  }

  public static Factory<OnBoardingGenresPresenter> create(
      MembersInjector<OnBoardingGenresPresenter> onBoardingGenresPresenterMembersInjector) {
    return new OnBoardingGenresPresenter_Factory(onBoardingGenresPresenterMembersInjector);
  }
}
