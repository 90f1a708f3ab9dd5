// Stand-in for the Play Billing library 1.x API: see BillingClient. Only its test hook makes one.
package com.android.billingclient.api;

public class Purchase {

    private final String mPurchaseToken;

    Purchase(String purchaseToken) {
        mPurchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }
}
