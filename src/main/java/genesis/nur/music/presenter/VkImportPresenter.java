/*
 * Runs the import of a user's VK music. Starting the import reads the user's stored social data:
 * with a VK id it requests the import at once, and otherwise it opens VK sign-in, whose activity
 * result returns through VkUserManager and then requests the import. While the import runs, a
 * progress bar is animated to 9 of 10 steps. EventBus success or fail events, delivered on the
 * main thread, then finish the bar and set the result texts. init registers with EventBus and
 * destroy unregisters.
 */
package genesis.nur.music.presenter;

import android.content.Intent;
import android.os.Bundle;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.SocialDataDTO;
import genesis.nur.music.domain.VkImportDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.FinishVkImportEvent;
import genesis.nur.music.event.VkImportEvent;
import genesis.nur.music.user.VkImportManager;
import genesis.nur.music.user.VkUserManager;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.exception.VkSocialError;
import genesis.nur.music.view.VkImportView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

@Singleton
public class VkImportPresenter extends BasePresenter<VkImportView> {

    private static final String TAG = "VkImportPresenter";

    /**
     * The bar climbs to 9 of 10 over 13,500 ms while waiting, then covers the last step in 1,000
     * ms once success arrives.
     */
    private static final int ANIM_DURATION = 13_500;
    private static final int FINISH_ANIM_DURATION = 1_000;
    private static final int MAX_PROGRESS = 10;

    @Inject
    UserInteractor mUserInteractor;
    @Inject
    VkUserManager mVkUserManager;
    @Inject
    VkImportManager mVkImportManager;
    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    VkImportPresenter() {
    }

    public void init(Bundle arguments) {
        // Null arguments count as not onboarding: the skip button is hidden and the regular
        // screen-open event is sent.
        if (arguments != null && arguments.getBoolean("on_boarding")) {
            mAnalyticsManager.postOnboardingVkImportScreenOpenEvent();
        } else {
            getView().hideSkip();
            mAnalyticsManager.postVkImportScreenOpenEvent();
        }
        // Guarded because EventBus throws when an object that is already subscribed registers
        // again, and a singleton can run init more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handleSkip() {
        // Posts the finish event with its skip flag left at its default, unlike handleContinue,
        // which sets it to true.
        EventBus.getDefault().post(new FinishVkImportEvent());
    }

    public void handleStartImport() {
        mUserInteractor.fetchSocialData(mUserInteractor.getUserId(),
                this::fetchSocialDataSuccess, this::fetchSocialDataError);
    }

    private void fetchSocialDataSuccess(SocialDataDTO socialData) {
        // Only a stored source equal to "vk" reuses the saved id; any other source, like a failed
        // lookup, sends the user to VK sign-in.
        if ("vk".equals(socialData.getSource())) {
            getView().startOverlayProgress();
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("vk_user_id", socialData.getSocialId());
            mUserInteractor.requestVkImport(queryMap,
                    this::requestVkImportSuccess, this::requestVkImportError);
        } else {
            getView().openVKScreen(mVkUserManager.getSignInIntent(true));
        }
    }

    private void requestVkImportSuccess(VkImportDTO response) {
        getView().stopOverlayProgress();
        // Success starts the status checker and the 13.5 s climb to 9 of 10. A missing error, or
        // one whose type is not "full_screen", shows a generic server message. A "full_screen"
        // error shows the error screen instead.
        if (response.isSuccess()) {
            mVkImportManager.initStatusChecker();
            getView().initProgress(MAX_PROGRESS);
            getView().setProgress(MAX_PROGRESS - 1, ANIM_DURATION);
            getView().showProgressScreen();
            mAnalyticsManager.postVkImportInProgressScreenOpenEvent(response.getData().getCount());
        } else if (response.getError() == null || !"full_screen".equals(response.getError().getType())) {
            getView().showInternalServerErrorMsg();
            mAnalyticsManager.postVkImportErrorEvent("error null or type undefined");
        } else {
            getView().initErrorImage();
            getView().showErrorScreen();
            mAnalyticsManager.postVkImportErrorEvent(response.getError().getMessage());
        }
    }

    private void requestVkImportError(Throwable error) {
        Logger.e(TAG + " " + error.toString());
        getView().stopOverlayProgress();
        // Errors that are neither IO nor HTTP show no message, but every error still hides the
        // overlay and is reported to analytics.
        if (error instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
        } else if (error instanceof HttpException) {
            getView().showInternalServerErrorMsg();
        }
        mAnalyticsManager.postVkImportErrorEvent(error.toString());
    }

    private void fetchSocialDataError(Throwable error) {
        getView().openVKScreen(mVkUserManager.getSignInIntent(true));
    }

    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // The null argument leaves that callback unset; success and error still reach the two
        // handlers.
        mVkUserManager.handleActivityResult(requestCode, resultCode, data,
                this::handleVkUserSuccess, null, this::handleVkUserError);
    }

    private void handleVkUserSuccess(Map<String, String> queryMap) {
        getView().startOverlayProgress();
        // With a VK id in the map, the id is first saved as the user's social data, so a later
        // start skips sign-in, and the import is requested only from the save callback. Without
        // the id, the map is sent as it is.
        if (queryMap.containsKey("vk_user_id")) {
            mUserInteractor.saveSocialData(createSocialDataDto("vk", queryMap.get("vk_user_id")),
                    mUserInteractor.getUserId(),
                    () -> mUserInteractor.requestVkImport(queryMap,
                            this::requestVkImportSuccess, this::requestVkImportError)
            );
        } else {
            mUserInteractor.requestVkImport(queryMap,
                    this::requestVkImportSuccess, this::requestVkImportError);
        }
    }

    private SocialDataDTO createSocialDataDto(String source, String socialId) {
        SocialDataDTO dto = new SocialDataDTO();
        dto.setSource(source);
        dto.setSocialId(socialId);
        return dto;
    }

    private void handleVkUserError(Throwable error) {
        Logger.e(TAG + " " + error.toString());
        // A cancelled sign-in shows no message, while every error, cancelled or not, is still
        // reported to analytics.
        if (error instanceof VkSocialError && !((VkSocialError) error).isCanceled()) {
            getView().showVkErrorMsg();
        }
        mAnalyticsManager.postVkImportErrorEvent(error.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(VkImportEvent.SuccessEvent event) {
        // The last progress step runs even on failure; zero imported tracks are shown and reported
        // as a failed import.
        getView().setProgress(MAX_PROGRESS, FINISH_ANIM_DURATION);
        if (event.getImportedTracks() == 0) {
            getView().initFailTitle();
            getView().initFailDesc();
            mAnalyticsManager.postVkImportErrorEvent("no_songs");
        } else {
            getView().initSuccessTitle(event.getImportedTracks());
            getView().initSuccessDesc();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailEvent(VkImportEvent.FailEvent event) {
        // Failure stops the bar where it is instead of finishing the last step.
        getView().stopProgress();
        getView().initFailTitle();
        getView().initFailDesc();
    }

    public void handleContinue() {
        FinishVkImportEvent finishVkImportEvent = new FinishVkImportEvent();
        finishVkImportEvent.setSkip(true);
        EventBus.getDefault().post(finishVkImportEvent);
    }

    @Override
    public void destroy() {
        // Matches the registration in init; after this, import events no longer reach a destroyed
        // view.
        EventBus.getDefault().unregister(this);
    }
}
