/*
 * Dagger factory for UserAuthenticator. Every get call asks both providers for their current
 * values and builds a new instance, so any caching as a singleton happens outside this class.
 * create wraps the providers, and newUserAuthenticator builds an instance directly from values
 * that are already resolved.
 */
package genesis.nur.music.user;

import dagger.internal.Factory;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class UserAuthenticator_Factory implements Factory<UserAuthenticator> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public UserAuthenticator_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public UserAuthenticator get() {
    // The providers are queried in constructor-argument order, analytics first, on every call.
    return new UserAuthenticator(analyticsManagerProvider.get(), userInteractorProvider.get());
  }

  public static Factory<UserAuthenticator> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new UserAuthenticator_Factory(analyticsManagerProvider, userInteractorProvider);
  }

  public static UserAuthenticator newUserAuthenticator(
      AnalyticsManager analyticsManager, UserInteractor userInteractor) {
    return new UserAuthenticator(analyticsManager, userInteractor);
  }
}
