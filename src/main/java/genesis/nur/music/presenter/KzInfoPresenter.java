/*
 * Presents a closable info pop-up, reports its page context as KZ_INFO_POPUP, and pops itself from
 * the view's stack on close.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.KzInfoView;

public class KzInfoPresenter extends BasePagePresenter<KzInfoView> {

    @Override
    protected String currentPageContext() {
        return EventsContext.KZ_INFO_POPUP.toString();
    }

    public void handleClose() {
        getView().popFromStack();
    }

    @Override
    public void destroy() {

    }
}
