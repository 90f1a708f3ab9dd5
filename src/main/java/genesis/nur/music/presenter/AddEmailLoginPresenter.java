/*
 * Drives the screen where a social-login user supplies an email before signing in. The typed email
 * is merged into the update body given to init and sent to loginSocialUser. On success the flow
 * may create a trial, then fetches subscriptions and the onboarding flag, and finally posts an
 * EventBus event that opens either onboarding or the main screen. Failures from login or the
 * subscription fetch go to handleError, which shows field or general errors and reopens the save
 * action. init must be called before saving, since the body map is written into.
 */
package genesis.nur.music.presenter;

import android.view.inputmethod.EditorInfo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AuthUserDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.StartMainScreenEvent;
import genesis.nur.music.event.StartOnBoardingScreenEvent;
import genesis.nur.music.model.Errors;
import genesis.nur.music.user.VkUserManager;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.AddEmailLoginView;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class AddEmailLoginPresenter extends BasePresenter<AddEmailLoginView> {

    private static final String TAG = "AddEmailLoginPresenter";

    private String mEmail = "";
    private Map<String, String> mUpdateBody;
    /**
     * Blocks repeated saves while a login is running; only handleError clears it, so after success
     * it stays set.
     */
    private boolean mSaveClicked;

    @Inject
    VkUserManager mVkUserManager;

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    GenreInteractor mGenreInteractor;

    @Inject
    ArtistInteractor mArtistInteractor;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    FirebaseRemoteConfig mRemoteConfig;

    public void init(Map<String, String> updateBody) {
        mUpdateBody = updateBody;
    }

    public void handleEmailChanged(String email) {
        mEmail = email;
        // Editing clears any shown email error straight away.
        getView().hideEmailError();
    }

    public boolean handleEmailAction(int actionId) {
        // Only the Done keyboard action submits; returning true tells the editor the action was
        // consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handleSaveEmail();
            return true;
        }
        return false;
    }

    public void handleSaveEmail() {
        // The body map is changed in place, so the email overwrites any earlier email entry in the
        // map passed to init.
        if (mSaveClicked) return;
        mUpdateBody.put("email", mEmail);
        mUserInteractor.loginSocialUser(mUpdateBody, "oauthUser", this::onLoginSocialUser, this::handleError);
        mSaveClicked = true;
    }

    private void onLoginSocialUser(AuthUserDTO authUserDTO) {
        mVkUserManager.logoutVkUser();
        // A new user with trial_enabled on in remote config gets a trial first; whether it
        // succeeds or fails, the flow goes on with userNew true.
        if (authUserDTO.getUserDataDTO().isNew() && mRemoteConfig.getBoolean("trial_enabled")) {
            mUserInteractor.createTrial(createTrialDTO -> fetchSubsForSocialUser(true), throwable -> fetchSubsForSocialUser(true));
        } else {
            fetchSubsForSocialUser(authUserDTO.getUserDataDTO().isNew());
        }
    }

    private void fetchSubsForSocialUser(boolean userNew) {
        // The subscription result itself is unused; its success only gates fetching the onboarding
        // flag.
        mUserInteractor.fetchUserSubscriptions(mUserInteractor.getUserId(), premiumDTO -> {
                    mUserInteractor.fetchUserOnBoarding(
                            mUserInteractor.getUserId(), onBoarding -> onFetchUserOnBoarding(onBoarding, userNew));
                }
                , this::handleError);
    }

    private void onFetchUserOnBoarding(boolean done, boolean newUser) {
        if (done) {
            handleSuccess(newUser);
        } else {
            handleOnBoarding(newUser);
        }
    }

    private void handleOnBoarding(boolean newUser) {
        // Onboarding needs genres: if they fail the user goes to the main screen instead, while a
        // failure loading top artists still opens onboarding.
        mGenreInteractor.fetchOnBoardingGenres(genres -> mArtistInteractor.fetchOnBoardingTopArtists(topArtists -> startOnBoardingScreen(newUser), throwable -> startOnBoardingScreen(newUser)), throwable -> handleSuccess(newUser));
    }

    private void startOnBoardingScreen(boolean newUser) {
        EventBus.getDefault().post(new StartOnBoardingScreenEvent());
        mAnalyticsManager.postAuthSuccessEvent("vk", newUser);
    }

    private void handleSuccess(boolean newUser) {
        EventBus.getDefault().post(new StartMainScreenEvent());
        mAnalyticsManager.postAuthSuccessEvent("vk", newUser);
        mAnalyticsManager.postMainScreenOpenEvent("login");
    }

    private void handleError(Throwable throwable) {
        Logger.e(TAG + throwable.toString());
        // A 400 carries a JSON error body parsed into Errors; only field errors are shown on this
        // path, and a failure reading the body is just printed.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 400) {
            HttpException exception = (HttpException) throwable;
            try {
                String errorStr = exception.response().errorBody().string();
                Errors errors = new Gson().fromJson(errorStr, Errors.class);
                if (errors != null) {
                    renderErrors(errors.getErrors());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (throwable instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
            mAnalyticsManager.postAuthErrorEvent("vk", throwable.toString(), mEmail);
        } else {
            getView().showInternalServerErrorMsg();
            mAnalyticsManager.postAuthErrorEvent("vk", throwable.toString(), mEmail);
        }
        // Re-enables saving after any failure so the user can retry.
        mSaveClicked = false;
    }

    private void renderErrors(Map<String, List<genesis.nur.music.model.Error>> errors) {
        for (String key : errors.keySet()) {
            List<genesis.nur.music.model.Error> errorList = errors.get(key);
            if (errorList == null || errorList.isEmpty()) continue;
            // Only the email key is shown, using its first message; other keys are skipped.
            switch (key) {
                case "email":
                    getView().showEmailError(errorList.get(0).getMessage());
                    mAnalyticsManager.postAuthErrorEvent("vk", errorList.get(0).getMessage(), mEmail);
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
