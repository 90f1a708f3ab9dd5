/*
 * Declares the void operations a password-reset screen must supply, added to the inherited Back
 * and DismissKeyBoard actions.
 */
package genesis.nur.music.view;

public interface ResetPasswordView extends BaseViewActions.Back, BaseViewActions.DismissKeyBoard {
    void initAdaptiveWeights();

    void initETListener();

    void registerKeyboardVisibilityListener();

    void requestEmailETFocus();

    void setEmail(String email);

    /**
     * Showing and clearing the email error are separate calls, so each is the caller's decision.
     */
    void renderEmailError(String error);

    void hideEmailError();

    void startOverlayProgress();

    void stopOverlayProgress();

    void showInternalServerErrorMsg();

    void showNetworkConnectionErrorMsg();

    void showResetSuccessContainer();

    /**
     * One boolean stands in for a separate enable and disable pair.
     */
    void enableSendBtn(boolean enabled);
}
