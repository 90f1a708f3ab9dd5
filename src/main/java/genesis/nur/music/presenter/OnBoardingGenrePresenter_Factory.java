/*
 * Builds an OnBoardingGenrePresenter by calling its no-argument constructor and then passing the
 * new object through the stored members injector, so each get() returns a separate instance whose
 * fields are set by that injector. create is a static shortcut for the constructor.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OnBoardingGenrePresenter_Factory
    implements Factory<OnBoardingGenrePresenter> {
  private final MembersInjector<OnBoardingGenrePresenter> onBoardingGenrePresenterMembersInjector;

  public OnBoardingGenrePresenter_Factory(
      MembersInjector<OnBoardingGenrePresenter> onBoardingGenrePresenterMembersInjector) {
    this.onBoardingGenrePresenterMembersInjector = onBoardingGenrePresenterMembersInjector;
  }

  @Override
  public OnBoardingGenrePresenter get() {
    return MembersInjectors.injectMembers(
        onBoardingGenrePresenterMembersInjector, new OnBoardingGenrePresenter());
  }

  public static Factory<OnBoardingGenrePresenter> create(
      MembersInjector<OnBoardingGenrePresenter> onBoardingGenrePresenterMembersInjector) {
    return new OnBoardingGenrePresenter_Factory(onBoardingGenrePresenterMembersInjector);
  }
}
