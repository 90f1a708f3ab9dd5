/*
 * Declares a container screen that toggles an import holder, tracks playback state, shows a total
 * track count, opens several child pages and shows or hides the import and download containers.
 * Unlike most views here it extends no BaseViewActions interface, so back and progress handling
 * are not part of it.
 */
package genesis.nur.music.view;

public interface FavoritesView {

    void enableVkImportHolder();
    void disableVkImportHolder();

    void updateBufferingState();
    void updatePlayState();
    void updatePauseState();
    void playPause();

    void initTracksNumber(int totalTracks);

    void addFavoriteTracksPage();
    void addFavoriteAlbumsPage();
    void addDownloadingTracksPage();
    void addHistoryPage();
    void addSelectionsPage();
    void addVkImportStartScreen();

    /**
     * The restriction arrives as a plain int, and the interface does not define its values.
     */
    void showNetworkConnectionPopUp(int restriction);
    void fetchingTracksConnectivityError();
    void fetchingTracksInternalError();

    void logout();

    void showVkImport();
    void hideVkImport();
    void showVkImportContainer();

    void showDownloadContainer();
    void hideDownloadContainer();

}
