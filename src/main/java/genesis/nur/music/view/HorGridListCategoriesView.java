/*
 * Declares a horizontal category block: a title by id, recycler setup and adapter attachment,
 * category and content lists, and a show-all control.
 */
package genesis.nur.music.view;

import java.util.List;

public interface HorGridListCategoriesView {

    void initTitle(String id);
    void initCategoryList(List categories);
    void initContentList(List categories, List categoryList);
    void initRecyclerView();
    void attachAdapter();
    void initShowAllBtn();
    void addCategoriesPage();

}
