/*
 * Declares a back-capable subscription screen with detail setters that take ready strings,
 * parameterless initializers for activated states, paired show and hide calls for the promo header
 * and restore container, and error outputs.
 */
package genesis.nur.music.view;

public interface GetSubscriptionView extends BaseViewActions.Back{

    void initGoogleSubscriptionDetails(String details);
    void showBillingSubscriptionDetails();

    void initIosSubscriptionDetails(String details);

    /**
     * These three initializers take no arguments, so they carry no data from the caller.
     */
    void initAltelSubscription();
    void initTele2Subscription();
    void initKzSubscription();

    void initPremiumActivated();
    void initTrialActivated();

    void showPromoHeader();
    void hidePromoHeader();

    void showActiveSubscriptionContainer();

    void hideRestoreSubscriptionContainer();
    void showRestoreSubscriptionContainer();
    void initTrialSubscriptionDetails(String details);

    /**
     * Navigation to this screen is driven by a url string.
     */
    void addGoPremiumScreen(String url);

    void showUnknownError();
    void showNetworkConnectionError();
    void logout();

    void hideBillingSubscriptionDetails();

    void showNoRestoredSubscriptions();

}
