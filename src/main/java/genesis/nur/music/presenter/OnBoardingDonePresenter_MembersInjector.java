/*
 * Sets the single analytics manager field of an OnBoardingDonePresenter from a provider stored at
 * construction. injectMembers rejects a null presenter and then calls get() once.
 * injectMAnalyticsManager makes the same assignment statically with a provider passed in, but
 * without the null check.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class OnBoardingDonePresenter_MembersInjector
    implements MembersInjector<OnBoardingDonePresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public OnBoardingDonePresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<OnBoardingDonePresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new OnBoardingDonePresenter_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingDonePresenter instance) {
    // The check runs before the provider is touched, so a null presenter never triggers a get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMAnalyticsManager(
      OnBoardingDonePresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }
}
