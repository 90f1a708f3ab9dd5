/*
 * Drives the password-reset screen: it keeps the typed email in mEmail and enables the send button
 * only while that email is non-empty. A reset click sends the email to UserInteractor as a single
 * "email" request parameter. On success the email is cached as the login email and the success
 * container is shown. On failure the error is sorted into field errors (HTTP 400), network errors
 * (IOException) or a generic server error, and analytics events mark each outcome.
 */
package genesis.nur.music.presenter;

import android.view.MotionEvent;

import com.google.gson.Gson;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.CleanPassEvent;
import genesis.nur.music.model.Errors;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.ResetPasswordView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {
    private static final String TAG = "ResetPasswordPresenter";

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Starts as an empty string rather than null, so handleValidation and handleResetClick can use
     * it before any text change arrives.
     */
    private String mEmail = "";

    @Inject
    ResetPasswordPresenter() {
    }

    public void init() {
        getView().initAdaptiveWeights();
        getView().registerKeyboardVisibilityListener();
        getView().initETListener();
        mAnalyticsManager.postPassRecoverScreenOpenEvent();
    }

    public void handleAnimationFinished() {
        getView().requestEmailETFocus();
    }

    /**
     * Returns false so the touch is not consumed and the text field still handles it; the error is
     * cleared on ACTION_UP, once per tap.
     */
    public boolean handleOnETTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            getView().hideEmailError();
        }
        return false;
    }

    public void handleEmailChanged(String email) {
        mEmail = email;
        getView().hideEmailError();
        handleValidation();
    }

    /**
     * Only emptiness is checked: "a" enables the button, clearing the field disables it again, and
     * no email format check is done here.
     */
    private void handleValidation() {
        getView().enableSendBtn(!mEmail.isEmpty());
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handleCloseAfterReset() {
        // Posted sticky, so a subscriber that registers after this screen is popped still receives
        // the event.
        EventBus.getDefault().postSticky(new CleanPassEvent());
        handleBack();
    }

    public void handleResetClick() {
        getView().startOverlayProgress();
        getView().removeKeyBoard();

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("email", mEmail);
        mUserInteractor.resetPassword(requestParams
                , dto -> handleResetSuccess()
                , e -> handleResetError(e));
    }

    private void handleResetSuccess() {
        getView().stopOverlayProgress();
        mUserInteractor.cacheLoginEmail(mEmail);
        getView().showResetSuccessContainer();
        mAnalyticsManager.postPassRecoverEmailSentEvent();
    }

    private void handleResetError(Throwable e) {
        Logger.e(TAG + " " + e.toString());
        getView().stopOverlayProgress();
        if (e instanceof retrofit2.HttpException) {
            retrofit2.HttpException error = (retrofit2.HttpException) e;
            // A 400 carries per-field messages in a JSON body parsed into Errors; any other HTTP
            // code falls through to the server-error branch below, because retrofit2.HttpException
            // is a RuntimeException, not an IOException.
            if (error.code() == 400) {
                try {
                    String errorBody = error.response().errorBody().string();
                    Gson gson = new Gson();
                    Errors errors = gson.fromJson(errorBody, Errors.class);
                    if (errors != null) {
                        renderErrors(errors.getErrors());
                    }
                } catch (IOException ex) {
                    Logger.e(TAG + " " + e.toString());
                }
                // Returns even when parsing fails or the body yields no Errors, so a 400 never
                // shows the network or server message.
                return;
            }
        }
        if (e instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
            mAnalyticsManager.postPassRecoverErrorEvent(e.toString());
        } else {
            getView().showInternalServerErrorMsg();
            mAnalyticsManager.postPassRecoverErrorEvent(e.toString());
        }
    }

    /**
     * Only the "email" key is rendered, and only its first message; other keys and null or empty
     * lists are skipped.
     */
    private void renderErrors(Map<String, List<genesis.nur.music.model.Error>> errors) {
        for (String key : errors.keySet()) {
            List<genesis.nur.music.model.Error> errorMessages = errors.get(key);
            if (errorMessages == null || errorMessages.isEmpty()) continue;

            switch (key) {
                case "email":
                    getView().renderEmailError(errorMessages.get(0).getMessage());
                    mAnalyticsManager.postPassRecoverErrorEvent(errorMessages.get(0).getMessage());
                    break;
            }
        }
    }

    /**
     * A login email cached by an earlier successful reset is what prefills the field here.
     */
    public void handleOnStart() {
        if (mUserInteractor.getLoginEmail() != null) {
            getView().setEmail(mUserInteractor.getLoginEmail());
        }
    }

    @Override
    public void destroy() {

    }
}
