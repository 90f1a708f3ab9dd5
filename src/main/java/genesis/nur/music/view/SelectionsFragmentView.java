/*
 * Declares void operations for a screen listing selections, plus the inherited Back and Progress
 * actions.
 */
package genesis.nur.music.view;

import java.util.List;

public interface SelectionsFragmentView extends BaseViewActions.Back, BaseViewActions.Progress {
    void initTitle(String title);

    void initSelectionsRecyclerView(List selections);

    /**
     * Overloaded by arity: one raw list, or featured and other lists passed separately; both forms
     * are raw, so element types go unchecked.
     */
    void initSelectionsRecyclerView(List featuredSelections, List otherSelections);

    void showNetworkRestrictionError();

    void showUnknownError();

    void showConnectivityError();

    void logout();
}
