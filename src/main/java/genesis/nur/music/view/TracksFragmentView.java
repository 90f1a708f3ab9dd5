/*
 * Declares void operations for a track list screen, with separate buffering, play and pause state
 * calls, plus the inherited Back and Progress actions.
 */
package genesis.nur.music.view;

import java.util.List;

public interface TracksFragmentView extends BaseViewActions.Back, BaseViewActions.Progress {
    void playPause();

    void updateBufferingState();

    void updatePauseState();

    void updatePlayState();

    void startPlayBtnAnimation();

    void initTitle(String title);

    /**
     * recyclerViewItems is a raw list, so the compiler does not check its element type.
     */
    void initTracks(List recyclerViewItems);

    void showConnectivityError();

    void showNetworkRestrictionError();

    void showUnknownError();


    void showPremiumUserMsg();

    void logout();


}
