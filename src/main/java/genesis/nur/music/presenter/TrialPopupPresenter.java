/*
 * Drives the trial-end popup: it shows either the current trial day or the expired state with a
 * discount offer, starts the discounted purchase, and records the day on which the user closed the
 * popup. The day is computed from the stored "trial_7" subscription and kept in mTrialDay so that
 * handleClose can save it. Each load, including a reload triggered by UpdateTrialUIEvent, also
 * posts a popup-open analytics event with that day. init registers the presenter on EventBus and
 * destroy unregisters it, so init must not run twice without a destroy in between.
 */
package genesis.nur.music.presenter;

import android.app.Activity;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.SubscriptionDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.UpdateTrialUIEvent;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.view.TrialPopupView;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrialPopupPresenter extends BasePresenter<TrialPopupView> {

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    SubscriptionManager mSubscriptionManager;

    /**
     * Stays 0, the int default, until the first subscription load succeeds, so a close before that
     * saves day 0.
     */
    private int mTrialDay;

    public void init() {
        mUserInteractor.fetchLocalSubscription(mUserInteractor.getUserId(),
                "trial_7",
                this::onFetchTrialSubscription,
                (throwable) -> {});
        EventBus.getDefault().register(this);
    }

    private void onFetchTrialSubscription(SubscriptionDTO subscription) {
        final long currentTS = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        final long expireTS = subscription.getTimeExpire() * 1000L;
        // The 7-day trial starts a week before it expires
        final long trialStartAt = expireTS - 7 * 86400000L;
        // Same arithmetic as in the holder: one hour before expiry gives 6 + 1 = day 7, and one
        // hour after gives 8, which makes the discount days 10 - 8 + 1 = 3.
        mTrialDay = (int) ((currentTS - trialStartAt) / 86400000L) + 1;
        final long difference = expireTS - currentTS;
        if (difference > 0) {
            if (mTrialDay == 7) {
                getView().initTrialPeriodLastDay();
            } else {
                getView().initTrialPeriodDay(mTrialDay, 7);
            }
            getView().initDiscountDescription();
        } else {
            final int days = 10 - mTrialDay + 1;
            getView().initDiscountDescription(days);
            getView().initTrialPeriodFinished();
        }
        // Posted after every successful load, so each UpdateTrialUIEvent reload sends another open
        // event.
        mAnalyticsManager.postTrialEndPopupOpenEvent(mTrialDay);
    }

    public void handleLaunchInAppClick(Activity activity) {
        mUserInteractor.cacheSubId("monthly_premium_3mo_discount");
        mSubscriptionManager.initiateInAppFlow(activity);
        // "popup" marks where the tap came from; the holder presenter sends "banner" for the same
        // purchase.
        mAnalyticsManager.postSubscriptionStartTapEvent("google_billing", "monthly_premium_3mo_discount", "popup");
    }

    public void handleClose() {
        mUserInteractor.updateUserTrialPopupDisabledDay(mTrialDay, mUserInteractor.getUserId());
        getView().popFromStack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTrialUIEvent(UpdateTrialUIEvent event) {
        mUserInteractor.fetchLocalSubscription(mUserInteractor.getUserId(),
                "trial_7",
                this::onFetchTrialSubscription,
                (throwable) -> {});
    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

}
