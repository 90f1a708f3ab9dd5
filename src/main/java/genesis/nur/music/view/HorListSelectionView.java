/*
 * Declares a single selection card: description, cover url, play button and track count, plus
 * playback state updates, a network restriction popup coded as an int, fetch errors, logout and
 * navigation by id.
 */
package genesis.nur.music.view;

public interface HorListSelectionView {

    void initDescription(String desc);
    void initCover(String url);
    void initPlayButton();
    void initTracksNumber(int number);

    void updateBufferingState();
    void updatePlayState();
    void updatePauseState();
    void playPause();

    void showNetworkConnectionPopUp(int restriction);
    void fetchingTracksConnectivityError();
    void fetchingTracksInternalError();

    void logout();

    void addSelectionPage(String id);

}
