/*
 * Declares a login form that combines back and keyboard dismissal with region entry, an activate
 * button toggle, keyboard visibility tracking, error outputs and popups. Overlay progress and
 * plain progress are separate pairs, so the implementation must provide both.
 */
package genesis.nur.music.view;

public interface KzLoginView extends BaseViewActions.Back, BaseViewActions.DismissKeyBoard {

    void setRegion(String region);

    void enableActivateBtn(boolean enable);

    void initAdaptiveWeights();

    void registerKeyboardVisibilityListener();

    void startOverlayProgress();
    void stopOverlayProgress();

    void showConnectivityError();
    void showNetworkRestrictionError();
    void logout();
    void showUnknownError();

    void showInternalServerErrorMsg();
    void showNetworkConnectionErrorMsg();

    void initRegionView();

    /**
     * The sku, price text and sale url arrive as three separate strings.
     */
    void showNotAvailableKzPremiumPopup(String sku, String priceText, String saleUrl);
    void showRegionsPopup();
    void startProgress();
    void stopProgress();

    /**
     * The limit is passed as text, not as a number.
     */
    void setLoginLimitText(String limit);
    void showInfoPopup();

    void hideErrorContainer();
}
