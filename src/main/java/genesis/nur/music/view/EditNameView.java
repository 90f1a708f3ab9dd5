/*
 * Callbacks for editing a name, with keyboard removal and back: setting the name, showing or
 * hiding a name error, network and server error messages, and logout.
 */
package genesis.nur.music.view;

public interface EditNameView extends BaseViewActions.DismissKeyBoard,
        BaseViewActions.Back {

    void showInternalServerErrorMsg();

    void setUserName(String username);

    void showNameError(String text);

    void showNetworkConnectionErrorMsg();

    void hideNameError();

    void logout();

}
