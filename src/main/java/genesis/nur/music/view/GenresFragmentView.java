/*
 * Declares a back- and progress-capable list screen with one list initializer, three error
 * outputs, logout and navigation to a page by id.
 */
package genesis.nur.music.view;

import java.util.List;

public interface GenresFragmentView extends BaseViewActions.Back, BaseViewActions.Progress {

    void initGenresRecyclerView(List genreList);
    void showUnknownError();
    void showConnectivityError();
    void showNetworkRestrictionError();
    void logout();

    void addGenrePage(String id);

}
