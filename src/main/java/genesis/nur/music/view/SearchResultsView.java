/*
 * Declares void operations for a results screen, including adding one container per string id,
 * plus the inherited DismissKeyBoard action.
 */
package genesis.nur.music.view;

public interface SearchResultsView extends BaseViewActions.DismissKeyBoard{
    void initScrollListener();

    void addVerListContainer(String id);

    void showEmptyResult();

    void hideEmptyResult();

    void removeChilds();
}
