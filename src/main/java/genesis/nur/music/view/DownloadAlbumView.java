/*
 * Callbacks for a downloaded album screen with progress and back. It takes the album name and a
 * raw List for the page, reflects playback state, opens the album menu with its tracks and shows a
 * network popup by int type.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.Album;
import genesis.nur.music.model.Track;

import java.util.List;

public interface DownloadAlbumView extends BaseViewActions.Back,
        BaseViewActions.Progress {

    void initAlbumName(String albumName);

    void initPage(List list);

    void playPause();

    void updatePlayState();

    void updateBufferingState();

    void updatePauseState();

    void addAlbumMenu(Album album, List<Track> tracks);


    void showNetworkConnectionPopUp(int type);
}
