/*
 * Declares the top-level activity: it inherits progress, media browser, back, finish,
 * welcome-screen and full-screen actions, and adds tab state, fragment switching, page navigation,
 * media panel control, connectivity receiver calls, snacks and popups. Each of the four tabs has
 * an enable and disable pair. Fragments mostly come as plain and ASL variants. Page adders are
 * overloaded with an optional selectionTitle.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.HTMLViewerModel;

public interface MainActivityView extends BaseViewActions.Progress, BaseViewActions.MediaBrowser,
        BaseViewActions.Back, BaseViewActions.FinishActivity, BaseViewActions.StartWelcomeScreen,
        BaseViewActions.FullScreenController{

    void setMainContentTabEnabled();
    void setMainContentTabDisabled();

    void setProfileTabEnabled();
    void setProfileTabDisabled();

    void setSearchTabEnabled();
    void setSearchTabDisabled();

    void setFavoritesTabEnabled();
    void setFavoritesTabDisabled();

    void setMainContentFragment();
    void setMainContentFragmentASL();

    void setProfileFragment(String uid);
    void setProfileFragmentASL(String uid);

    void setSearchFragment();
    void setSearchFragmentASL();

    /**
     * Favorites has only an ASL variant, unlike the other three tabs.
     */
    void setFavoritesFragmentASL();

    void setMyMusicFragment();

    void collapseFullscreenPlayer();

    /**
     * Each of the three page adders has a form with only an id and a form that also takes a
     * selectionTitle.
     */
    void addSelectionPage(String selectionId);
    void addSelectionPage(String selectionId, String selectionTitle);

    void addAlbumPage(String albumId);
    void addAlbumPage(String albumId, String selectionTitle);

    void addArtistPage(String artistId);
    void addArtistPage(String artistId, String selectionTitle);

    void setMediaPanel();
    void removeMediaPanel();
    void removeSnack();

    void startMusicService();

    void showVkImportBadge();
    void hideVkImportBadge();

    void initLinkChooser(String link);

    void showNetworkConnectionError();
    void showUnknownError();

    void requestRemindIntent();

    void showTrialPopup();
    void hideTrialPopup();

    void showForceUpdate();
    void showNeedUpdate();

    /**
     * Registration and unregistration are separate calls, so callers must pair them.
     */
    void registerConnectivityReceiver();
    void unregisterConnectivityReceiver();

    /**
     * The popup takes an int reason, while the snack below takes a boolean flag instead.
     */
    void showConnectionRestrictedPopUp(int reason);
    void showRestartDownloadsSnack();

    void showConnectionRestrictedSnack(boolean isSmartDownload);

    void showOfflineSnack();

    void showENOSPCPopUp();

    /**
     * Overloaded: one form takes a tag, the other takes none.
     */
    void cleanScreenStack(String tag);
    void cleanScreenStack();

    /**
     * The only method in this interface with a model-typed parameter, HTMLViewerModel.
     */
    void addPowerModeWizardPage(HTMLViewerModel model);

    void hidePremiumCongratulationsScreen();
    void showPremiumCongratulationsScreen();

    /**
     * Takes a page string, like the methods of the same name in MainContentView and MyMusicView.
     */
    void showGoPremiumScreen(String page);
    void hideGoPremiumScreen();

    void initMediaSlider();
    void initBottomMenu();
}
