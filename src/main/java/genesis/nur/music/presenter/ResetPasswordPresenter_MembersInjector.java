/*
 * Dagger members injector that sets the two @Inject fields of ResetPasswordPresenter from
 * providers held since construction. injectMembers fills both at once, while each static inject
 * method sets one field from a provider passed at call time.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class ResetPasswordPresenter_MembersInjector
    implements MembersInjector<ResetPasswordPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  public ResetPasswordPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  public static MembersInjector<ResetPasswordPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserInteractor> mUserInteractorProvider) {
    return new ResetPasswordPresenter_MembersInjector(
        mAnalyticsManagerProvider, mUserInteractorProvider);
  }

  @Override
  public void injectMembers(ResetPasswordPresenter instance) {
    // Fails fast on a null instance, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether presenters share an AnalyticsManager or
    // UserInteractor depends on the provider's scope.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  /**
   * Sets only the analytics field and leaves mUserInteractor as it is.
   */
  public static void injectMAnalyticsManager(
      ResetPasswordPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMUserInteractor(
      ResetPasswordPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
