/*
 * Backs the edit-email pop-up: it keeps the latest typed address, sends it as an "email" profile
 * update through UserInteractor, and then either closes the page or shows the errors. The flag
 * mSaveClicked ties these steps together: it is set once a save starts, makes text changes and
 * further saves no-ops while set, and is cleared only on the error path. On success the keyboard
 * is removed and the page popped.
 */
package genesis.nur.music.presenter;

import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;

import genesis.nur.music.domain.UserDataDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.Errors;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.EditEmailView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

public class EditEmailPresenter extends BasePagePresenter<EditEmailView> {

    @Inject
    UserInteractor mUserInteractor;

    /**
     * Starts empty, so a save before any text change sends an empty email value.
     */
    private String mEmail = "";

    private boolean mSaveClicked;

    @Override
    protected String currentPageContext() {
        return EventsContext.EDIT_EMAIL_POPUP.toString();
    }

    public void handleEmailChanged(String email) {
        if (mSaveClicked) {
            return;
        }
        this.mEmail = email;
        getView().hideEmailError();
    }


    /**
     * Returns true only for the IME Done action, after starting a save; every other action id
     * returns false and does nothing.
     */
    public boolean handleEmailAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE){
            handleSaveEmail();
            return true;
        }
        return false;
    }

    public void handleSaveEmail() {
        if (mSaveClicked) {
            return;
        }

        Map<String, String> data = new HashMap<>();
        data.put("email", mEmail);

        mUserInteractor.updateProfile(data, mUserInteractor.getUserId(), this::handleSuccess, this::handleError);

        // Set after the request is handed off so a second tap or Done press returns early instead
        // of sending a duplicate update.
        mSaveClicked = true;
    }

    private void handleError(Throwable e) {
        // A 400 response carries a JSON body mapped to Errors for per-field messages; other HTTP
        // codes show a generic server message, an IOException (a network failure) shows the
        // connection message, and any other throwable is only logged.
        if (e instanceof HttpException && ((HttpException) e).code() == 400) {
            try {
                Errors errors = new Gson().fromJson(((HttpException) e).response().errorBody().string(), Errors.class);
                if (errors != null) {
                    renderErrors(errors.getErrors());
                }
            } catch (IOException error) {
                error.printStackTrace();
            }
        } else if (e instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
        } else if (e instanceof HttpException) {
            getView().showInternalServerErrorMsg();
        }
        Logger.e(e.toString());
        // Cleared on every error so the user can edit the address and save again.
        mSaveClicked = false;
    }

    /**
     * Shows only the first message under the "email" key; other keys and null or empty lists are
     * skipped, so an email list holding messages a then b displays a.
     */
    private void renderErrors(Map<String, List<genesis.nur.music.model.Error>> errors) {
        for (String key : errors.keySet()) {
            List<genesis.nur.music.model.Error> errorList = errors.get(key);
            if (errorList == null || errorList.isEmpty()) {
                continue;
            }
            switch (key) {
                case "email":
                    getView().showEmailError(errorList.get(0).getMessage());
                    break;
            }
        }
    }

    public void handleClose() {
        getView().popFromStack();
    }

    private void handleSuccess(UserDataDTO userDataDTO) {
        getView().removeKeyBoard();
        getView().popFromStack();
    }

    @Override
    public void destroy() {

    }
}
