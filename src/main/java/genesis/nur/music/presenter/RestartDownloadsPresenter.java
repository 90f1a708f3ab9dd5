/*
 * Presents a pop-up that offers to restart downloads: confirming calls
 * DownloadManager.restartDownloads and closes the pop-up, and a timer started in the constructor
 * closes it after 30 seconds either way.
 */
package genesis.nur.music.presenter;

import android.os.Handler;

import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.view.RestartDownloadsView;

import javax.inject.Inject;

public class RestartDownloadsPresenter extends BasePresenter<RestartDownloadsView> {

    @Inject
    DownloadManager mDownloadManager;

    private static final int AUTO_CLOSE_DELAY = 30000;

    public RestartDownloadsPresenter() {
        // new Handler() binds to the Looper of the constructing thread, so that thread needs a
        // Looper, and closePopUp runs on it 30000 ms later.
        new Handler().postDelayed(() -> closePopUp(), AUTO_CLOSE_DELAY);
    }

    public void handleRestartDownloads() {
        mDownloadManager.restartDownloads();
        closePopUp();
    }

    private void closePopUp() {
        getView().removePopUp();
    }

    @Override
    public void destroy() {

    }
}
