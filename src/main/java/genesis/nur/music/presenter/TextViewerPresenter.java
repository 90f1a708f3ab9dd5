/*
 * Presents a text page: init pushes a title and a body of text to the view, handleBack pops the
 * page off the view stack, and destroy has nothing to release.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.TextViewerView;

public class TextViewerPresenter extends BasePagePresenter<TextViewerView> {

    public void init(String title, String value) {
        getView().renderTitle(title);
        getView().renderText(value);
    }

    @Override
    public void destroy() {

    }

    @Override
    protected String currentPageContext() {
        return EventsContext.TEXT_VIEWER.toString();
    }

    public void handleBack() {
        getView().popFromStack();
    }
}
