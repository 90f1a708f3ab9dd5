/*
 * Callbacks for a downloads hub: an int track count, opening the albums, selections and downloaded
 * tracks pages, and playback state.
 */
package genesis.nur.music.view;

public interface DownloadsView {

    void initTracksNumber(int downloadingTracksSize);

    void addDownloadAlbumsPage();

    void addSelectionsPage();

    void addDownloadedTracksPage();

    void updatePlayState();

    void updateBufferingState();

    void updatePauseState();

    void playPause();
}
