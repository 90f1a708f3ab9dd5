/*
 * Callbacks for editing an email, with back and keyboard removal: network and server error
 * messages, and showing or hiding an email error.
 */
package genesis.nur.music.view;

public interface EditEmailView extends BaseViewActions.Back, BaseViewActions.DismissKeyBoard {

    void showNetworkConnectionErrorMsg();

    void showInternalServerErrorMsg();

    void hideEmailError();

    void showEmailError(String text);

}
