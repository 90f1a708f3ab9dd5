/*
 * Declares void operations for a selection screen, with separate calls for buffering, play and
 * pause states, plus the inherited Back and Progress actions.
 */
package genesis.nur.music.view;

import java.util.List;

public interface SelectionFragmentView extends BaseViewActions.Back, BaseViewActions.Progress {
    void playPause();

    void startShuffleBtnAnimation();

    void startPlayBtnAnimation();

    void updateBufferingState();

    void updatePauseState();

    /**
     * The tracks list is raw, so its element types are unchecked at compile time.
     */
    void initRecyclerView(List tracks);

    void updatePlayState();

    void showConnectivityError();

    /**
     * The two fetch errors and the general errors are distinct calls, so the caller chooses which
     * one matches a failure.
     */
    void fetchingTracksConnectivityError();

    void fetchingTracksInternalError();

    void showUnknownError();

    void initSelectionName(String name);

    void showNetworkRestrictionError();

    void showPremiumUserMsg();

    void logout();
}
