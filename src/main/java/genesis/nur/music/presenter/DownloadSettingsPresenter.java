/*
 * Fills the download settings screen with the number of downloaded tracks, the memory they use and
 * the free space on the chosen storage. init subscribes to a track stream kept in
 * mTrackFlowDisposable, and an update event triggers a one-shot fetch. Both results go through
 * handleGetDownloadedItems, which then looks up the stored storage type to choose between the card
 * and phone display. destroy disposes the stream.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.UpdateDownloadSettingsEvent;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.DownloadSettingsView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DownloadSettingsPresenter extends BasePagePresenter<DownloadSettingsView> {
    private static final String TAG = DownloadSettingsPresenter.class.getSimpleName();

    /**
     * MB is 1,048,576 as an int. GB is 1,073,741,824 as a float, so dividing by it keeps a
     * fraction; for example, 1,610,612,736 gives 1.5.
     */
    private static final int MB = 1024 * 1024;
    private static final float GB = (float) 1024 * MB;

    @Inject
    TrackInteractor mTrackInteractor;

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    DownloadManager mDownloadManager;

    private Disposable mTrackFlowDisposable;

    public void init() {
        mTrackFlowDisposable = mTrackInteractor.fetchDownloadTracksFlow(3, mUserInteractor.getUserId(),
                this::handleGetDownloadedItems);
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.DOWNLOAD_SETTINGS.toString();
    }

    private void handleGetDownloadedItems(List<TrackDTO> trackDTOS) {
        if (trackDTOS.isEmpty()) {
            getView().initNoDownloadedTracks();
            getView().hideRemoveAllDataBtn();
            // With no tracks, the used figure is forced to 0 rather than read from the download
            // manager.
            getView().initDownloadsMemory(0);
        } else {
            getView().initDownloadedTracksNum(trackDTOS.size());
            getView().showRemoveAllDataBtn();
            // Used memory is shown as a whole number of MB; for example, 52,428,800 gives 50.
            getView().initDownloadsMemory((int) (mDownloadManager.getUsedMemory() / MB));
        }

        renderMemoryConsumedSize(mDownloadManager.getAvailableMemory() / GB);
    }

    private void renderMemoryConsumedSize(float availableMemory) {
        mUserInteractor.fetchStorageType(mUserInteractor.getUserId(),
                (Integer dbStorageType) -> onFetchStorageType(dbStorageType, availableMemory));
    }

    // Storage type 1 selects the external card
    private void onFetchStorageType(int dbStorageType, float availableMemory) {
        // A stored type of 1 is not enough on its own: if no external storage is mounted, the
        // phone icon and phone figure are shown instead.
        if (mDownloadManager.isExternalMounted() && 1 == dbStorageType) {
            getView().setCardStorageIcon();
            getView().initAvailableCardMemory(availableMemory);
        } else {
            getView().setPhoneStorageIcon();
            getView().initAvailablePhoneMemory(availableMemory);
        }
    }

    public void handleBackClick() {
        getView().popFromStack();
    }

    public void handleOnRemoveClick() {
        mDownloadManager.removeAll();
    }

    public void handleStorageContainerClick() {
        // The switch popup is offered only while external storage is mounted; otherwise the click
        // does nothing.
        if (mDownloadManager.isExternalMounted()) {
            getView().showSwitchStoragePopup();
        }
    }

    public void handleUpdateDownloadSettingsEvent(UpdateDownloadSettingsEvent event) {
        mTrackInteractor.fetchDownloadTracks(3, mUserInteractor.getUserId(),
                this::handleGetDownloadedItems);
    }

    @Override
    public void destroy() {
        // Setting the field to null after disposing makes a second destroy a no-op.
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        mTrackFlowDisposable = null;
    }
}
