/*
 * Callbacks for an email sign-in screen with back and keyboard removal. It toggles the eye icon
 * and password visibility, enables sign-in by a boolean, and shows or hides email and password
 * errors. It also moves focus between the two fields, shows an overlay progress and opens the
 * password reset and alternative login screens.
 */
package genesis.nur.music.view;

public interface EmailLoginView extends BaseViewActions.Back,
        BaseViewActions.DismissKeyBoard {

    void initWithAlternative();

    void addAlternativeLogin();

    void hideEye();

    void showEye();

    void hidePassword();

    void showPassword();

    /**
     * The caller passes whether sign-in may be enabled, so one call handles both the enabled and
     * disabled states.
     */
    void enableSignInBtn(boolean canBeEnabled);

    void hidePasswordError();

    void hideEmailError();

    void cleanPassword();

    void setEmail(String text);

    void registerKeyboardVisibilityListener();

    void initETListeners();

    void showNetworkConnectionErrorMsg();

    void showInternalServerErrorMsg();

    void showEmailError(String text);

    void showPasswordError(String text);

    void openResetPasswordScreen();

    void startOverlayProgress();

    void stopOverlayProgress();

    void initAdaptiveWeights();

    void requestPasswordETFocus();

    void requestEmailETFocus();

}
