/*
 * Shows a snack that says downloading or listening is restricted. The snack closes after 30
 * seconds, or at once when settings are opened. The Handler created in init holds the delayed
 * close, and cancelAutoClose clears it on manual close and on destroy, so removePopUp is not
 * called again later.
 */
package genesis.nur.music.presenter;

import android.os.Handler;

import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.view.NetworkConnectionSnackView;

import javax.inject.Inject;

public class NetworkConnectionSnackPresenter extends BasePresenter<NetworkConnectionSnackView> {

    private static final int AUTO_CLOSE_DELAY = 30000;

    @Inject
    UserInteractor mUserInteractor;

    private Handler mHandler;

    public void init(boolean isDownloading) {
        if (isDownloading) {
            getView().initDownloadingRestrictionMsg();
        } else {
            getView().initListeningRestrictionMsg();
        }
        // Handler() binds to the calling thread's Looper, so init must run on a thread that has
        // one, such as the main thread.
        mHandler = new Handler();
        mHandler.postDelayed(this::closePopUp, AUTO_CLOSE_DELAY);
    }

    public void handleGoToSettings() {
        if (mUserInteractor.getConnectionMode() == 1) {
            getView().openSettingsScreen("internetConnectionContainer");
        } else {
            getView().openSettingsScreen("mobileConnectionDownloadContainer");
        }
        closePopUp();
    }

    private void closePopUp() {
        cancelAutoClose();
        getView().removePopUp();
    }

    private void cancelAutoClose() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void destroy() {
        cancelAutoClose();
    }
}
