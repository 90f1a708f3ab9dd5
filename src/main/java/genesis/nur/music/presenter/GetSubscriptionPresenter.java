/*
 * Drives the subscription status screen: init reads the user's locally stored active
 * subscriptions, and the callback picks which view layout to show from the first one that is
 * active, unexpired and of a known type. It then switches between the premium and free screens and
 * logs which one was opened. Restoring a purchase asks SubscriptionManager for the user's
 * subscriptions, re-runs init on success, and on a 401 refreshes the token and retries. The Locale
 * passed to init(Locale) is kept and used only to format expiry dates.
 */
package genesis.nur.music.presenter;

import android.text.format.DateFormat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.PremiumDTO;
import genesis.nur.music.domain.SubscriptionDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.GetSubscriptionView;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import retrofit2.HttpException;

public class GetSubscriptionPresenter extends BasePagePresenter<GetSubscriptionView> {

    private static final String TAG = "GetSubscriptionPresenter";

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    UserAuthenticator mUserAuthenticator;

    @Inject
    DownloadManager mDownloadManager;

    @Inject
    SubscriptionManager mSubscriptionManager;

    @Inject
    UserInteractor mUserInteractor;

    /**
     * Stays null when the no-argument init is used, and then no expiry dates are formatted.
     */
    private Locale mLocale;

    /**
     * The locale must be stored before init() runs, because the fetch callback checks it to decide
     * whether to show dates.
     */
    public void init(Locale locale) {
        mLocale = locale;
        init();
    }

    public void init() {
        // The current UTC time in milliseconds is passed as the cutoff for "active"; the results
        // come back through onFetchLocalSubscriptions.
        mUserInteractor.fetchLocalActiveSubscriptions(mUserInteractor.getUserId(),
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis(),
            (subs) -> onFetchLocalSubscriptions(subs));
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.SUBSCRIPTION.toString();
    }

    private void onFetchLocalSubscriptions(List<SubscriptionDTO> subs) {
        for (SubscriptionDTO sub : subs) {
            // timeExpire is in seconds and is scaled to milliseconds to compare with the clock;
            // for example, 1700000000 becomes 1700000000000.
            long expTime = sub.getTimeExpire() * 1000L;
            long serverTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();

            // A subscription is used only if it is flagged active and its expiry is still ahead.
            // The first entry that matches a type breaks the loop, so list order decides between
            // several subscriptions.
            if (sub.isActive() && (expTime - serverTime) > 0) {
                if ("kz_telecom".equals(sub.getType())) {
                    getView().hideBillingSubscriptionDetails();
                    getView().initKzSubscription();
                    break;
                } else if ("tele2".equals(sub.getType())) {
                    // The operator key picks the Tele2 or Altel layout. Any other value only hides
                    // the billing details.
                    Map<String, String> extraData = sub.getExtraData();
                    if ("tele2".equals(extraData.get("operator"))) {
                        getView().initTele2Subscription();
                    } else if ("altel".equals(extraData.get("operator"))) {
                        getView().initAltelSubscription();
                    }
                    getView().hideBillingSubscriptionDetails();
                    break;
                } else if ("kz_telecom".equals(sub.getType())) {
                    getView().hideBillingSubscriptionDetails();
                    getView().initKzSubscription();
                    break;
                } else if ("kz_telecom".equals(sub.getType())) {
                    getView().hideBillingSubscriptionDetails();
                    getView().initKzSubscription();
                    break;
                } else if ("google_billing".equals(sub.getType())) {
                    getView().showBillingSubscriptionDetails();
                    getView().initPremiumActivated();

                    // A date is shown only when a locale was given and the expiry is non-zero.
                    if (mLocale != null && sub.getTimeExpire() != 0) {
                        long expirationTime = sub.getTimeExpire() * 1000L;
                        getView().initGoogleSubscriptionDetails(getDate(expirationTime));
                    }

                    break;
                } else if ("ios_billing".equals(sub.getType())) {
                    getView().showBillingSubscriptionDetails();
                    getView().initPremiumActivated();

                    if (mLocale != null && sub.getTimeExpire() != 0) {
                        long expirationTime = sub.getTimeExpire() * 1000L;
                        getView().initIosSubscriptionDetails(getDate(expirationTime));
                    }
                    break;
                } else if ("trial_7".equals(sub.getSubscriptionId())) {
                    getView().showBillingSubscriptionDetails();
                    getView().initTrialActivated();

                    if (mLocale != null && sub.getTimeExpire() != 0) {
                        long expirationTime = sub.getTimeExpire() * 1000L;
                        getView().initTrialSubscriptionDetails(getDate(expirationTime));
                    }
                    break;
                }
            }
        }

        // The premium-or-free choice depends only on whether the list is non-empty, not on whether
        // any entry matched in the loop.
        if (!subs.isEmpty()) {
            getView().hidePromoHeader();
            getView().hideRestoreSubscriptionContainer();
            getView().showActiveSubscriptionContainer();
            mAnalyticsManager.postSubscriptionScreenOpenEvent("premium");
        } else {
            getView().showPromoHeader();
            getView().showRestoreSubscriptionContainer();
            mAnalyticsManager.postSubscriptionScreenOpenEvent("free");
        }
    }

    /**
     * Formats in the calendar's default time zone as dd.MM.yyyy; for example, 86400000 ms shows as
     * 02.01.1970 in UTC.
     */
    private String getDate(long timeInMillis) {
        final Calendar calendar = Calendar.getInstance(mLocale);
        calendar.setTimeInMillis(timeInMillis);

        CharSequence dateFormat = DateFormat.format("dd.MM.yyyy", calendar);
        return dateFormat.toString();
    }

    @Override
    public void destroy() {

    }

    public void handleBackClick() {
        getView().popFromStack();
    }

    public void handleOnDiscoverMoreClick() {
        getView().addGoPremiumScreen("premiumAll");
        // Logs the current page as the origin of the sale screen opened with the premiumAll
        // option.
        mAnalyticsManager.postSaleScreenOpenEvent("all",
            mPageContentInteractor.getCurrentPage(),"subscription_premium");
    }

    public void handleOnRestoreSubscriptionClick() {
        // The request is asynchronous, so the tap event is logged before the result arrives.
        getUserSubscriptions();
        mAnalyticsManager
            .postSubscriptionRestoreTapEvent(mPageContentInteractor.getCurrentPage());
    }

    private void getUserSubscriptions() {
        mSubscriptionManager.getUserSubscriptions(
            (data) -> handleGetUserSubscriptionSuccess(data),
            (error) -> handleGetUserSubscriptionError(error)
        );
    }

    private void handleGetUserSubscriptionSuccess(PremiumDTO data) {
        // Re-reading local subscriptions first refreshes the screen, whichever way the premium
        // check below goes.
        init();
        if (data.isPremium()) {
            // The download manager is started only after a restore confirms premium.
            mDownloadManager
                .start(() -> Logger.d(TAG + " " + "download service is started"));
        } else if (!data.isPremium()) {
            getView().showNoRestoredSubscriptions();
        }
    }

    private void handleGetUserSubscriptionError(Throwable error) {
        Logger.e(TAG + " " + error.toString());

        // On a 401 the token is refreshed and the whole request is repeated. If the refresh fails,
        // the view logs out.
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            mUserAuthenticator.refreshToken(
                (accessToken) -> getUserSubscriptions(),
                (refreshError) -> getView().logout()
            );
        } else if (error instanceof IOException) {
            getView().showNetworkConnectionError();
        } else {
            getView().showUnknownError();
        }
    }
}
