/*
 * Shows one category tile: `init` casts the object to a category and renders its cover and title.
 * After the cover loads, layers are tinted with the category colour if one is set, and a click
 * opens a selections page for the category's id.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.model.Category;
import genesis.nur.music.view.GridListCategoryView;

public class GridListCategoryPresenter extends BasePresenter<GridListCategoryView> {

  private Category mCategory;

  public void init(Object o) {
    mCategory = (Category) o;
    getView().initCover(mCategory.getCover());
    getView().initTitle(mCategory.getTitle());
  }

  @Override
  public void destroy() {
    // nothing to dispose
  }

  public void handleCoverLoaded() {
    if (mCategory.getColor() != null) {
      getView().setLayersColor(mCategory.getColor());
    }
  }

  public void handleCategoryClick() {
    getView()
        .addSelectionsPage(
            mCategory.getTitle(), mCategory.getId(), "selection_category");
  }

}
