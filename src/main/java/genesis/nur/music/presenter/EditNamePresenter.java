/*
 * Backs the edit-name pop-up: init fetches the user's data and shows the current name, typed text
 * is kept in mName, and a save sends it as "first_name" through UserInteractor. mSaveClicked
 * guards the save: while set, text changes and more saves are ignored, and only the error path
 * clears it. Success posts a NewUserNameEvent with the saved name on the default EventBus, then
 * removes the keyboard and pops the page. A 401 error asks UserAuthenticator to refresh the token,
 * retrying the save through the first callback or logging out through the second.
 */
package genesis.nur.music.presenter;

import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.UserDataDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.NewUserNameEvent;
import genesis.nur.music.model.Errors;
import genesis.nur.music.model.UserData;
import genesis.nur.music.model.mapper.UserDataMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.EditNameView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class EditNamePresenter extends BasePagePresenter<EditNameView> {

    /**
     * Prefix for this presenter's error log lines.
     */
    private static final String TAG = EditNamePresenter.class.getSimpleName();
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    UserDataMapper mUserDataMapper;

    /**
     * Starts empty, so saving before any text change sends an empty first_name; init sets the
     * view's text but does not write mName directly.
     */
    private String mName = "";
    private boolean mSaveClicked;

    public void init() {
        mUserInteractor.fetchUserData(mUserInteractor.getUserId(), this::initUserName);
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.EDIT_NAME_POPUP.toString();
    }

    /**
     * Maps the DTO and leaves the view untouched when the mapper yields null or a record without a
     * name.
     */
    private void initUserName(UserDataDTO userDataDTO) {
        UserData userData = mUserDataMapper.map(userDataDTO);
        if (userData == null || userData.getName() == null) {
            return;
        }
        getView().setUserName(userData.getName());
    }

    public void handleNameChanged(String name) {
        if (mSaveClicked) {
            return;
        }
        this.mName = name;
        getView().hideNameError();
    }

    /**
     * Returns true only for the IME Done action, after starting a save; any other action id
     * returns false.
     */
    public boolean handleNameAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handleSaveName();
            return true;
        }
        return false;
    }

    public void handleSaveName() {
        if (mSaveClicked) {
            return;
        }

        Map<String, String> data = new HashMap<>();
        data.put("first_name", mName);

        mUserInteractor.updateProfile(data, mUserInteractor.getUserId(), this::handleNameUpdateSuccess, this::handleError);

        // Set after the request is handed off; the analytics tap event below is posted only for
        // saves that pass the guard, so repeat taps are not counted.
        mSaveClicked = true;
        mAnalyticsManager.postProfileNameSaveTapEvent();
    }

    /**
     * Posts mName, the value that was sent, rather than anything from the returned DTO, so
     * listeners receive exactly what the user typed.
     */
    private void handleNameUpdateSuccess(UserDataDTO userDataDTO) {
        final NewUserNameEvent event = new NewUserNameEvent();
        event.setName(mName);
        EventBus.getDefault().post(event);
        getView().removeKeyBoard();
        getView().popFromStack();
    }

    private void handleError(Throwable e) {
        // Logs first, then branches: 400 parses the body into Errors for field messages, 401
        // refreshes the token, any other HTTP code shows the server error, and an IOException
        // shows the network message.
        Logger.e(TAG + " " + e.toString());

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
                // The first callback re-runs handleSaveName, which passes through the mSaveClicked
                // guard again with the stored mName; the second logs the user out.
                mUserAuthenticator.refreshToken(
                        a -> handleSaveName(),
                        b -> {
                            getView().logout();
                        });
            } else {
                getView().showInternalServerErrorMsg();
            }
        } else if (e instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
        }
        // Cleared on every error path so the user can edit the name and save again.
        mSaveClicked = false;
    }

    /**
     * Only "first_name" entries are shown, one message each (the first in the list); other keys
     * and null or empty lists are skipped.
     */
    private void renderErrors(Map<String, List<genesis.nur.music.model.Error>> errors) {
        for (String key : errors.keySet()) {
            List<genesis.nur.music.model.Error> errorList = errors.get(key);
            if (errorList == null || errorList.isEmpty()) {
                continue;
            }
            switch (key) {
                case "first_name":
                    getView().showNameError(errorList.get(0).getMessage());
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
