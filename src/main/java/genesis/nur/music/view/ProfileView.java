/*
 * Declares the operations a profile screen implementation must supply, added to the two
 * BaseViewActions types it extends. Every method returns void, and most take no arguments. The
 * caller therefore drives the screen by choosing which show, hide, enable, disable or add method
 * to call, rather than by passing state. With paired methods such as showLogout and hideLogout,
 * the caller must keep the two sides consistent.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.HTMLViewerModel;

public interface ProfileView extends BaseViewActions.StartWelcomeScreen, BaseViewActions.FinishActivity {
    void initAvatar(String url);

    void initUserName(String name);

    void addKzPremiumScreen();

    void addT2PremiumScreen();

    void addPolicyPage();

    void addEditProfilePage();

    void showLogout();

    void showPremiumButton();

    void hidePremiumButton();

    /**
     * addGoPremiumScreen is overloaded by arity; passing a second boolean selects the other method
     * at compile time.
     */
    void addGoPremiumScreen(String title);

    void addGoPremiumScreen(String premium, boolean isTrial);

    void initLikesNumber(int likes);

    void initNoDownloadedTracks();

    void initDownloadsMemory(int tracksCount);

    void disableOfflineModeButton();

    void enableOfflineModeButton();

    void disableJustWifiButton();

    void enableJustWifiButton();

    void disableUse3gButton();

    void enableUse3gButton();

    void addDownloadsSettingsPage();

    void addTermsPage();

    void addSupportPage();

    void addSubscriptionPage();

    /**
     * This is the only method here that takes a model object, an HTMLViewerModel.
     */
    void addPowerModeWizardPage(HTMLViewerModel model);

    void hideLogout();

    void hideSubscriptionDetails();

    void initSubscriptionDetails(String subscriptionDetails);

    void hideSubscriptionSettings();

    void showSubscriptionSettings();

    void showAltelT2Container();

    void hideAnonymousContainer();

    void showAnonymousContainer();

    void showAltelPartner();

    void showTele2Partner();

    void initKzSubscriptionTitle();

    void initAltelSubscriptionTitle();

    void initTele2SubscriptionTitle();

    void initSubscriptionTitle();

    void initTrialSubscriptionTitle();

    void initPremiumFreeMode();

    void removeMediaPanel();

    /**
     * The switch state arrives as one boolean, unlike the Lte switch, which uses separate enable
     * and disable calls.
     */
    void initMCDownloadSwitch(boolean MCDownloadState);

    void showMCDownloadContainer();

    void hideMCDownloadContainer();

    void showMobileConnectionMsg();

    void showOfflineMsg();

    void showOnlyWifiMsg();

    void showPartnersContainer();

    void hidePartnersContainer();

    void showUserName();

    void hideUserName();

    void showUserContainer();

    void hideDownloadSettings();

    void showDownloadSettings();

    void hideEditProfile();

    void showEditProfile();

    void showInternetConnectionContainer();

    /**
     * messageRes is a plain int that this signature does not validate.
     */
    void showConnectionRestrictedPopUp(int messageRes);

    void enableLteDownloadSwitch();

    void disableLteDownloadSwitch();

    void scrollToInternetConnectionContainer();

    /**
     * Scrolling to a container and highlighting it are separate calls, so a caller wanting both
     * must make both.
     */
    void highlightInternetConnectionContainer();

    void scrollToMCDownloadContainer();

    void highlightMCDownloadContainer();

    void removeSnack();
}
