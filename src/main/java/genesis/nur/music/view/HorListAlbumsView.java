/*
 * Declares a horizontal album list whose initializer is overloaded to accept an optional second
 * adsBloks list.
 */
package genesis.nur.music.view;

import java.util.List;

public interface HorListAlbumsView {

    void initRecyclerView();
    void attachAdapter();
    void initAlbumList(List bloks);
    void initAlbumList(List bloks, List adsBloks);

    void initAlbumShowAllBtn(String id);
    void initTitle(String id);

    void addAlbumsPage(String id, String title, String subtitle);
}
