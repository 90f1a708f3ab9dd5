/*
 * Callbacks for editing a password, with keyboard removal and back: showing or hiding a password
 * error, network and server messages, marking the password view as sensitive, and logout.
 */
package genesis.nur.music.view;

public interface EditPasswordView extends BaseViewActions.DismissKeyBoard,
        BaseViewActions.Back {

    void showPasswordError(String text);

    void showNetworkConnectionErrorMsg();

    void showInternalServerErrorMsg();

    void hidePasswordError();

    void markPassViewAsSensitive();

    void logout();
}
