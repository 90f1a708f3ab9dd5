/*
 * Shows the state of the user's seven-day trial in a holder view and starts the discounted
 * subscription purchase. init and handleUpdateTrialUIEvent both load the locally stored "trial_7"
 * subscription for the current user and hand it to onFetchTrialSubscription. That method turns the
 * expiry time into a trial day number and picks which view methods to call. A failed load is
 * ignored and leaves the view unchanged. handleLaunchInAppClick caches the subscription id, starts
 * the purchase flow and records the tap as coming from the banner.
 */
package genesis.nur.music.presenter;

import android.app.Activity;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.SubscriptionDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.view.TrialHolderView;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class TrialHolderPresenter extends BasePresenter<TrialHolderView> {

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    SubscriptionManager mSubscriptionManager;

    public void init() {
        mUserInteractor.fetchLocalSubscription(mUserInteractor.getUserId(),
                "trial_7",
                this::onFetchTrialSubscription,
                (throwable) -> {});
    }

    private void onFetchTrialSubscription(SubscriptionDTO subscription) {
        final long currentTS = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        // getTimeExpire is multiplied by 1000, so it is read as seconds and compared with the
        // millisecond clock.
        final long expireTS = subscription.getTimeExpire() * 1000L;
        // The 7-day trial starts a week before it expires
        final long trialStartAt = expireTS - 7 * 86400000L;
        // Whole days since the trial start, counted from 1: with expiry 2.5 days away, 4.5 days
        // have passed, which gives 4 + 1 = day 5; one hour before expiry gives 6 + 1 = day 7, the
        // last day.
        final int trialDay = (int) ((currentTS - trialStartAt) / 86400000L) + 1;
        final long difference = expireTS - currentTS;
        if (difference > 0) {
            if (trialDay == 7) {
                getView().initTrialPeriodLastDay();
            } else {
                getView().initTrialPeriodDay(trialDay, 7);
            }
            getView().initDiscountDescription();
        } else {
            // After expiry, trialDay keeps counting past 7: one hour after expiry it is 8, so days
            // is 10 - 8 + 1 = 3.
            final int days = 10 - trialDay + 1;
            getView().initDiscountDescription(days);
            getView().initTrialPeriodFinished();
        }
    }

    public void handleLaunchInAppClick(Activity activity) {
        // The id is cached before the in-app flow starts.
        mUserInteractor.cacheSubId("monthly_premium_3mo_discount");
        mSubscriptionManager.initiateInAppFlow(activity);
        mAnalyticsManager.postSubscriptionStartTapEvent("google_billing", "monthly_premium_3mo_discount", "banner");
    }

    public void handleUpdateTrialUIEvent() {
        mUserInteractor.fetchLocalSubscription(mUserInteractor.getUserId(),
                "trial_7",
                this::onFetchTrialSubscription,
                (throwable) -> {});
    }

    @Override
    public void destroy() {

    }

}
