/*
 * Base class for presenters that register a page: initContent passes the subclass's
 * currentPageContext string to the shared PageContentInteractor.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.interactor.PageContentInteractor;

import javax.inject.Inject;

public abstract class BasePagePresenter<V> extends BasePresenter<V> {

    @Inject PageContentInteractor mPageContentInteractor;

    public void initContent() {
        mPageContentInteractor.addNewPage(currentPageContext());
    }

    protected abstract String currentPageContext();
}
