/*
 * Declares void operations for a single selection item. They include two initCover overloads,
 * play-state updates, fetch errors and opening a selection page by id.
 */
package genesis.nur.music.view;

import java.io.File;

public interface VerListSelectionView {
    /**
     * Overloaded with initCover(String); a bare null literal is ambiguous and will not compile
     * without a cast.
     */
    void initCover(File cover);

    void initCover(String cover);

    void initTracksNumber(int tracksNumber);

    void initDescription(String description);

    void initPlayButton();

    /**
     * factor is a float with no range enforced here.
     */
    void setAlpha(float factor);

    void playPause();

    void updateBufferingState();

    void updatePlayState();

    void updatePauseState();

    void fetchingTracksConnectivityError();

    void fetchingTracksInternalError();

    void addSelectionPage(String selectionId);

    void showNetworkConnectionPopUp(int messageRes);

    void logout();
}
