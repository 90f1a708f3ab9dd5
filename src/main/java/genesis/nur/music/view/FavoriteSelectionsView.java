/*
 * Declares what a screen listing favorite selections must offer: back and progress handling
 * inherited from BaseViewActions, list setup, an empty state and separate error and logout
 * outputs.
 */
package genesis.nur.music.view;

import java.util.List;

public interface FavoriteSelectionsView extends BaseViewActions.Back,
        BaseViewActions.Progress {

    void initTitle();
    void initSelectionsRecyclerView(List selectionList);
    /**
     * This overload takes a second list next to the selections, and the signature fixes the
     * element type of neither list.
     */
    void initSelectionsRecyclerView(List selectionList, List adsSelectionList);
    void showNoFavoriteSelections();
    void showUnknownError();
    void showConnectivityError();
    void showNetworkRestrictionError();
    void logout();

}
