/*
 * Declares a phone entry screen that combines back and keyboard dismissal with number display, a
 * next button toggle, overlay progress, error popups and navigation to verification or an
 * alternative login.
 */
package genesis.nur.music.view;

public interface PhoneLoginView extends BaseViewActions.Back, BaseViewActions.DismissKeyBoard {

    /**
     * Takes formattedPhone, while initPhoneLoginET further down takes a plain phone string.
     */
    void setPhoneNumber(String formattedPhone);

    void enableNextBtn(boolean enable);

    void initAdaptiveWeights();

    void startOverlayProgress();
    void stopOverlayProgress();

    void showErrorPopup(String title, String message);
    void addPhoneVerificationScreen();
    void addAlternativeLogin();

    void showInternalServerErrorMsg();
    void showNetworkConnectionErrorMsg();

    void initPhoneLoginET(String phone);
    void registerKeyboardVisibilityListener();
    void requestPhoneETFocus();

}
