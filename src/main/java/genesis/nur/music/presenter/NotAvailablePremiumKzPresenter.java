/*
 * Fills a premium-unavailable popup from a Bundle and handles its buttons. init shows the title
 * and the message, and shows a sale button for any content type other than info. It also keeps the
 * content type, so handleNAPClick opens the premiumAll sale screen only for sale and otherwise
 * just closes the popup.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;

import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.NotAvailablePremiumKzView;

public class NotAvailablePremiumKzPresenter extends BasePagePresenter<NotAvailablePremiumKzView> {

    private String mContentType;

    public void init(Bundle params) {
        // A null Bundle leaves the view unchanged and mContentType null, so a later click only
        // pops the screen.
        if (params == null) {
            return;
        }
        if (params.containsKey("errorTitle")) {
            getView().initErrorTitle(params.getString("errorTitle"));
        }
        if (params.containsKey("errorMsg")) {
            getView().initErrorMsg(params.getString("errorMsg"));
        }
        if (params.containsKey("contentType")) {
            mContentType = params.getString("contentType");
            if (!"info".equals(params.getString("contentType"))) {
                getView().initSaleBtn();
            }
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.NOT_AVAILABLE_PREMIUM_KZ_POPUP.toString();
    }

    public void handleNAPClick() {
        if ("sale".equals(mContentType)) {
            getView().openSaleScreen("premiumAll");
        } else {
            getView().popFromStack();
        }
    }

    public void handleClose() {
        getView().popFromStack();
    }

    @Override
    public void destroy() {

    }

}
