/*
 * Callbacks BillingManager uses to report setup results and each purchase.
 */
package genesis.nur.music.subscription.inapp;

import com.android.billingclient.api.Purchase;

public interface GoogleBillingListener {
    void onBillingReady();
    void onBillingUnavailable();
    void onPurchasesUpdated(Purchase purchase);
}
