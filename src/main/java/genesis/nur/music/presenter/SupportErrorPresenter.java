/*
 * Presenter for the support error popup: it reports its page context for events and closes itself
 * by popping the view from the stack.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.SupportErrorView;

public class SupportErrorPresenter extends BasePagePresenter<SupportErrorView> {
    @Override
    public void destroy() {
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.SUPPORT_ERROR_POPUP.toString();
    }

    public void handleClose() {
        getView().popFromStack();
    }
}
