/*
 * Bridges Google Play subscription purchases and server-side premium state for the current user. A
 * purchase starts at initiateInAppFlow, which connects the billing client. BillingManager then
 * calls back onBillingReady to open the purchase screen, and onPurchasesUpdated for each purchase;
 * that saves a local subscription record, marks the user premium and registers the purchase token
 * with the server. Separately, a SyncUpdater calls onUpdate on a period between startUpdater and
 * stopUpdater, which either re-sends a purchase token or refreshes subscription status. mActivity
 * is shared across the flow steps, so initiateInAppFlow must run before the billing callbacks.
 */
package genesis.nur.music.subscription;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import genesis.nur.music.R;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AuthPremiumKzDTO;
import genesis.nur.music.domain.AuthPremiumT2DTO;
import genesis.nur.music.domain.GlobalInfoDTO;
import genesis.nur.music.domain.PremiumDTO;
import genesis.nur.music.domain.SubscriptionDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.GotSubscriptionEvent;
import genesis.nur.music.subscription.inapp.BillingManager;
import genesis.nur.music.subscription.inapp.GoogleBillingListener;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.SyncUpdater;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionManager implements GoogleBillingListener, SyncUpdater.Dispatcher{

    private static final String TAG = "SubscriptionManager";

    // 10 minutes interval
    private static final int UPDATE_INTERVAL_DELAY = 0;
    /**
     * 10 * 60 * 1000 = 600000, the period handed to SyncUpdater together with the zero delay
     * above.
     */
    private static final int UPDATE_INTERVAL_PERIOD = 10 * 60 * 1000;

    /**
     * Set only by initiateInAppFlow and read later by the billing callbacks to launch the flow or
     * show the toast; it is null until then.
     */
    private Activity mActivity;
    private UserInteractor mUserInteractor;
    private DownloadManager mDownloadManager;
    private AnalyticsManager mAnalyticsManager;
    private BillingManager mBillingManager;

    private SyncUpdater mSyncUpdater;

    /**
     * In seconds, not milliseconds: 30 * 24 * 3600 = 2592000, which createGoogleSubscription adds
     * to a Unix time in seconds.
     */
    private static final long duration = 2592000;        //30 days

    public SubscriptionManager(BillingManager billingManager,
                               AnalyticsManager analyticsManager,
                               DownloadManager downloadManager,
                               UserInteractor userInteractor) {

        mBillingManager = billingManager;
        // Makes this object the only billing listener; BillingManager calls its listener with no
        // null check, so this must be set before any connection starts.
        mBillingManager.setListener(this);
        mAnalyticsManager = analyticsManager;
        mDownloadManager = downloadManager;
        mUserInteractor = userInteractor;
        // The updater calls onUpdate back on this object; polling does not begin until
        // startUpdater is called.
        mSyncUpdater = new SyncUpdater(this, UPDATE_INTERVAL_DELAY, UPDATE_INTERVAL_PERIOD);
    }

    public void getUserSubscriptions(Consumer<PremiumDTO> success, Consumer<Throwable> error) {
        mUserInteractor.fetchUserSubscriptions(mUserInteractor.getUserId(), success, error);
    }

    public void createKzSubscription(Map<String, String> data, Consumer<AuthPremiumKzDTO> success, Consumer<Throwable> error) {
        mUserInteractor.authKzPremium(data, success, error);
    }

    public void createT2Subscription(Map<String, String> data, Consumer<AuthPremiumT2DTO> success, Consumer<Throwable> error) {
        mUserInteractor.authT2Premium(data, success, error);
    }

    /**
     * The activity is stored first because connection setup answers asynchronously through
     * onBillingReady or onBillingUnavailable, and both of them need it.
     */
    public void initiateInAppFlow(@NonNull Activity activity) {
        mActivity = activity;
        mBillingManager.startGoogleBilling();
    }

    @Override
    public void onBillingReady() {
        mBillingManager.launchInAppFlow(mActivity);
    }

    @Override
    public void onBillingUnavailable() {
        GuiUtils.makeAlignedToast(mActivity, R.string.check_google_account, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPurchasesUpdated(Purchase purchase) {
        // The local subscription record is saved first; only once that save completes does
        // handleOnSaveSubscription cache premium status and send the token to the server.
        mUserInteractor.saveSubscription(createGoogleSubscription(), mUserInteractor.getUserId(),
                () -> handleOnSaveSubscription(purchase));
    }

    private void handleOnSaveSubscription(Purchase purchase) {
        mUserInteractor.cacheIsPremium(true);
        Map<String, String> data = new HashMap<>();
        data.put("purchase_token", purchase.getPurchaseToken());
        data.put("subscription_id", mUserInteractor.getSubId());
        mUserInteractor.createRemoteGoogleSubscription(data,
                aBoolean -> handleCreateGoogleSubSuccess(aBoolean, purchase.getPurchaseToken()),
                throwable -> handleCreateGoogleSubError(throwable, purchase.getPurchaseToken()));
        // The event and the analytics call fire right after the remote request is issued, whatever
        // its eventual result.
        EventBus.getDefault().post(new GotSubscriptionEvent());
        mAnalyticsManager.postSubscriptionSuccessOpenEvent("google_billing", mUserInteractor.getSubId());
    }

    /**
     * Purchase-flow outcome: a false result stores the token with savePurchaseToken;
     * onFetchGlobalInfo re-sends any non-empty token that global info reports.
     */
    private void handleCreateGoogleSubSuccess(Boolean success, String purchaseToken) {
        if (!success) {
            mUserInteractor.savePurchaseToken(purchaseToken, mUserInteractor.getUserId());
        }
    }

    private void handleCreateGoogleSubError(Throwable throwable, String purchaseToken) {
        Logger.e(TAG +" "+ throwable.toString());
        mUserInteractor.savePurchaseToken(purchaseToken, mUserInteractor.getUserId());
    }

    private SubscriptionDTO createGoogleSubscription() {
        SubscriptionDTO dto = new SubscriptionDTO();
        dto.setType("google_billing");
        dto.setSubscriptionId(mUserInteractor.getSubId());
        dto.setActive(true);
        // Expiry is Unix seconds plus duration; for example, a current time of 1000000 s gives
        // 1000000 + 2592000 = 3592000.
        dto.setTimeExpire((Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis()/1000L) + duration);
        return dto;
    }

    public void startUpdater() {
        mSyncUpdater.startUpdates();
    }

    public void stopUpdater() {
        mSyncUpdater.stopUpdates();
    }

    public void destroy() {
    }

    @Override
    public void onUpdate() {
        // Each tick fetches global info for the user; a failure is only logged, and the next tick
        // fetches again.
        mUserInteractor.fetchGlobalInfoByID(mUserInteractor.getUserId(),
                this::onFetchGlobalInfo,
                throwable -> Logger.e(TAG +" fetchGlobalInfoByID "+ throwable.toString()));
    }

    private void onFetchGlobalInfo(GlobalInfoDTO dto) {
        // Anonymous users have nothing to sync, so both the token re-send and the subscription
        // refresh are skipped.
        if ("anonymous".equals(dto.getUserType())) {
            return;
        }
        String purchaseToken = dto.getPurchaseToken();
        // A non-empty token is re-sent to the server, and only an empty one leads to a
        // subscription refresh, so each tick does one or the other.
        if (!purchaseToken.isEmpty()) {
            createRemoteGoogleSubscription(purchaseToken);
        } else {
            mUserInteractor.fetchUserSubscriptions(mUserInteractor.getUserId(),
                    this::handleFetchUserSubsSuccess,
                    throwable -> Logger.e(TAG +" "+ throwable.toString()));
        }
    }

    private void handleFetchUserSubsSuccess(PremiumDTO premiumDTO) {
        Logger.d(TAG + " user subscription info is updated");
        // Downloads start only for premium users; the logged status comes from the interactor's
        // cached isPremium, not from premiumDTO.
        if (premiumDTO.isPremium()) {
            mDownloadManager.start(() -> Logger.d(TAG + " download service is started"));
            mAnalyticsManager.logStatus(mUserInteractor.isPremium() ? "premium" : "free");
        }
    }

    private void createRemoteGoogleSubscription(String purchaseToken) {
        Map<String, String> data = new HashMap<>();
        data.put("purchase_token", purchaseToken);
        data.put("subscription_id", mUserInteractor.getSubId());
        // Uses the one-argument handler overloads, unlike the purchase path, so success clears the
        // token and failure is only logged.
        mUserInteractor.createRemoteGoogleSubscription(data, this::handleCreateGoogleSubSuccess, this::handleCreateGoogleSubError);
    }

    private void handleCreateGoogleSubSuccess(boolean success) {
        if (success) {
            // Replaces the stored token with an empty string once the server accepts it;
            // onFetchGlobalInfo re-sends only non-empty tokens.
            mUserInteractor.savePurchaseToken("", mUserInteractor.getUserId());
        }
    }

    private void handleCreateGoogleSubError(Throwable throwable) {
        // Unlike the purchase-flow error handler, this one does not save the token.
        Logger.e(TAG +" "+ throwable.toString());
    }
}
