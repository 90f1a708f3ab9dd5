/*
 * Declares a horizontal genre list with recycler setup, adapter attachment, list binding, a title
 * and show-all button keyed by id, and two kinds of navigation.
 */
package genesis.nur.music.view;

import java.util.List;

public interface HorListGenresView {

    void initRecyclerView();
    void attachAdapter();
    void initGenreList(List bloks);
    void initTitle(String id);
    void addGenrePage(String id);
    void initGenreShowAllBtn(String id);
    void addGenresPage(String id);

}
