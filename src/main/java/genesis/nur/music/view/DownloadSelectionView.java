/*
 * Callbacks for a downloaded selection screen with progress and back. It takes a toolbar title and
 * a raw List for the page, reflects playback state, opens the selection menu with its tracks and
 * shows a network popup by int type.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;

import java.util.List;

public interface DownloadSelectionView extends BaseViewActions.Back,
        BaseViewActions.Progress {

    void initToolbarTitle(String title);

    void initPage(List list);

    void updatePlayState();

    void updateBufferingState();

    void updatePauseState();

    void playPause();

    void addSelectionMenu(Selection selection, List<Track> tracks);

    void showNetworkConnectionPopUp(int type);
}
