/*
 * Callbacks for a downloaded tracks screen with back. Besides filling the list, it inserts and
 * removes single items by position, switches between an empty-state message and the content
 * holder, and reflects playback state.
 */
package genesis.nur.music.view;

import java.util.List;

public interface DownloadedTracksView extends BaseViewActions.Back {

    void initToolbarTitle();

    void initList(List tracksList);

    void showNoDownloadedTracks(String message);

    void hideNoDownloadedTracks();

    /**
     * Position-based removal and insertion let single rows change without reloading the list
     * through initList.
     */
    void removeItem(int position);

    void addItem(int position);

    void hideFragmentContentHolder();

    void showFragmentContentHolder();

    void playPause();

    void updatePlayState();

    void updatePauseState();

    void updateBufferingState();
}
