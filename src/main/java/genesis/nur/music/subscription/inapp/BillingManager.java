/*
 * Wraps the Play BillingClient for one subscription product and forwards its connection and
 * purchase results to a single GoogleBillingListener. A caller sets the listener and calls
 * startGoogleBilling. After a successful setup the listener gets onBillingReady and is expected to
 * call launchInAppFlow, and completed purchases then come back one at a time through
 * onPurchasesUpdated.
 */
package genesis.nur.music.subscription.inapp;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.utils.Logger;

import java.util.List;

import javax.inject.Inject;

@PerMainActivity
public class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener {

    private static final String TAG = "BillingManager";

    private BillingClient mBillingClient;
    /**
     * Set true on successful setup and false on disconnect.
     */
    private boolean mIsServiceConnected;

    @Inject
    UserInteractor mUserInteractor;
    private GoogleBillingListener mBillingListener;

    @Inject
    BillingManager(Context context) {
        // The client reports purchases to this object; mUserInteractor is still null here, because
        // it is field-injected after construction.
        mBillingClient = BillingClient.newBuilder(context).setListener(this).build();
    }

    public void setListener(GoogleBillingListener listener) {
        mBillingListener = listener;
    }

    public void startGoogleBilling() {
        mBillingClient.startConnection(this);
    }

    public void launchInAppFlow(Activity activity) {
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                .setSku(mUserInteractor.getSubId())
                .setType(BillingClient.SkuType.SUBS);
        mBillingClient.launchBillingFlow(activity, builder.build());
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        Logger.d(TAG + " onPurchasesUpdated " + responseCode);
        // Only an OK result passes purchases on, with one listener call per purchase; a
        // cancellation or any other code is just logged.
        if (responseCode == BillingClient.BillingResponse.OK) {
            for (Purchase purchase : purchases) {
                mBillingListener.onPurchasesUpdated(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            Logger.i(TAG +" onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else {
            Logger.w(TAG +"onPurchasesUpdated() got unknown resultCode: " + responseCode);
        }
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        Logger.d(TAG +" Setup finished. Response code: " + responseCode);
        // Setup codes other than OK and BILLING_UNAVAILABLE produce no callback, so the listener
        // hears nothing in those cases.
        if (responseCode == BillingClient.BillingResponse.OK) {
            mIsServiceConnected = true;
            mBillingListener.onBillingReady();
        } else if (responseCode == BillingClient.BillingResponse.BILLING_UNAVAILABLE ) {
            mBillingListener.onBillingUnavailable();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        mIsServiceConnected = false;
    }
}
