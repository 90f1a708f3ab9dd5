/*
 * Declares a snack with two restriction messages, removal of itself and a settings opener that
 * takes a string.
 */
package genesis.nur.music.view;

public interface NetworkConnectionSnackView {

    void initListeningRestrictionMsg();
    void initDownloadingRestrictionMsg();
    void removePopUp();
    void openSettingsScreen(String str);
}
