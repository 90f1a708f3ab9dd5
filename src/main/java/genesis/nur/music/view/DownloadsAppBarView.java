/*
 * Callbacks for a downloads header with back: a track count, opening the edit screen, and playback
 * state.
 */
package genesis.nur.music.view;

public interface DownloadsAppBarView extends BaseViewActions.Back {

    void initTracksNumber(int size);

    void addEditDownloadsScreen();

    void updatePlayState();

    void updateBufferingState();

    void updatePauseState();

}
