/*
 * Builds an OnBoardingArtistsPresenter by calling its no-argument constructor and then passing the
 * new object through the stored members injector, so each get() returns a separate instance whose
 * fields are set by that injector. create is a static shortcut for the constructor.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OnBoardingArtistsPresenter_Factory
    implements Factory<OnBoardingArtistsPresenter> {
  private final MembersInjector<OnBoardingArtistsPresenter> onBoardingArtistsPresenterMembersInjector;

  public OnBoardingArtistsPresenter_Factory(
      MembersInjector<OnBoardingArtistsPresenter> onBoardingArtistsPresenterMembersInjector) {
    this.onBoardingArtistsPresenterMembersInjector = onBoardingArtistsPresenterMembersInjector;
  }

  @Override
  public OnBoardingArtistsPresenter get() {
    return MembersInjectors.injectMembers(
        onBoardingArtistsPresenterMembersInjector, new OnBoardingArtistsPresenter());
  }

  public static Factory<OnBoardingArtistsPresenter> create(
      MembersInjector<OnBoardingArtistsPresenter> onBoardingArtistsPresenterMembersInjector) {
    return new OnBoardingArtistsPresenter_Factory(onBoardingArtistsPresenterMembersInjector);
  }
}
