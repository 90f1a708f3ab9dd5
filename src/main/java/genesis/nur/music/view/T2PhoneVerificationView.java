/*
 * Declares void operations for a code-entry screen with four focusable fields, a send-code
 * countdown and error display. It adds them to the inherited DismissKeyBoard and Back actions.
 */
package genesis.nur.music.view;

public interface T2PhoneVerificationView extends BaseViewActions.DismissKeyBoard, BaseViewActions.Back {
    void initFocusChangeListeners();

    void registerKeyboardVisibilityListener();

    void initAdaptiveWeights();

    /**
     * Focus moves through four separate methods, one per field, rather than one method taking an
     * index.
     */
    void requestET1Focus();

    void requestET2Focus();

    void requestET3Focus();

    void requestET4Focus();

    void setSendCodeClickable(boolean isClickable);

    /**
     * Clickability, countdown, text and the two colour setters are all separate calls, so the
     * caller must combine them to move the send-code control between states.
     */
    void setSendCodeCountDown(int countdown);

    void setSendCodeText();

    void setSendCodeCountDownTextColor();

    void setSendCodeTextColor();

    void setPhoneNumber(String phone);

    void renderError(String error);

    void dismissError();

    void showNetworkConnectionErrorMsg();

    void showInternalServerErrorMsg();


}
