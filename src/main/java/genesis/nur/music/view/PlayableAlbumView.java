/*
 * Declares an album card whose cover comes from a url string or a local File, with alpha control,
 * title, artist and play button setup, playback state updates, a restriction popup coded as an
 * int, fetch errors and logout.
 */
package genesis.nur.music.view;

import java.io.File;

public interface PlayableAlbumView {

    void initCover(String url);
    void initCover(File file);
    void setAlpha(float alpha);
    void initTitle(String title);
    void initArtist(String artist);
    void initPlayButton();

    void addAlbumPage(String albumId);
    void playPause();
    void updateBufferingState();
    void updatePlayState();
    void updatePauseState();

    void showNetworkConnectionPopUp(int restriction);
    void fetchingTracksConnectivityError();
    void fetchingTracksInternalError();

    void logout();
}
