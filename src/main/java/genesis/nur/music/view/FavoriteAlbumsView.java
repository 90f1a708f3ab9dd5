/*
 * Callbacks for a favorite albums screen with progress and back: filling and setting up the
 * recycler, a title, an empty state, three error kinds and logout.
 */
package genesis.nur.music.view;

import java.util.List;

public interface FavoriteAlbumsView extends BaseViewActions.Back,
        BaseViewActions.Progress {

    void initAlbumList(List albumsList);

    void initRecyclerView();

    void initFavoriteAlbumsTitle();

    void showNoFavoriteAlbums();

    void showUnknownError();

    void showNetworkRestrictionError();

    void showConnectivityError();

    void logout();

}
