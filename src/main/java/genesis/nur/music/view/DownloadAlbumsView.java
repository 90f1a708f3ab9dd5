/*
 * Callbacks for a downloaded albums list: filling and setting up the recycler, a title, and an
 * empty-state message passed as a string.
 */
package genesis.nur.music.view;

import java.util.List;

public interface DownloadAlbumsView extends BaseViewActions.Back {

    void initAlbumList(List albumsList);

    void initRecyclerView();

    void initDownloadedAlbumsTitle();

    void showNoDownloadedAlbums(String albums);

}
