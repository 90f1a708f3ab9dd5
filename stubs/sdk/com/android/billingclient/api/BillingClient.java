// Stand-in for the Play Billing library 1.x API (the served 4.0+ versions lack these calls): a
// billing service that always answers unpaid. The connection is set up, but every purchase flow
// ends with USER_CANCELED and no purchase; no purchase ever succeeds.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class BillingClient {

    /** For tests only (code under src/test): a non-null token makes the next purchase flows succeed
     * with a purchase holding this token. No main code sets it. */
    public static String testPurchaseToken;

    public interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener mListener;

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mHandler.post(() -> listener.onBillingSetupFinished(BillingResponse.OK));
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        final String token = testPurchaseToken;
        mHandler.post(() -> {
            if (token == null) mListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            else mListener.onPurchasesUpdated(BillingResponse.OK,
                    Collections.singletonList(new Purchase(token)));
        });
        return BillingResponse.OK;
    }

    public static final class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }
}
