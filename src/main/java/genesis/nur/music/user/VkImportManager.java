/*
 * Tracks a VK import by polling. initStatusChecker starts a SyncUpdater, whose onUpdate callback
 * triggers a status fetch; it also sets isProgress and posts StartEvent. A successful, finished
 * status stops the updates, fetches remote favorites, and then posts SuccessEvent with the
 * imported track count. An unsuccessful status stops the updates and posts FailEvent, and an
 * unfinished one waits for the next update. A fetch error retries at once unless it is a
 * NetworkRestrictedException, which stops the updates silently.
 */
package genesis.nur.music.user;

import genesis.nur.music.domain.VkImportStatusDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.VkImportEvent;
import genesis.nur.music.utils.SyncUpdater;
import genesis.nur.music.utils.exception.NetworkRestrictedException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class VkImportManager implements SyncUpdater.Dispatcher {

    /**
     * The period and the delay are both 5000 ms.
     */
    private static final int UPDATE_INTERVAL_PERIOD = 5000;
    private static final int UPDATE_INTERVAL_DELAY = 5000;

    private boolean isProgress;
    private SyncUpdater mSyncUpdater;

    @Inject UserInteractor mUserInteractor;
    @Inject FavoriteInteractor mFavoriteInteractor;

    @Inject
    VkImportManager() {}

    public void initStatusChecker() {
        mSyncUpdater = new SyncUpdater(this, UPDATE_INTERVAL_DELAY, UPDATE_INTERVAL_PERIOD);
        mSyncUpdater.startUpdates();
        isProgress = true;
        EventBus.getDefault().post(new VkImportEvent.StartEvent());
    }

    private void checkVkImportStatus() {
        mUserInteractor.fetchVkImportStatus(
                this::fetchVkImportStatusSuccess,
                this::fetchVkImportStatusError
        );
    }

    private void fetchVkImportStatusSuccess(VkImportStatusDTO vkImportStatusDTO) {
        // isProgress stays true here; it is cleared only after the favorites fetch succeeds or
        // fails.
        if (vkImportStatusDTO.isSuccess() && vkImportStatusDTO.isFinished()) {
            mSyncUpdater.stopUpdates();
            fetchUserFavorites(vkImportStatusDTO);
        } else if (!vkImportStatusDTO.isSuccess()) {
            mSyncUpdater.stopUpdates();
            isProgress = false;
            EventBus.getDefault().post(new VkImportEvent.FailEvent());
        } // do nothing if finish == false
    }

    private void fetchUserFavorites(VkImportStatusDTO vkImportStatusDTO) {
        mFavoriteInteractor.fetchUserFavoritesRemote(
                audioDTOs -> handleFetchRemoteFavoritesSuccess(vkImportStatusDTO),
                this::handleFetchRemoteFavoritesError
        );
    }

    private void handleFetchRemoteFavoritesSuccess(VkImportStatusDTO vkImportStatusDTO) {
        isProgress = false;
        // Clears the stored fetch-remote-likes flag once remote favorites have loaded.
        mUserInteractor.putFetchRemoteLikes(false);
        final VkImportEvent.SuccessEvent successEvent = new VkImportEvent.SuccessEvent();
        // The imported count comes from the final status response captured by the lambda in
        // fetchUserFavorites.
        successEvent.setImportedTracks(vkImportStatusDTO.getImportedTracks());
        EventBus.getDefault().post(successEvent);
    }

    private void handleFetchRemoteFavoritesError(Throwable throwable) {
        isProgress = false;
        EventBus.getDefault().post(new VkImportEvent.FailEvent());
    }

    private void fetchVkImportStatusError(Throwable throwable) {
        if (throwable instanceof NetworkRestrictedException) {
            mSyncUpdater.stopUpdates();
            // No event is posted in this case, so listeners see neither success nor failure.
            isProgress = false;
        } else {
            // Other errors trigger a new status check right away instead of waiting for the next
            // update, and every further error retries again.
            checkVkImportStatus();
        }
    }

    public boolean isProgress() {
        return isProgress;
    }

    @Override
    public void onUpdate() {
        checkVkImportStatus();
    }
}
