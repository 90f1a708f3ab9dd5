/*
 * Callbacks for a downloaded selections list: the recycler, a title, an empty-state string, and
 * refreshing one entry by position.
 */
package genesis.nur.music.view;

import java.util.List;

public interface DownloadSelectionsView extends BaseViewActions.Back {

    void initSelectionsRecyclerView(List selectionList);

    void initTitle();

    void showNoDownloadedSelections(String selections);

    void updateSelection(int position);

}
