/*
 * Presenter whose only action forwards a show-all click to the view, which adds the categories
 * page.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.view.ShowAllCategoriesView;

public class ShowAllCategoriesPresenter extends BasePresenter<ShowAllCategoriesView> {
    @Override
    public void destroy() {
    }

    public void handleShowAllClick() {
        getView().addCategoriesPage();
    }
}
