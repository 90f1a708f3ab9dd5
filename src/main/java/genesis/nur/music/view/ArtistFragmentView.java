/*
 * Callbacks for an artist screen with progress and back. It fills the recycler with tracks alone
 * or with tracks and artists, and reflects playback state. It also reports restriction, offline,
 * connectivity and mobile-connection conditions, and shows a network popup by int type.
 */
package genesis.nur.music.view;

import java.util.List;

public interface ArtistFragmentView extends BaseViewActions.Back,
        BaseViewActions.Progress {


    void initArtistName(String name);

    void initRecyclerView(List tracksList);

    /**
     * Overload that takes a second raw List next to the tracks.
     */
    void initRecyclerView(List tracksList,
                          List artistsList);

    void playPause();

    void updatePlayState();

    void updateBufferingState();

    void updatePauseState();

    void showUnknownError();

    void showNetworkRestrictionError();

    void showNetworkOfflineError();

    void showConnectivityError();

    void showMobileConnectionMsg();

    void fetchingTracksConnectivityError();

    void fetchingTracksInternalError();

    void showPremiumUserMsg();

    void startPlayBtnAnimation();

    void startShuffleBtnAnimation();

    void logout();

    void showNetworkConnectionPopUp(int type);
}
