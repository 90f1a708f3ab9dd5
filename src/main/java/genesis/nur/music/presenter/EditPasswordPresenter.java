/*
 * Backs the edit-password pop-up: init marks the password field as sensitive, typed text is kept
 * in mPassword, and a save sends it as "password" through UserInteractor. mSaveClicked is set when
 * a save starts, makes text changes and further saves no-ops, and is cleared only on errors.
 * Success removes the keyboard and pops the page without using the returned DTO. Errors follow the
 * same scheme as the name editor: field messages on 400, token refresh with retry or logout on
 * 401, generic messages otherwise.
 */
package genesis.nur.music.presenter;

import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.UserDataDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.Errors;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.EditPasswordView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

public class EditPasswordPresenter extends BasePagePresenter<EditPasswordView> {

    private static final String TAG = EditPasswordPresenter.class.getSimpleName();
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    UserInteractor mUserInteractor;
    private boolean mSaveClicked;
    /**
     * Starts empty, so saving before any input sends an empty password value.
     */
    private String mPassword = "";

    public void init() {
        getView().markPassViewAsSensitive();
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.EDIT_PASSWORD_POPUP.toString();
    }

    public void handlePasswordChanged(String password) {
        if (mSaveClicked) {
            return;
        }
        this.mPassword = password;
        getView().hidePasswordError();
    }

    /**
     * Returns true only for IME Done, after starting a save; any other action id is left unhandled
     * with false.
     */
    public boolean handlePasswordAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE){
            handleSavePassword();
            return true;
        }
        return false;
    }

    public void handleSavePassword() {
        if (mSaveClicked) {
            return;
        }

        Map<String , String> data = new HashMap<>();
        data.put("password", mPassword);

        // The success lambda drops the returned UserDataDTO, since closing the page needs nothing
        // from it.
        mUserInteractor.updateProfile(data, mUserInteractor.getUserId(), (UserDataDTO dto) -> handleSuccess(), this::handleError);

        // Set after the request starts; the analytics tap event is posted only for saves that pass
        // the guard, so repeat taps are not counted.
        mSaveClicked = true;
        mAnalyticsManager.postProfilePasswordSaveTapEvent();
    }

    private void handleSuccess() {
        getView().removeKeyBoard();
        getView().popFromStack();
    }

    private void handleError(Throwable e) {
        Logger.e(TAG + " " + e.toString());

        // Logs first, then: 400 maps the error body to Errors, 401 refreshes the token, other HTTP
        // codes show the server error, and IOException shows the network message; any other
        // throwable is only logged.
        if (e instanceof HttpException) {
            if (((HttpException) e).code() == 400) {
                try {
                    Errors errors = new Gson().fromJson(((HttpException) e).response().errorBody().string(), Errors.class);
                    if (errors != null) {
                        renderErrors(errors.getErrors());
                    }
                } catch (IOException error) {
                    error.printStackTrace();
                }
            } else if (((HttpException) e).code() == 401) {
                // The first callback re-runs handleSavePassword through its guard with the stored
                // mPassword; the second logs the user out.
                mUserAuthenticator.refreshToken(
                    a -> handleSavePassword(),
                    b -> {getView().logout();});
            } else {
                getView().showInternalServerErrorMsg();
            }
        } else if (e instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
        }
        // Cleared on every error path so the user can correct the password and save again.
        mSaveClicked = false;
    }

    /**
     * Shows the first message under the "password" key; other keys and null or empty lists are
     * skipped.
     */
    private void renderErrors(Map<String, List<genesis.nur.music.model.Error>> errors) {
        for (String key : errors.keySet()) {
            List<genesis.nur.music.model.Error> errorList = errors.get(key);
            if (errorList == null || errorList.isEmpty()) {
                continue;
            }
            switch (key) {
                case "password":
                    getView().showPasswordError(errorList.get(0).getMessage());
                    break;
            }
        }
    }

    public void handleClose() {
        getView().popFromStack();
    }

    @Override
    public void destroy() {

    }
}
