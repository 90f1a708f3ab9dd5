/*
 * Callbacks for a categories screen with progress and back: a raw List for the recycler, a title,
 * opening selections by slug, title and type, three error kinds and logout.
 */
package genesis.nur.music.view;

import java.util.List;

public interface CategoriesFragmentView extends BaseViewActions.Back,
        BaseViewActions.Progress {

    void initRecyclerView(List categoriesList);

    void addSelectionsPage(String slug, String title, String type);

    void showUnknownError();

    void showNetworkRestrictionError();

    void showConnectivityError();

    void initTitle(String title);

    void logout();
}
