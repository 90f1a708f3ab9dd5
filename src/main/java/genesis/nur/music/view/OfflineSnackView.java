/*
 * Declares a snack that shows an offline message, removes the media panel or itself, and opens the
 * downloads screen.
 */
package genesis.nur.music.view;

public interface OfflineSnackView {

    void showOfflineMsg();
    void removeMediaPanel();
    void removePopUp();
    void openDownloadsScreen();
}
