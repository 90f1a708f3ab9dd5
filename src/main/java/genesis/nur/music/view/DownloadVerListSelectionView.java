/*
 * Callbacks for one downloaded selection row in a vertical list. It takes a cover as a String or a
 * File, a description, a track count and a play button, reflects playback state, and opens the
 * selection by id.
 */
package genesis.nur.music.view;

import java.io.File;

public interface DownloadVerListSelectionView {

    void initCover(String url);

    void initCover(File file);

    void initDescription(String text);

    void initTracksNumber(int tracksNumber);

    void initPlayButton();

    void playPause();

    void updatePlayState();

    void updateBufferingState();

    void updatePauseState();

    void addDownloadSelectionPage(String selectionId);
}
