/*
 * Declares a screen with back and progress handling plus list setup, button animations, playback
 * state updates, insertion of a single item, an empty state, error outputs, logout and a premium
 * message.
 */
package genesis.nur.music.view;

import java.util.List;

public interface FavoriteTracksView extends BaseViewActions.Back, BaseViewActions.Progress {

    void initToolbarTitle();
    /**
     * Unlike its sibling views, the list here is typed List<Object>, so any element type is
     * accepted.
     */
    void initList(List<Object> ids);
    void startPlayBtnAnimation();
    void startShuffleBtnAnimation();
    /**
     * Buffering, play and pause are three separate calls rather than one method that takes a
     * state.
     */
    void updateBufferingState();
    void updatePlayState();
    void updatePauseState();
    void playPause();
    void addItem(int position);
    void showNoFavoriteTracks();
    void showUnknownError();
    void showConnectivityError();
    void showNetworkRestrictionError();
    void logout();
    void showPremiumUserMsg();

}
