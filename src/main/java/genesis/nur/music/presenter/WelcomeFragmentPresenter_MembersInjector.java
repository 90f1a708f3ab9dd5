/*
 * Sets the analytics manager and remote config fields of a WelcomeFragmentPresenter from two
 * Dagger providers. The constructor or create stores the providers, and injectMembers pulls one
 * value from each into the presenter's package-visible fields after it has been constructed. The
 * two static inject methods each set just one of those fields.
 */
package genesis.nur.music.presenter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class WelcomeFragmentPresenter_MembersInjector
    implements MembersInjector<WelcomeFragmentPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FirebaseRemoteConfig> mRemoteConfigProvider;

  public WelcomeFragmentPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  public static MembersInjector<WelcomeFragmentPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    return new WelcomeFragmentPresenter_MembersInjector(
        mAnalyticsManagerProvider, mRemoteConfigProvider);
  }

  @Override
  public void injectMembers(WelcomeFragmentPresenter instance) {
    // A null presenter is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are filled on every call; handlePhoneLoginOpenClick reads both of them, so a
    // presenter missing either one fails there.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }

  public static void injectMAnalyticsManager(
      WelcomeFragmentPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMRemoteConfig(
      WelcomeFragmentPresenter instance, Provider<FirebaseRemoteConfig> mRemoteConfigProvider) {
    instance.mRemoteConfig = mRemoteConfigProvider.get();
  }
}
