/*
 * Fills the three @Inject fields of a TrialHolderPresenter through Dagger's MembersInjector
 * interface. The constructor or the static create factory stores one Provider per dependency.
 * injectMembers calls get on each provider and assigns the results directly to the presenter's
 * package-visible fields. The static inject methods set one named field from a given provider, for
 * callers that inject fields one at a time.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.subscription.SubscriptionManager;

import javax.inject.Provider;

public final class TrialHolderPresenter_MembersInjector implements MembersInjector<TrialHolderPresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<SubscriptionManager> mSubscriptionManagerProvider;

  private final Provider<UserInteractor> mUserInteractorProvider;

  /**
   * The parameter order differs from the order in which the presenter declares its fields; each
   * parameter has a distinct type, so an argument in the wrong place fails to compile.
   */
  public TrialHolderPresenter_MembersInjector(
      Provider<AnalyticsManager> pAnalyticsManagerProvider,
      Provider<SubscriptionManager> pSubscriptionManagerProvider,
      Provider<UserInteractor> pUserInteractorProvider) {
    mAnalyticsManagerProvider = pAnalyticsManagerProvider;
    mSubscriptionManagerProvider = pSubscriptionManagerProvider;
    mUserInteractorProvider = pUserInteractorProvider;
  }

  public static MembersInjector<TrialHolderPresenter> create(
      Provider<AnalyticsManager> pAnalyticsManagerProvider,
      Provider<SubscriptionManager> pSubscriptionManagerProvider,
      Provider<UserInteractor> pUserInteractorProvider) {
    return new TrialHolderPresenter_MembersInjector(
        pAnalyticsManagerProvider,
        pSubscriptionManagerProvider,
        pUserInteractorProvider);
  }

  @Override
  public void injectMembers(TrialHolderPresenter instance) {
    // A null presenter throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get call, so injecting the same presenter again can replace its
    // dependencies.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
    instance.mUserInteractor = mUserInteractorProvider.get();
  }

  public static void injectMAnalyticsManager(
      TrialHolderPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMSubscriptionManager(
      TrialHolderPresenter instance, Provider<SubscriptionManager> mSubscriptionManagerProvider) {
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
  }

  public static void injectMUserInteractor(
      TrialHolderPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
    instance.mUserInteractor = mUserInteractorProvider.get();
  }
}
