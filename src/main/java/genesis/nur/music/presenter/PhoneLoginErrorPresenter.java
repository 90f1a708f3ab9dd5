/*
 * Shows a phone-login error taken from screen extras: a null bundle leaves the view untouched, and
 * the title and message are each set only when their key is present. handleClose pops the screen.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;

import genesis.nur.music.view.PhoneLoginErrorView;

public class PhoneLoginErrorPresenter extends BasePresenter<PhoneLoginErrorView> {

    public void init(final Bundle extras) {
        if (extras == null)
            return;
        if (extras.containsKey("errorTitle"))
            getView().initErrorTitle(extras.getString("errorTitle"));
        if (extras.containsKey("errorMsg"))
            getView().initErrorMsg(extras.getString("errorMsg"));
    }

    public void handleClose() {
        getView().popFromStack();
    }

    @Override
    public void destroy() {

    }

}
