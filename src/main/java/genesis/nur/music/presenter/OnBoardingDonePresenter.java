/*
 * Shows the final onboarding screen and moves its progress on a timer. init starts a SyncUpdater
 * that calls onUpdate back, and each tick asks the view to update the progress. When the view
 * reports that the progress has finished, the main screen opens. destroy stops the updater, which
 * exists only after init has run, so init must come first.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.utils.SyncUpdater;
import genesis.nur.music.view.OnBoardingDoneView;

import javax.inject.Inject;

public class OnBoardingDonePresenter extends BasePresenter<OnBoardingDoneView> implements SyncUpdater.Dispatcher {

    private static final int UPDATE_INTERVAL_PERIOD = 30;

    @Inject
    AnalyticsManager mAnalyticsManager;

    private SyncUpdater mSyncUpdater;

    @Inject
    OnBoardingDonePresenter() {
    }

    public void init() {
        getView().initDonePicture();
        getView().initProgress();
        // The updater is created here rather than injected, so a presenter that was never
        // initialized has no updater to stop.
        mSyncUpdater = new SyncUpdater(this, 0, UPDATE_INTERVAL_PERIOD);
        mSyncUpdater.startUpdates();
        mAnalyticsManager.postOnboardingCompleteScreenOpenEvent();
    }

    @Override
    public void onUpdate() {
        getView().updateProgress();
    }

    public void handleProgressFinished() {
        getView().startMainScreen();
        mAnalyticsManager.postMainScreenOpenEvent("onboarding");
    }

    @Override
    public void destroy() {
        mSyncUpdater.stopUpdates();
    }
}
