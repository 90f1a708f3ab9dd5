/*
 * Drives social sign-in: button taps start VK or Google sign-in, the activity result is handed to
 * the matching social manager, and the social profile is used to log into the backend, which then
 * routes to onboarding or the main screen. Control moves through a chain of callbacks:
 * handleSocialManagerSuccess calls loginSocialUser, onLoginSocialUser may create a trial,
 * fetchSubsForSocialUser reads subscriptions and then the onboarding flag, and
 * onFetchUserOnBoarding picks the next screen. Navigation and the progress indicator are driven by
 * EventBus events, while error messages go through the view. The Google API client lives in
 * mGoogleUserManager and is released before a new one is made, after each social success and after
 * each Google error.
 */
package genesis.nur.music.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AuthUserDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.StartMainScreenEvent;
import genesis.nur.music.event.StartOnBoardingScreenEvent;
import genesis.nur.music.event.TriggerProgressEvent;
import genesis.nur.music.model.SocialUserData;
import genesis.nur.music.user.GoogleUserManager;
import genesis.nur.music.user.VkUserManager;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.exception.GoogleSocialError;
import genesis.nur.music.utils.exception.VkSocialError;
import genesis.nur.music.view.AlternativeLoginView;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class AlternativeLoginPresenter extends BasePresenter<AlternativeLoginView> {

    private static final String TAG = PhoneLoginPresenter.class.getSimpleName();

    /**
     * Supplies two flags: sms_service_enabled, read in init, and trial_enabled, read after backend
     * login.
     */
    @Inject
    FirebaseRemoteConfig mRemoteConfig;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    VkUserManager mVkUserManager;

    @Inject
    GoogleUserManager mGoogleUserManager;

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    GenreInteractor mGenreInteractor;

    @Inject
    ArtistInteractor mArtistInteractor;

    /**
     * Request code that marks a Google sign-in result; handleOnActivityResult sends every other
     * request code to the VK manager.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * The email login icon stays as the view sets it unless the sms_service_enabled flag reads
     * false, in which case it is hidden.
     */
    public void init() {
        if (!mRemoteConfig.getBoolean("sms_service_enabled")){
            getView().hideEmailLoginIcon();
        }
    }

    @Override
    public void destroy() {}

    public void handleEmailLoginClick(){
        getView().openEmailLoginScreen();
    }

    /**
     * Opens the VK screen with the manager's sign-in intent, then records a tap tagged vk; the
     * outcome returns through handleOnActivityResult.
     */
    public void handleVkBtnClick(){
        getView().openVKScreen(mVkUserManager.getSignInIntent());
        mAnalyticsManager.postAuthSocialTapEvent("vk");
    }

    public void handleGoogleBtnClick(@NonNull final FragmentActivity activity){
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        // When Play Services don't report SUCCESS, only the platform error dialog is shown
        // (request code 0); no client is created and no tap event is posted.
        if (status != ConnectionResult.SUCCESS){
            Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, status, 0);
            errorDialog.show();
        } else {
            // Stops and disconnects any client left from an earlier tap before a new one is
            // created.
            releaseGoogleApi();
            mGoogleUserManager.createGoogleApiClient(activity, new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    // The sign-in screen opens only after the new client connects, not on the tap
                    // itself.
                    getView().openGoogleScreen(mGoogleUserManager.getSignInIntent());
                }

                @Override
                public void onConnectionSuspended(int code) {
                    Logger.e(TAG + " onConnectionSuspended code " + code);
                    releaseGoogleApi();
                }
            });
            // Posted right after the client is requested, before it is known whether the
            // connection succeeds.
            mAnalyticsManager.postAuthSocialTapEvent("google");
        }
    }

    /**
     * Exactly RC_SIGN_IN goes to the Google manager; any other code goes to the VK manager, which
     * gets null as its fourth argument. Both report to the same success and error handlers, tagged
     * with the network name.
     */
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data){
        if (requestCode != RC_SIGN_IN){
            //vk
            mVkUserManager.handleActivityResult(requestCode, resultCode, data, null,
                userData -> handleSocialManagerSuccess(userData, "vk"),
                throwable -> handleSocialManagerError(throwable));
        }
        //google
        else mGoogleUserManager.handleSignInResult(data, userData -> handleSocialManagerSuccess(userData, "google"),
                throwable -> handleSocialManagerError(throwable));
    }

    //todo test it
    private void handleSocialManagerError(@NonNull Throwable throwable){
        // Every error is logged. A VK error shows a message and is reported only when not
        // canceled. A Google error always releases the client and is reported only when not
        // canceled. Any other throwable is only logged.
        Logger.e(TAG + " " + throwable.toString());
        if ((throwable instanceof VkSocialError) && !((VkSocialError) throwable).isCanceled()){
            getView().showVkErrorMsg();
            mAnalyticsManager.postAuthErrorEvent("vk", throwable.toString(), null);
        } else if (throwable instanceof GoogleSocialError) {
            releaseGoogleApi();
            if (!((GoogleSocialError) throwable).isCanceled()){
                getView().showGoogleErrorMsg();
                mAnalyticsManager.postAuthErrorEvent("google", throwable.toString(), null);
            }
        }
    }

    private void handleSocialManagerSuccess(@NonNull SocialUserData userData, @NonNull String networkId){
        // Also runs for VK results; releaseGoogleApi does nothing when no client exists.
        releaseGoogleApi();
        // Backend login needs an email in the profile body. Without one, the view asks for it and
        // receives the body cast to HashMap, and no progress event is posted.
        if (userData.getUserBody().containsKey("email")){
            // Turns progress on; failures of loginSocialUser and fetchUserSubscriptions reach
            // handleSocialLoginError, which posts the false event.
            EventBus.getDefault().post(new TriggerProgressEvent(true));
            mUserInteractor.loginSocialUser(userData.getUserBody(), "oauthUser",
                    authUserDTO -> onLoginSocialUser(authUserDTO, networkId),
                    throwable -> handleSocialLoginError(throwable, networkId));
        }else {
            getView().showAddEmailPopup((HashMap) userData.getUserBody());
        }
    }

    private void onLoginSocialUser(@NonNull AuthUserDTO authUser, @NonNull String networkId){
        // The VK session is logged out only after the backend login succeeds.
        if ("vk".equals(networkId)) mVkUserManager.logoutVkUser();
        //fetch trial for new user
        if (authUser.getUserDataDTO().isNew() && mRemoteConfig.getBoolean("trial_enabled")) {
            // Whether trial creation succeeds or fails, the flow continues with isNew true,
            // because this branch is reached only for new users.
            mUserInteractor.createTrial(createTrialDTO -> fetchSubsForSocialUser(networkId, true),
                    throwable -> fetchSubsForSocialUser(networkId, true));
        } else fetchSubsForSocialUser(networkId, authUser.getUserDataDTO().isNew());
    }

    private void fetchSubsForSocialUser(@NonNull String networkId, boolean isNew){
        // The subscription result itself is unused; its success only triggers the onboarding flag
        // fetch, which is given a success callback alone here.
        mUserInteractor.fetchUserSubscriptions(mUserInteractor.getUserId(),
                premiumDTO -> mUserInteractor.fetchUserOnBoarding(mUserInteractor.getUserId(), onBoarding -> onFetchUserOnBoarding(onBoarding, networkId, isNew)),
                throwable -> handleSocialLoginError(throwable, networkId));
    }

    private void handleSocialLoginError(@NonNull Throwable throwable, @NonNull String networkId){
        Logger.e(TAG + " " + throwable.toString());
        // Only IOException and HttpException show a message; any other throwable just hides
        // progress and is reported.
        if (throwable instanceof IOException) getView().showNetworkConnectionErrorMsg();
        else if (throwable instanceof HttpException) getView().showInternalServerErrorMsg();
        EventBus.getDefault().post(new TriggerProgressEvent(false));
        mAnalyticsManager.postAuthErrorEvent(networkId, throwable.toString(), null);
    }

    private void releaseGoogleApi(){
        // Does nothing when no client exists. Otherwise the view stops auto-management first, and
        // the client is disconnected only if it is still connected.
        if (mGoogleUserManager.getGoogleApiClient() != null){
            getView().stopAutoManageGoogleApi(mGoogleUserManager.getGoogleApiClient());
            if (mGoogleUserManager.getGoogleApiClient().isConnected()) mGoogleUserManager.getGoogleApiClient().disconnect();
        }
    }

    private void onFetchUserOnBoarding(boolean onBoardingCompleted, @NonNull String networkId, boolean isNew){
        // A completed onboarding goes straight to the main screen; otherwise onboarding data is
        // loaded first.
        if (onBoardingCompleted) handleLoginSuccess(networkId, isNew);
        else handleOnBoarding(networkId, isNew);
    }

    private void handleOnBoarding(String networkId, boolean isNew){
        // Genres load first, then top artists. An artist failure still opens onboarding, while a
        // genre failure skips onboarding and opens the main screen.
        mGenreInteractor.fetchOnBoardingGenres(genreEntities -> mArtistInteractor.fetchOnBoardingTopArtists(onBoardingArtistEntities ->
                        startOnBoardingScreen(networkId, isNew),
                throwable -> startOnBoardingScreen(networkId, isNew)),
                throwable -> handleLoginSuccess(networkId, isNew));
    }

    private void startOnBoardingScreen(@NonNull String userNetwork, boolean isNew){
        EventBus.getDefault().post(new StartOnBoardingScreenEvent());
        mAnalyticsManager.postAuthSuccessEvent(userNetwork, isNew);
    }

    private void handleLoginSuccess(@NonNull String userNetwork, boolean isNew){
        // Both ways of finishing post the auth success event with the network and new-user flag;
        // only this one also posts a main screen open event tagged login.
        EventBus.getDefault().post(new StartMainScreenEvent());
        mAnalyticsManager.postAuthSuccessEvent(userNetwork, isNew);
        mAnalyticsManager.postMainScreenOpenEvent("login");
    }
}
