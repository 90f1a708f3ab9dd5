/*
 * Fills the three injectable fields of a TrialPopupPresenter from Dagger providers. The providers
 * are fixed when the injector is built, through the constructor or the static create factory.
 * injectMembers then asks each provider for a value on every call and assigns the analytics,
 * subscription and user fields in that order. The static inject methods set a single field from a
 * provider the caller passes in, with no injector instance needed.
 */
package genesis.nur.music.presenter;

import dagger.MembersInjector;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.subscription.SubscriptionManager;

import javax.inject.Provider;

public final class TrialPopupPresenter_MembersInjector implements MembersInjector<TrialPopupPresenter> {
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<SubscriptionManager> mSubscriptionManagerProvider;

    private final Provider<UserInteractor> mUserInteractorProvider;

    public TrialPopupPresenter_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<SubscriptionManager> mSubscriptionManagerProvider,
            Provider<UserInteractor> mUserInteractorProvider) {
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mSubscriptionManagerProvider = mSubscriptionManagerProvider;
        this.mUserInteractorProvider = mUserInteractorProvider;
    }

    public static MembersInjector<TrialPopupPresenter> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<SubscriptionManager> mSubscriptionManagerProvider,
            Provider<UserInteractor> mUserInteractorProvider) {
        return new TrialPopupPresenter_MembersInjector(
                mAnalyticsManagerProvider, mSubscriptionManagerProvider, mUserInteractorProvider);
    }

    @Override
    public void injectMembers(TrialPopupPresenter instance) {
        // The null check comes first so that no provider's get() runs for a call that is bound to
        // fail.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call goes back to the provider, so whether presenters share one manager depends on
        // how the provider is bound, not on this class.
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
        instance.mUserInteractor = mUserInteractorProvider.get();
    }

    /**
     * There is no null check here: with a null instance, get() still runs before the field write
     * throws NullPointerException.
     */
    public static void injectMAnalyticsManager(
            TrialPopupPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMSubscriptionManager(
            TrialPopupPresenter instance,
            Provider<SubscriptionManager> mSubscriptionManagerProvider) {
        instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
    }

    public static void injectMUserInteractor(
            TrialPopupPresenter instance, Provider<UserInteractor> mUserInteractorProvider) {
        instance.mUserInteractor = mUserInteractorProvider.get();
    }
}
