/*
 * Offers a switch to offline mode from a snack that closes itself after 30 seconds.
 * handleEnableOffline stores connection mode 2 and opens the downloads screen. It then saves the
 * download states and stops all downloads, stops playback, and clears the playing item and both
 * persisted queues. Finally it closes the snack and posts an OpenDownloadsEvent on the default
 * EventBus.
 */
package genesis.nur.music.presenter;

import android.os.Handler;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.OpenDownloadsEvent;
import genesis.nur.music.view.OfflineSnackView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OfflineSnackPresenter extends BasePresenter<OfflineSnackView> {

    private static final int AUTO_CLOSE_DELAY = 30000;

    @Inject
    UserInteractor mUserInteractor;
    @Inject
    DownloadManager mDownloadManager;
    @Inject
    MediaController mMediaController;
    @Inject
    QueueInteractor mQueueInteractor;

    public void init() {
        // Handler() binds to the calling thread's Looper, so init needs a thread that has one; the
        // delay is in milliseconds.
        new Handler().postDelayed(this::closePopUp, AUTO_CLOSE_DELAY);
    }

    public void handleEnableOffline() {
        mUserInteractor.cacheConnectionMode(2);
        mUserInteractor.saveConnectionMode(2, mUserInteractor.getUserId());
        getView().openDownloadsScreen();
        //stop current downloads
        mDownloadManager.saveStatesAndStopAllDownloads();
        //stop playback
        mMediaController.sendCommand("clearMetadata", null, null);
        mMediaController.getAudioControls().stop();
        getView().showOfflineMsg();
        getView().removeMediaPanel();
        // An empty PlayingItemDTO replaces the cached playing item, so no track is kept as current
        // once the queues are deleted.
        mQueueInteractor.cachePlayingItem(new PlayingItemDTO());
        mQueueInteractor.deletePersistenceQueue();
        mQueueInteractor.deletePersistenceShuffledQueue();
        closePopUp();
        EventBus.getDefault().post(new OpenDownloadsEvent());
    }

    private void closePopUp() {
        getView().removePopUp();
    }

    @Override
    public void destroy() {

    }
}
