/*
 * Builds an OnBoardingArtistPresenter by calling its no-argument constructor and then passing the
 * new object through the stored members injector, so each get() returns a separate instance whose
 * fields are set by that injector. create is a static shortcut for the constructor.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OnBoardingArtistPresenter_Factory implements Factory<OnBoardingArtistPresenter> {
  private final MembersInjector<OnBoardingArtistPresenter> onBoardingArtistPresenterMembersInjector;

  public OnBoardingArtistPresenter_Factory(
      MembersInjector<OnBoardingArtistPresenter> onBoardingArtistPresenterMembersInjector) {
    this.onBoardingArtistPresenterMembersInjector = onBoardingArtistPresenterMembersInjector;
  }

  @Override
  public OnBoardingArtistPresenter get() {
    return MembersInjectors.injectMembers(
        onBoardingArtistPresenterMembersInjector, new OnBoardingArtistPresenter());
  }

  public static Factory<OnBoardingArtistPresenter> create(
      MembersInjector<OnBoardingArtistPresenter> onBoardingArtistPresenterMembersInjector) {
    return new OnBoardingArtistPresenter_Factory(onBoardingArtistPresenterMembersInjector);
  }
}
