/*
 * Runs the email sign-in screen: it keeps the typed email and password, enables the sign-in button
 * once both are non-empty, and sends them to the user interactor. A successful login then goes
 * through optional trial creation, a subscription fetch and an onboarding check, ending with an
 * EventBus event that opens the main or onboarding screen. Server-reported errors become field
 * messages, while thrown errors become network or server messages, and both are sent to analytics.
 * handleOnStart registers this presenter with EventBus and handleOnStop unregisters it, so the
 * @Subscribe methods only fire between those calls.
 */
package genesis.nur.music.presenter;

import android.text.InputType;
import android.view.MotionEvent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AuthUserDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.CleanPassEvent;
import genesis.nur.music.event.StartMainScreenEvent;
import genesis.nur.music.event.StartOnBoardingScreenEvent;
import genesis.nur.music.event.TriggerProgressEvent;
import genesis.nur.music.model.Error;
import genesis.nur.music.model.mapper.ErrorMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.EmailLoginView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmailLoginPresenter extends BasePresenter<EmailLoginView> {

    private static final String TAG = PhoneLoginPresenter.class.getSimpleName();

    @Inject
    FirebaseRemoteConfig mRemoteConfig;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    GenreInteractor mGenreInteractor;
    @Inject
    ArtistInteractor mArtistInteractor;
    @Inject
    ErrorMapper mErrorMapper;

    /**
     * These start empty rather than null so the isEmpty checks work before any text-change
     * callback.
     */
    private String mEmail = "";
    private String mPassword = "";

    public void init() {
        // When the remote flag "sms_service_enabled" is false, the view adds the alternative login
        // option and lays itself out for it.
        if (!mRemoteConfig.getBoolean("sms_service_enabled")) {
            getView().addAlternativeLogin();
            getView().initWithAlternative();
        }
        getView().initAdaptiveWeights();
        getView().registerKeyboardVisibilityListener();
        getView().initETListeners();
        mAnalyticsManager.postAuthEmailScreenOpenEvent();
    }

    /**
     * A valid email already in place, for example one prefilled in handleOnStart, sends focus
     * straight to the password field; otherwise the email field gets it.
     */
    public void handleAnimationFinished() {
        if (Utils.isValidEmail(mEmail)) {
            getView().requestPasswordETFocus();
        } else {
            getView().requestEmailETFocus();
        }
    }

    /**
     * Errors are cleared only on finger-up, and returning false leaves the touch unconsumed so the
     * field still handles it.
     */
    public boolean handleOnETTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            getView().hideEmailError();
            getView().hidePasswordError();
        }
        return false;
    }

    /**
     * Only non-emptiness is checked here, so "a" with any password enables the button; format is
     * not validated.
     */
    public void handleEmailChanged(String email) {
        mEmail = email;
        getView().enableSignInBtn(validateCredentials());
    }

    /**
     * Each keystroke also toggles the eye icon, hiding it when the field becomes empty.
     */
    public void handlePasswordChanged(String password) {
        mPassword = password;
        handleEyeVisibility();
        getView().enableSignInBtn(validateCredentials());
    }

    private void handleEyeVisibility() {
        if (mPassword.isEmpty()) {
            getView().hideEye();
        } else {
            getView().showEye();
        }
    }

    private boolean validateCredentials() {
        return !mEmail.isEmpty() && !mPassword.isEmpty();
    }

    public void handleBack() {
        getView().removeKeyBoard();
        getView().popFromStack();
    }

    /**
     * Only an input type equal to TYPE_TEXT_VARIATION_PASSWORD leads to showing the password; any
     * other value hides it.
     */
    public void handleEyeClick(int inputType) {
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            getView().showPassword();
        } else {
            getView().hidePassword();
        }
    }

    /**
     * The email is cached only when it is valid, so the reset screen can prefill it; the screen
     * opens either way.
     */
    public void handleForgetPasswordClick() {
        if (Utils.isValidEmail(mEmail)) {
            mUserInteractor.cacheLoginEmail(mEmail);
        }
        getView().openResetPasswordScreen();
    }

    /**
     * The progress started here is stopped by renderError or handleError on failure. The success
     * path leaves it running while the next screen is posted.
     */
    public void handleSignInClick() {
        getView().startOverlayProgress();
        getView().removeKeyBoard();
        Map<String, String> userCredentials = new HashMap<>();
        userCredentials.put("email", mEmail);
        userCredentials.put("password", mPassword);
        mUserInteractor.loginUser(userCredentials, "oauthUser",
                this::handleLoginUser, this::handleError);
    }

    /**
     * Three outcomes: a server-reported failure is rendered; a new user with "trial_enabled" gets
     * a trial first and continues with isNew true whether or not createTrial succeeds; everyone
     * else goes straight to the subscription fetch.
     */
    private void handleLoginUser(AuthUserDTO authUserDTO) {
        if (!authUserDTO.isSuccess()) {
            Error error = mErrorMapper.map(authUserDTO.getErrorDTO());
            renderError(error);
        } else if (authUserDTO.getUserDataDTO().isNew()
                && mRemoteConfig.getBoolean("trial_enabled")) {
            mUserInteractor.createTrial(dto -> fetchUserSubscriptions(true),
                    error -> fetchUserSubscriptions(true));
        } else {
            fetchUserSubscriptions(authUserDTO.getUserDataDTO().isNew());
        }
    }

    /**
     * Only the content types "email" and "password" get a field message. Any other type just stops
     * progress and is reported.
     */
    private void renderError(Error error) {
        getView().stopOverlayProgress();
        if ("email".equals(error.getContentType())) {
            getView().showEmailError(error.getMessage());
        } else if ("password".equals(error.getContentType())) {
            getView().showPasswordError(error.getMessage());
        }
        mAnalyticsManager.postAuthErrorEvent("email",
                error.getMessage(), mEmail);
    }

    /**
     * The subscription result is not used; success only starts the onboarding check for the same
     * user id, and failure goes to handleError.
     */
    private void fetchUserSubscriptions(boolean isNew) {
        final String userId = mUserInteractor.getUserId();
        mUserInteractor.fetchUserSubscriptions(userId,
                premiumDTO -> mUserInteractor.fetchUserOnBoarding(userId, isOnBoardingDone -> onFetchUserOnBoarding(isOnBoardingDone, isNew)),
                this::handleError);
    }

    /**
     * IOException, which covers connectivity failures, gets the network message, and every other
     * throwable gets the server-error message.
     */
    private void handleError(Throwable error) {
        Logger.e(TAG + " " + error.toString());
        getView().stopOverlayProgress();
        if (error instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
        } else {
            getView().showInternalServerErrorMsg();
        }
        mAnalyticsManager.postAuthErrorEvent("email", error.toString(), mEmail);
    }

    private void onFetchUserOnBoarding(boolean isUserDone, boolean isNew) {
        if (isUserDone) {
            handleLoginSuccess(isNew);
        } else {
            handleOnBoarding(isNew);
        }
    }

    /**
     * A genre fetch failure skips onboarding and opens the main screen, while an artist fetch
     * failure still opens onboarding. Neither result is read here; the fetches only have to
     * finish.
     */
    private void handleOnBoarding(boolean isNew) {
        mGenreInteractor.fetchOnBoardingGenres(genres ->
                mArtistInteractor.fetchOnBoardingTopArtists(artists ->
                        startOnBoardingScreen(isNew), error -> startOnBoardingScreen(isNew)), error -> handleLoginSuccess(isNew));
    }

    private void startOnBoardingScreen(boolean isNew) {
        EventBus.getDefault().post(new StartOnBoardingScreenEvent());
        mAnalyticsManager.postAuthSuccessEvent("email", isNew);
    }

    private void handleLoginSuccess(boolean isNew) {
        EventBus.getDefault().post(new StartMainScreenEvent());
        mAnalyticsManager.postAuthSuccessEvent("email", isNew);
        mAnalyticsManager.postMainScreenOpenEvent("login");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTriggerProgressEvent(TriggerProgressEvent event) {
        if (event.isProgress()) {
            getView().startOverlayProgress();
        } else {
            getView().stopOverlayProgress();
        }
    }

    /**
     * Because it is sticky, a CleanPassEvent posted before registration is delivered as soon as
     * handleOnStart registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCleanPassEvent(CleanPassEvent event) {
        getView().cleanPassword();
    }

    /**
     * Registration must happen first so the sticky event above can be delivered. A cached login
     * email, such as one saved by handleForgetPasswordClick, is then put into the field.
     */
    public void handleOnStart() {
        EventBus.getDefault().register(this);
        if (mUserInteractor.getLoginEmail() != null) {
            getView().setEmail(mUserInteractor.getLoginEmail());
        }
    }

    public void handleOnStop() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void destroy() {
    }
}
