/*
 * Declares an album grid block with recycler setup, list binding, a show-all button and title
 * keyed by id, and navigation to an album or album-list page.
 */
package genesis.nur.music.view;

import java.util.List;

public interface GridAlbumsView {

    void initRecyclerView();
    void initAlbumList(List bloks);

    void initAlbumShowAllBtn(String id);
    void initTitle(String id);

    void addAlbumsPage(String id, String title, String subtitle);
    void addAlbumPage(String id);
}
