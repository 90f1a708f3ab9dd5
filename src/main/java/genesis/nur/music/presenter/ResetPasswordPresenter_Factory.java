/*
 * Dagger factory that builds a ResetPasswordPresenter through its empty constructor and then fills
 * its injected fields with the supplied members injector.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector;

  public ResetPasswordPresenter_Factory(
      MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector) {
    this.resetPasswordPresenterMembersInjector = resetPasswordPresenterMembersInjector;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Each get() makes a new presenter, and its fields are set only after construction, so the
    // constructor cannot use them.
    return MembersInjectors.injectMembers(
        resetPasswordPresenterMembersInjector, new ResetPasswordPresenter());
  }

  public static Factory<ResetPasswordPresenter> create(
      MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector) {
    return new ResetPasswordPresenter_Factory(resetPasswordPresenterMembersInjector);
  }
}
