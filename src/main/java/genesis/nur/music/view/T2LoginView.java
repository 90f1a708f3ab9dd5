/*
 * Declares void operations for a phone-number login screen, plus the inherited Back and
 * DismissKeyBoard actions.
 */
package genesis.nur.music.view;

public interface T2LoginView extends  BaseViewActions.Back, BaseViewActions.DismissKeyBoard {
    void initAdaptiveWeights();

    /**
     * Both this method and setPhoneNumber take a phone string, and the signatures alone do not
     * distinguish their effects.
     */
    void initPhoneLoginET(String phone);

    void registerKeyboardVisibilityListener();

    void setPhoneNumber(String phone);

    /**
     * One boolean stands in for a separate enable and disable pair.
     */
    void enableNextBtn(boolean enabled);

    void startOverlayProgress();

    void stopOverlayProgress();

    void showInternalServerErrorMsg();

    void showNetworkConnectionErrorMsg();

    void addPhoneVerificationScreen();

}
