/*
 * Drives the launcher screen. init starts Appsee, shows the splash and then processes the launch
 * intent, and the two start handlers tell the view which screen to open next. handleIntent caches
 * promo data and posts a push-open event when the extras carry a uid, and separately flags the
 * power-save wizard. Both dependencies come in through the constructor instead of field injection.
 */
package genesis.nur.music.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appsee.Appsee;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.PromoDataDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.view.LauncherActivityView;

public class NurMusicLauncherPresenter extends BasePresenter<LauncherActivityView> {

    private AnalyticsManager mAnalyticsManager;
    private UserInteractor mUserInteractor;

    public NurMusicLauncherPresenter(AnalyticsManager analyticsManager, UserInteractor userInteractor) {
        mAnalyticsManager = analyticsManager;
        mUserInteractor = userInteractor;
    }

    @Override
    public void destroy() {
    }

    public void init(Intent intent) {
        Appsee.start();
        getView().showSplash();
        handleIntent(intent);
    }

    public void handleSystemUiVisibilityChange(int visibility) {
        // Re-applies full screen whenever the reported visibility no longer contains the
        // fullscreen flag.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0){
            getView().initFullScreen();
        }
    }

    public void handleIntent(Intent intent) {
        // Returns early when the intent or its extras are missing. The uid and
        // open_power_save_wizard keys are checked independently, so one intent can trigger both
        // actions.
        if (intent == null || intent.getExtras() == null) return;
        if (intent.getExtras().containsKey("uid")) {
            handleIntentData(intent.getExtras());
        }
        if (intent.getExtras().containsKey("open_power_save_wizard")){
            mUserInteractor.cacheOpenPowerModeWizard(true);
        }
    }

    /**
     * Copies type, uid as id, parent_id and parent_type into a PromoDataDTO for UserInteractor to
     * cache, then reports the push title; a missing key gives null through Bundle.getString.
     */
    private void handleIntentData(Bundle params) {
        PromoDataDTO data = new PromoDataDTO();
        data.setType(params.getString("type"));
        data.setId(params.getString("uid"));
        data.setParentId(params.getString("parent_id"));
        data.setParentType(params.getString("parent_type"));
        mUserInteractor.cachePromoData(data);
        mAnalyticsManager.postPushOpenEvent(params.getString("title"));
    }

    public void handleStartMainScreenEvent() {
        getView().startMainScreen();
    }

    public void handleStartOnBoardingScreenEvent() {
        getView().startOnBoardingScreen();
    }
}
