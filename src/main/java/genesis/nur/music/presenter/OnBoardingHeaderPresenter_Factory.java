/*
 * Builds OnBoardingHeaderPresenter for Dagger: get creates a presenter with the package-private
 * constructor and passes it through the held members injector before returning it.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OnBoardingHeaderPresenter_Factory implements Factory<OnBoardingHeaderPresenter> {
  private final MembersInjector<OnBoardingHeaderPresenter> onBoardingHeaderPresenterMembersInjector;

  public OnBoardingHeaderPresenter_Factory(
      MembersInjector<OnBoardingHeaderPresenter> onBoardingHeaderPresenterMembersInjector) {
    this.onBoardingHeaderPresenterMembersInjector = onBoardingHeaderPresenterMembersInjector;
  }

  @Override
  public OnBoardingHeaderPresenter get() {
    // Every call returns a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        onBoardingHeaderPresenterMembersInjector, new OnBoardingHeaderPresenter());
  }

  public static Factory<OnBoardingHeaderPresenter> create(
      MembersInjector<OnBoardingHeaderPresenter> onBoardingHeaderPresenterMembersInjector) {
    return new OnBoardingHeaderPresenter_Factory(onBoardingHeaderPresenterMembersInjector);
  }
}
