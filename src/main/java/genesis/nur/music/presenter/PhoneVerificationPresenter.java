/*
 * Runs a four-field SMS code entry screen. Each typed digit is appended to mCode and moves focus
 * to the next field, and once four characters are present the phone number and code are sent for
 * verification. A successful check may first create a trial for a new user, then fetches
 * subscriptions and onboarding status and posts an EventBus event that opens either the onboarding
 * or the main screen. A SyncUpdater calls onUpdate to run a resend countdown, and
 * handleSendCodeClick requests a fresh code and restarts that countdown. init must run after
 * injection and after a view is attached, and destroy stops the updater.
 */
package genesis.nur.music.presenter;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AuthUserDTO;
import genesis.nur.music.domain.LoginPhoneDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.StartMainScreenEvent;
import genesis.nur.music.event.StartOnBoardingScreenEvent;
import genesis.nur.music.model.Error;
import genesis.nur.music.model.mapper.ErrorMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.SyncUpdater;
import genesis.nur.music.view.PhoneVerificationView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PhoneVerificationPresenter extends BasePresenter<PhoneVerificationView> implements SyncUpdater.Dispatcher {

    private static final String TAG = "PhoneVerificationPresenter";
    /**
     * Start of the resend countdown: onUpdate shows 30, 29 … 0 over 31 calls (mCount 0 to 30), and
     * the 32nd call, with mCount 31, re-enables sending.
     */
    private static final int SEND_CODE_PERIOD = 30;
    /**
     * Passed to SyncUpdater as its interval argument, next to the 0 given in the constructor.
     */
    private static final int UPDATE_INTERVAL_PERIOD = 1000;

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    ErrorMapper mErrorMapper;
    @Inject
    GenreInteractor mGenreInteractor;
    @Inject
    ArtistInteractor mArtistInteractor;
    @Inject
    FirebaseRemoteConfig mRemoteConfig;

    /**
     * Countdown calls made since the last reset; returns to 0 once it reaches SEND_CODE_PERIOD +
     * 1.
     */
    private int mCount;
    /**
     * The code typed so far; its length decides which field gets focus or is cleared, and whether
     * the next button is enabled.
     */
    private StringBuilder mCode;
    private SyncUpdater mSyncUpdater;

    public PhoneVerificationPresenter() {
        super();
        // The updater dispatches back to this presenter's onUpdate; nothing runs until
        // startUpdates is called in init.
        this.mSyncUpdater = new SyncUpdater(this, 0, UPDATE_INTERVAL_PERIOD);
        this.mCode = new StringBuilder();
    }

    /**
     * The countdown starts as soon as the screen opens, so resending stays locked for the first
     * period.
     */
    public void init() {
        getView().initAdaptiveWeights();
        getView().registerKeyboardVisibilityListener();
        getView().initETListeners();
        getView().setPhoneNumber(mUserInteractor.getLoginPhoneNumber());
        mSyncUpdater.startUpdates();
        mAnalyticsManager.postAuthSmsScreenOpenEvent();
    }

    public void handleAnimationFinished() {
        getView().requestET1Focus();
        getView().showSoftwareKeyboard();
    }

    /**
     * Whichever field is touched, focus goes to the field that matches the current code length, so
     * digits can't be entered out of order; returning true consumes the touch.
     */
    public boolean handleOnETTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            getView().dismissError();
            requestETFocus();
            getView().showSoftwareKeyboard();
        }
        return true;
    }

    /**
     * Field clearing and focus are worked out from the length before the last character is
     * removed. Example: with "123", ET3 is cleared and focused, mCode becomes "12", and the next
     * button is disabled. Returning false lets the key event continue to default handling.
     */
    public boolean handleETKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP && !mCode.toString().isEmpty()) {
            clearETWhenDelete();
            requestETFocusWhenDelete();
            mCode.deleteCharAt(mCode.length() - 1);
            getView().enableNextBtn(mCode.length() == 4);
        }
        return false;
    }

    /**
     * Lengths 1 to 3 clear the field that holds the last digit; at length 4 this method clears no
     * field.
     */
    private void clearETWhenDelete() {
        if (mCode.length() == 1) {
            getView().clearET1();
        } else if (mCode.length() == 2) {
            getView().clearET2();
        } else if (mCode.length() == 3) {
            getView().clearET3();
        }
    }

    /**
     * Focus goes to the field whose digit is being removed, so the next typed digit replaces it
     * there.
     */
    private void requestETFocusWhenDelete() {
        if (mCode.length() == 1) {
            getView().requestET1Focus();
        } else if (mCode.length() == 2) {
            getView().requestET2Focus();
        } else if (mCode.length() == 3) {
            getView().requestET3Focus();
        } else {
            getView().requestET4Focus();
        }
    }

    /**
     * Empty text returns early, so only text that adds characters reaches mCode.
     */
    public void handleETChanged(String s) {
        if (s.isEmpty()) {
            return;
        }
        getView().dismissError();
        mCode.append(s);
        requestETFocus();
        // Reaching four characters submits the code at once, without waiting for the next button.
        if (mCode.length() == 4) {
            verifyUser();
        }
        getView().enableNextBtn(mCode.length() == 4);
    }

    /**
     * Maps length to field: 0 to ET1, 1 to ET2, 2 to ET3, and 3 or more to ET4, so a complete code
     * keeps focus on the last field.
     */
    private void requestETFocus() {
        if (mCode.toString().isEmpty()) {
            getView().requestET1Focus();
        } else if (mCode.length() == 1) {
            getView().requestET2Focus();
        }else if (mCode.length() == 2) {
            getView().requestET3Focus();
        } else {
            getView().requestET4Focus();
        }
    }

    public void handleBack() {
        getView().removeKeyBoard();
        getView().popFromStack();
    }

    /**
     * Shows progress and hides the keyboard before the request; failures stop the progress in
     * renderError or handleError.
     */
    public void verifyUser() {
        getView().startOverlayProgress();
        getView().removeKeyBoard();
        Map<String, String> data = new HashMap<>();
        data.put("phone", mUserInteractor.getLoginPhoneNumber());
        data.put("code", mCode.toString());
        mUserInteractor.phoneLoginVerification(data,
                "oauthUser",
                this::handlePhoneLoginVerification,
                this::handleError);
    }

    /**
     * Any unsuccessful result is mapped and rendered. When a new user logs in and the remote
     * "trial_enabled" flag is set, trial creation runs first, and both its success and its failure
     * continue with isNew true, so a failed trial doesn't block login.
     */
    private void handlePhoneLoginVerification(AuthUserDTO dto) {
        if (!dto.isSuccess()) {
            renderError(mErrorMapper.map(dto.getErrorDTO()));
        } else {
            if (dto.getUserDataDTO().isNew() && mRemoteConfig.getBoolean("trial_enabled")) {
                mUserInteractor.createTrial(trialDto -> fetchUserSubscriptions(true),
                        error -> fetchUserSubscriptions(true));
            } else {
                fetchUserSubscriptions(dto.getUserDataDTO().isNew());
            }
        }
    }

    /**
     * Resetting the view empties mCode first, so enableNextBtn gets false. Only "field" errors
     * appear inline, but every error is reported to analytics under "sms".
     */
    private void renderError(Error error) {
        getView().stopOverlayProgress();
        resetCodeVerificationView();
        getView().showSoftwareKeyboard();
        getView().enableNextBtn(mCode.length() == 4);
        if ("field".equals(error.getType())){
            getView().renderError(error.getMessage());
        }
        mAnalyticsManager.postAuthErrorEvent("sms", error.getMessage(),
                mUserInteractor.getLoginPhoneNumber());
    }

    /**
     * The subscription result isn't read; its success only chains to the onboarding lookup. A
     * subscription failure goes to handleError, and no error callback is passed for the onboarding
     * lookup.
     */
    private void fetchUserSubscriptions(boolean isNew){
        String userId = mUserInteractor.getUserId();
        mUserInteractor.fetchUserSubscriptions(userId,
                premiumDto ->
                    mUserInteractor.fetchUserOnBoarding(userId,
                            isOnBoarded -> onFetchUserOnBoarding(isOnBoarded, isNew)),
                this::handleError);
    }

    /**
     * Unlike renderError, the typed digits are kept. IOException shows the network message, and
     * any other Throwable shows the internal server message.
     */
    private void handleError(Throwable error) {
        Logger.e(TAG + " " + error.toString());
        getView().stopOverlayProgress();
        if (error instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
        } else {
            getView().showInternalServerErrorMsg();
        }
        mAnalyticsManager.postAuthErrorEvent("sms", error.toString(),
                mUserInteractor.getLoginPhoneNumber());
    }

    private void onFetchUserOnBoarding(boolean isOnBoarded, boolean isNew){
        if (isOnBoarded) {
            handleLoginSuccess(isNew);
        }else {
            handleOnBoarding(isNew);
        }
    }

    /**
     * Onboarding data is prefetched: an artist fetch failure still opens onboarding, but a genre
     * fetch failure skips onboarding and opens the main screen.
     */
    private void handleOnBoarding(boolean isNew){
        mGenreInteractor.fetchOnBoardingGenres(genres ->
                        mArtistInteractor.fetchOnBoardingTopArtists(artists -> startOnBoardingScreen(isNew),
                                error -> startOnBoardingScreen(isNew)),
                        error -> handleLoginSuccess(isNew));
    }

    private void startOnBoardingScreen(boolean isNew) {
        EventBus.getDefault().post(new StartOnBoardingScreenEvent());
        mAnalyticsManager.postAuthSuccessEvent("phone", isNew);
    }

    /**
     * An overload of handleLoginSuccess(LoginPhoneDTO); the method reference in
     * handleSendCodeClick resolves to the DTO version by its callback type.
     */
    private void handleLoginSuccess(boolean isNew) {
        EventBus.getDefault().post(new StartMainScreenEvent());
        mAnalyticsManager.postAuthSuccessEvent("phone", isNew);
        mAnalyticsManager.postMainScreenOpenEvent("login");
    }

    /**
     * Clears any partial code and all fields before asking for a new SMS.
     */
    public void handleSendCodeClick() {
        getView().dismissError();
        resetCodeVerificationView();
        getView().startOverlayProgress();
        getView().removeKeyBoard();
        Map<String, String> data = new HashMap<>();
        data.put("phone", mUserInteractor.getLoginPhoneNumber());
        mUserInteractor.loginUserWithPhone(data,
                this::handleLoginSuccess,
                this::handleLoginError);
    }

    private void resetCodeVerificationView() {
        mCode.setLength(0);
        getView().clearET1();
        getView().clearET2();
        getView().clearET3();
        getView().clearET4();
        getView().requestET1Focus();
    }

    /**
     * A true result restarts the countdown. A false result shows a popup only for "popup" errors,
     * and other error types show nothing here.
     */
    private void handleLoginSuccess(LoginPhoneDTO loginPhoneDTO) {
        getView().stopOverlayProgress();
        getView().showSoftwareKeyboard();
        if (loginPhoneDTO.getResult()){
            mSyncUpdater.startUpdates();
            getView().dismissError();
        } else {
            Error error = mErrorMapper.map(loginPhoneDTO.getErrorDTO());
            if ("popup".equals(error.getType())){
                getView().showLoginErrorPopup(error.getTitle(), error.getMessage());
            }
        }
    }

    /**
     * Same branching as handleError, but the keyboard comes back and analytics uses the "phone"
     * tag.
     */
    private void handleLoginError(Throwable error) {
        Logger.e(TAG + " " + error.toString());
        getView().stopOverlayProgress();
        getView().showSoftwareKeyboard();
        if (error instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
        } else {
            getView().showInternalServerErrorMsg();
        }
        mAnalyticsManager.postAuthErrorEvent("phone", error.toString(),
                mUserInteractor.getLoginPhoneNumber());
    }

    // Counts down until the code can be sent again, then stops the updater
    @Override
    public void onUpdate() {
        if (mCount == SEND_CODE_PERIOD + 1) {
            getView().setSendCodeClickable(true);
            getView().setSendCodeText();
            getView().setSendCodeTextColor();
            // stopUpdates is posted to the current thread's looper, so it runs after this onUpdate
            // call returns rather than from inside it.
            new Handler().post(() -> mSyncUpdater.stopUpdates());
            mCount = 0;
        } else {
            getView().setSendCodeClickable(false);
            getView().setSendCodeCountDown(SEND_CODE_PERIOD - mCount);
            getView().setSendCodeCountDownTextColor();
            mCount++;
        }
    }

    @Override
    public void destroy() {
        // Stops the countdown updater, which is the only resource this presenter releases.
        mSyncUpdater.stopUpdates();
    }
}
