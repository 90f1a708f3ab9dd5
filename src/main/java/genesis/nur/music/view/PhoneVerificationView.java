/*
 * Declares a code entry screen with four separate fields, each with its own clear and focus call,
 * plus a resend countdown, error rendering and overlay progress. The fields are addressed by fixed
 * method names, so changing the number of fields means changing this interface.
 */
package genesis.nur.music.view;

public interface PhoneVerificationView extends BaseViewActions.Back, BaseViewActions.DismissKeyBoard {

    void setPhoneNumber(String phone);
    void clearET1();
    void clearET2();
    void clearET3();
    void clearET4();
    void enableNextBtn(boolean enable);
    void dismissError();
    void renderError(String time);

    void initAdaptiveWeights();
    void initETListeners();
    void registerKeyboardVisibilityListener();

    void startOverlayProgress();
    void stopOverlayProgress();

    void showLoginErrorPopup(String title, String message);
    void showInternalServerErrorMsg();
    void showNetworkConnectionErrorMsg();

    /**
     * The countdown arrives as an int progress value, and clickability is toggled through a
     * separate call.
     */
    void setSendCodeCountDown(int progress);
    void setSendCodeClickable(boolean b);

    /**
     * Separate calls set the countdown color, the normal text color and the text itself.
     */
    void setSendCodeCountDownTextColor();
    void setSendCodeTextColor();
    void setSendCodeText();

    void requestET1Focus();
    void requestET2Focus();
    void requestET3Focus();
    void requestET4Focus();

    void showSoftwareKeyboard();

}
