/*
 * Presenter for the ENOSPC pop-up page: it supplies ENOSPC_POPUP as its page context and closes
 * the page by popping its view from the stack.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.ENOSPCPopUpView;

public class ENOSPCPopUpPresenter extends BasePagePresenter<ENOSPCPopUpView> {

    @Override
    protected String currentPageContext() {
        return EventsContext.ENOSPC_POPUP.toString();
    }

    public void handleClose() {
        getView().popFromStack();
    }

    @Override
    public void destroy() {

    }
}
