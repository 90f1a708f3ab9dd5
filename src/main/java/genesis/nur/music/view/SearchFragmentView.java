/*
 * Declares the operations a search screen must supply, on top of the inherited DismissKeyBoard and
 * Back actions. Every one returns void, so the caller learns nothing back through this interface.
 */
package genesis.nur.music.view;

import java.util.List;

public interface SearchFragmentView extends BaseViewActions.DismissKeyBoard, BaseViewActions.Back {

    void showSearchIcon();

    void hideSearchIcon();

    void showQueryEraseBtn();

    void hideQueryEraseBtn();

    void setSearchQuery(String query);

    /**
     * position is a plain int; nothing here ties it to the length of the query given to
     * setSearchQuery.
     */
    void setCursor(int position);

    void checkSoftwareKeyboard();

    void setEditorFocus();

    void removeEditorFocus();

    void checkBackStackEntryCount();

    void showBackArrow();

    void hideBackArrow();

    void addSearchResultsPage();

    /**
     * The two add methods differ only in whether an error string is passed along.
     */
    void addSearchResultsPageWithError(String error);

    void initHistoryList(List history);

    void initSearchEditorListener();

    void initKeyBackListener();

    void logout();
}
