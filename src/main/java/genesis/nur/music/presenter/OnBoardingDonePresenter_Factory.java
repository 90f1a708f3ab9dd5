/*
 * Builds an OnBoardingDonePresenter by calling its no-argument constructor and then passing the
 * new object through the stored members injector, so each get() returns a separate instance whose
 * fields are set by that injector. create is a static shortcut for the constructor.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OnBoardingDonePresenter_Factory
    implements Factory<OnBoardingDonePresenter> {
  private final MembersInjector<OnBoardingDonePresenter> onBoardingDonePresenterMembersInjector;

  public OnBoardingDonePresenter_Factory(
      MembersInjector<OnBoardingDonePresenter> onBoardingDonePresenterMembersInjector) {
    this.onBoardingDonePresenterMembersInjector = onBoardingDonePresenterMembersInjector;
  }

  @Override
  public OnBoardingDonePresenter get() {
    return MembersInjectors.injectMembers(
        onBoardingDonePresenterMembersInjector, new OnBoardingDonePresenter());
  }

  public static Factory<OnBoardingDonePresenter> create(
      MembersInjector<OnBoardingDonePresenter> onBoardingDonePresenterMembersInjector) {
    return new OnBoardingDonePresenter_Factory(onBoardingDonePresenterMembersInjector);
  }
}
