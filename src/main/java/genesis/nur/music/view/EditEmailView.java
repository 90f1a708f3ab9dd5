package genesis.nur.music.view;

/**
 * Email edit popup. showEmailError carries the text to display.
 */
public interface EditEmailView extends BaseViewActions.Back {

    void showNetworkConnectionErrorMsg();

    void showInternalServerErrorMsg();

    void hideEmailError();

    void showEmailError(String text);

}
