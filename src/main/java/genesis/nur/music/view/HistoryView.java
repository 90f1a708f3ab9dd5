/*
 * Declares a back-capable list with add, remove and move operations addressed by position, and
 * paired show and hide calls for the empty state.
 */
package genesis.nur.music.view;

import java.util.List;

public interface HistoryView extends BaseViewActions.Back {

    void initToolbarTitle();
    void initList(List ids);
    void playPause();
    void addItem(int position);
    void removeItem(int position);
    void moveItem(int fromPosition, int toPosition);
    void showNoHistoryTracks();
    void hideNoHistoryTracks();

}
