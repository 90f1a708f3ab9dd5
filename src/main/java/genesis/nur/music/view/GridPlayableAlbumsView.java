/*
 * Declares an album grid that keeps recycler setup separate from attachAdapter, binds a block list
 * and opens a list page from an id, title and subtitle.
 */
package genesis.nur.music.view;

import java.util.List;

public interface GridPlayableAlbumsView {
    void initTitle(String id);
    void initAlbumList(List bloks);
    void initRecyclerView();
    void attachAdapter();
    void initAlbumShowAllBtn(String id);
    void addAlbumsPage(String id, String title, String subtitle);
}
