/*
 * Presents the premium sale screen: init reads the chosen premium option from the arguments, shows
 * either the operator USSD option or in-app purchase buttons, and renders HTML terms with
 * clickable links. The trial subscription's expiry decides whether a three-month discount button
 * replaces the monthly one. The stored option drives a looping highlight animation through
 * SyncUpdater callbacks to onUpdate, which onStartHandler and onStopHandler start and stop, and a
 * one-time done animation when the opening animation ends. Purchase clicks cache a product id,
 * start the in-app flow and log the tap.
 */
package genesis.nur.music.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.SubscriptionDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.SyncUpdater;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.GoPremiumView;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class GoPremiumPresenter extends BasePagePresenter<GoPremiumView> implements SyncUpdater.Dispatcher {

    private static final String TAG = "GoPremiumPresenter";

    /**
     * Delay and period handed to SyncUpdater, which then calls onUpdate repeatedly while updates
     * are running.
     */
    private static final int UPDATE_INTERVAL_DELAY = 200;
    private static final int UPDATE_INTERVAL_PERIOD = 3000;

    public static final String KEY_PREMIUM_OPTION = "keyPremiumOption";
    public static final String KEY_ALTEL_T2 = "keyAltelT2";
    public static final String KEY_CONGRATS = "keyCongrats";

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    UserAuthenticator mUserAuthenticator;

    @Inject
    SubscriptionManager mSubscriptionManager;

    @Inject
    DownloadManager mDownloadManager;

    @Inject
    UserInteractor mUserInteractor;

    private SyncUpdater mSyncUpdater;
    /**
     * Null until init finds the option key; while it is null, no animation branch below matches.
     */
    private String mPremiumOption;

    public GoPremiumPresenter() {
        mSyncUpdater = new SyncUpdater(this, UPDATE_INTERVAL_DELAY, UPDATE_INTERVAL_PERIOD);
    }

    public void init(final Bundle args, final String html) {

        // Without the option key, nothing is shown at all, the terms text included.
        if (args.containsKey(KEY_PREMIUM_OPTION)) {
            mPremiumOption = args.getString(KEY_PREMIUM_OPTION);
            getView().initGoPremiumHolder();

            if (args.containsKey(KEY_ALTEL_T2) && (args.getBoolean(KEY_ALTEL_T2))) {
                getView().initAltelT2();
            } else {
                // The discount check uses the stored trial_7 subscription. If that lookup fails,
                // the plain monthly button is shown instead.
                mUserInteractor.fetchLocalSubscription(mUserInteractor.getUserId(),
                    "trial_7", (sub) -> onFetchTrialSubscription(sub),
                    (err) -> getView().showMonthInAppBtn());
            }
            setTextViewHTML(html);
        }
    }

    private void onFetchTrialSubscription(SubscriptionDTO trialSub) {
        long serverTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        // Adds a 72-hour window (259200000 ms) after the trial ends; for example, timeExpire 1000
        // gives 1000000 + 259200000 = 260200000 ms as the cutoff for the discount.
        long expiredDate = (trialSub.getTimeExpire() * 1000L) + (72 * 60 * 60 * 1000);

        if (serverTime < expiredDate) {
            getView().hideMonthInAppBtn();
            getView().showThreeMonthDiscountInAppBtn();
        } else {
            getView().showMonthInAppBtn();
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.SALE_SCREEN.toString();
    }

    private void setTextViewHTML(String html) {
        CharSequence sequence = null;
        // API 24 and newer take an explicit legacy mode flag; older versions only have the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            sequence = Html.fromHtml(html);
        }

        // Wrapping in a mutable builder lets the view replace each URLSpan with its own click
        // handling before the text is shown.
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            getView().makeLinkClickable(strBuilder, span);
        }

        getView().initTerms(strBuilder);
    }

    @Override
    public void destroy() {

    }

    public void handleOpenAnimationFinished() {
        if ("premiumListen".equals(mPremiumOption)) {
            getView().initListenOptionDoneAnim();
        } else if ("premiumDownload".equals(mPremiumOption)) {
            getView().initDownloadOptionDoneAnim();
        } else if ("premiumQuality".equals(mPremiumOption)) {
            getView().initQualityOptionDoneAnim();
        } else if ("premiumAd".equals(mPremiumOption)) {
            getView().initAdOptionDoneAnim();
        } else if ("premiumAll".equals(mPremiumOption)) {
            initAllDoneAnimation();
        }
    }

    /**
     * Staggers the four done animations at 0, 400, 800 and 1200 ms. new Handler() binds to the
     * calling thread's Looper, so this must run on a thread that has one, such as the main thread.
     */
    private void initAllDoneAnimation() {
        getView().initListenOptionDoneAnim();

        new Handler().postDelayed(() -> {
            getView().initDownloadOptionDoneAnim();
        }, 400);

        new Handler().postDelayed(() -> {
            getView().initQualityOptionDoneAnim();
        }, 800);

        new Handler().postDelayed(() -> {
            getView().initAdOptionDoneAnim();
        }, 1200);
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handleLaunchMonthInAppClick(Activity activity, String senderPage) {
        // initiateInAppFlow receives only the activity, so the product id chosen here reaches it
        // only through the cached value set first.
        mUserInteractor.cacheSubId("premium02");
        mSubscriptionManager.initiateInAppFlow(activity);
        mAnalyticsManager.postSubscriptionStartTapEvent("google_billing",
            "premium02", senderPage);
    }

    public void handleLaunchThreeMonthDiscountInAppClick(Activity activity, String senderPage) {
        mUserInteractor.cacheSubId("monthly_premium_3mo_discount");
        mSubscriptionManager.initiateInAppFlow(activity);
        mAnalyticsManager.postSubscriptionStartTapEvent("google_billing",
            "monthly_premium_3mo_discount", senderPage);
    }

    public void handleLaunchYearInAppClick(Activity activity, String senderPage) {
        mUserInteractor.cacheSubId("year_premium");
        mSubscriptionManager.initiateInAppFlow(activity);
        mAnalyticsManager.postSubscriptionStartTapEvent("google_billing",
            "year_premium", senderPage);
    }

    public void handleAltelT2Click() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in. Uri.encode turns '#' into
        // %23 so it is not read as a URI fragment.
        intent.setData(Uri.parse("tel:" + Uri.encode("*201#")));
        getView().launchCallActivity(intent);
    }

    public void onStartHandler() {
        // The premiumAll option uses the staggered one-time animation instead, so the periodic
        // updater is neither started nor stopped for it.
        if (!"premiumAll".equals(mPremiumOption)) {
            mSyncUpdater.startUpdates();
        }
    }

    public void onStopHandler() {
        if (!"premiumAll".equals(mPremiumOption)) {
            mSyncUpdater.stopUpdates();
        }
    }

    @Override
    public void onUpdate() {
        if ("premiumListen".equals(mPremiumOption)) {
            getView().initListenOptionAnim();
        } else if ("premiumDownload".equals(mPremiumOption)) {
            getView().initDownloadOptionAnim();
        } else if ("premiumQuality".equals(mPremiumOption)) {
            getView().initQualityOptionAnim();
        } else if ("premiumAd".equals(mPremiumOption)) {
            getView().initAdOptionAnim();
        }
    }
}
