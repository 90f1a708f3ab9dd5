/*
 * Callbacks for one downloaded album tile. It takes a title, an artist, a cover as a String or a
 * File and a play button, reflects playback state, and opens the album page by id.
 */
package genesis.nur.music.view;

import java.io.File;

public interface DownloadGridAlbumView {

    void initTitle(String title);

    void initArtist(String artist);

    void initCover(String url);

    void initCover(File file);

    void initPlayButton();

    void playPause();

    void addDownloadAlbumPage(String albumId);

    void updatePlayState();

    void updateBufferingState();

    void updatePauseState();
}
