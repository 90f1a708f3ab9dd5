/*
 * Builds OnBoardingPresenter for Dagger: get creates a presenter with the package-private
 * constructor, then the held members injector fills its four @Inject fields.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OnBoardingPresenter_Factory implements Factory<OnBoardingPresenter> {
  private final MembersInjector<OnBoardingPresenter> onBoardingPresenterMembersInjector;

  public OnBoardingPresenter_Factory(
      MembersInjector<OnBoardingPresenter> onBoardingPresenterMembersInjector) {
    this.onBoardingPresenterMembersInjector = onBoardingPresenterMembersInjector;
  }

  @Override
  public OnBoardingPresenter get() {
    // Every call returns a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        onBoardingPresenterMembersInjector, new OnBoardingPresenter());
  }

  public static Factory<OnBoardingPresenter> create(
      MembersInjector<OnBoardingPresenter> onBoardingPresenterMembersInjector) {
    return new OnBoardingPresenter_Factory(onBoardingPresenterMembersInjector);
  }
}
