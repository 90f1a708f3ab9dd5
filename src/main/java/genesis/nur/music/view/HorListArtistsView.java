/*
 * Declares a horizontal artist list with recycler setup, list binding, a show-all button and title
 * keyed by id, and navigation to artist or artist-list pages.
 */
package genesis.nur.music.view;

import java.util.List;

public interface HorListArtistsView {

    void initRecyclerView();
    void initArtistList(List bloks);

    void initArtistShowAllBtn(String id);
    void initTitle(String id);

    void addArtistsPage(String id, String title, String subtitle);
    void addArtistPage(String id);
}
