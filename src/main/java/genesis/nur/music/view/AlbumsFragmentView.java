/*
 * Callbacks for an albums list screen with progress and back: a raw List for the recycler, opening
 * an album by id, three error kinds and logout.
 */
package genesis.nur.music.view;

import java.util.List;

public interface AlbumsFragmentView extends BaseViewActions.Back,
        BaseViewActions.Progress {

    void initAlbumsRecyclerView(List albumsList);

    void addAlbumPage(String albumId);

    void showUnknownError();

    void showNetworkRestrictionError();

    void showConnectivityError();

    void logout();

}
