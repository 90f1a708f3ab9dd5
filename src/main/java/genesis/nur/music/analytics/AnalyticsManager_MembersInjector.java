/*
 * Assigns an AnalyticsManager's context and user interactor fields from two providers.
 * injectMembers rejects null and sets both fields. Each static method sets one field from a
 * provider passed at call time, with no null check.
 */
package genesis.nur.music.analytics;

import android.content.Context;

import dagger.MembersInjector;

import genesis.nur.music.domain.interactor.UserInteractor;

import javax.inject.Provider;

public final class AnalyticsManager_MembersInjector implements MembersInjector<AnalyticsManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  public AnalyticsManager_MembersInjector(
      Provider<Context> mContextProvider, Provider<UserInteractor> mUserInteractorProvider) {
    this.mContextProvider = mContextProvider;
    this.mUserInteractorProvider = mUserInteractorProvider;
  }

  public static MembersInjector<AnalyticsManager> create(
      Provider<Context> mContextProvider, Provider<UserInteractor> mUserInteractorProvider) {
    return new AnalyticsManager_MembersInjector(mContextProvider, mUserInteractorProvider);
  }

  @Override
  public void injectMembers(AnalyticsManager instance) {
    // Null fails at once with a message that names the cause, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for a value on every injection, so whether instances are shared
    // depends on that provider's scope.
    instance.mContext = mContextProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMContext(
      AnalyticsManager instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMUserInteractor(
      AnalyticsManager instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
