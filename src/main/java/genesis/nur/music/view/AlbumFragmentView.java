/*
 * Callbacks for an album screen that also has progress and back from BaseViewActions. It takes the
 * album name and a List<Object> of mixed items for the recycler, and reflects play, buffering and
 * pause. Errors from loading the page are reported separately from errors in fetching tracks.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.Album;
import genesis.nur.music.model.Track;

import java.util.List;

public interface AlbumFragmentView extends BaseViewActions.Back,
        BaseViewActions.Progress {

    void initAlbumName(String name);

    void initRecyclerView(List<Object> items);

    void playPause();

    void updatePlayState();

    void updateBufferingState();

    void updatePauseState();

    void addAlbumMenu(Album album, List<Track> tracks);

    void showUnknownError();

    void showNetworkRestrictionError();

    void showConnectivityError();

    void fetchingTracksConnectivityError();

    void fetchingTracksInternalError();

    void showPremiumUserMsg();

    void startPlayBtnAnimation();

    void startShuffleBtnAnimation();

    void logout();

}
