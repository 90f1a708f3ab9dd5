/*
 * Screen callbacks for showing and hiding an email error, network and server error messages,
 * starting the main screen and going back.
 */
package genesis.nur.music.view;

public interface AddEmailLoginView extends BaseViewActions.Back{

    void hideEmailError();

    void showEmailError(String text);

    void showNetworkConnectionErrorMsg();

    void showInternalServerErrorMsg();

    void startMainScreen();
}
