/*
 * Lets the user choose phone memory or card memory as the download location. init asynchronously
 * reads the saved storage type (0 is phone, any other value is card), highlights that choice and
 * shows the free space on each in gigabytes. The toggles update the view and the pending choice,
 * and apply writes it to the download manager, saves it through the interactor, then broadcasts an
 * UpdateDownloadSettingsEvent and closes.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.UpdateDownloadSettingsEvent;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.SwitchStorageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SwitchStoragePresenter extends BasePagePresenter<SwitchStorageView> {

    private final static String TAG = "SwitchStoragePresenter";

    /**
     * Bytes per gigabyte as a float: 2147483648 bytes divided by GB gives 2.0.
     */
    private final static float GB = 1024f * 1024f * 1024f;

    @Inject
    UserInteractor mUserInteractor;
    @Inject
    DownloadManager mDownloadManager;

    /**
     * Starts true and is changed only by the two toggle handlers; init does not set it from the
     * fetched type.
     */
    private boolean mIsPhoneMemory;

    public SwitchStoragePresenter() {
        mIsPhoneMemory = true;
    }

    public void init() {
        mUserInteractor.fetchStorageType(mUserInteractor.getUserId(),
                storageType -> onFetchStorageType((int) storageType));
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.SWITCH_STORAGE_POPUP.toString();
    }

    private void onFetchStorageType(int storageType) {
        if (storageType == 0) {
            getView().enablePhoneMemory();
        } else {
            getView().enableCardMemory();
        }
        // Float division, so fractional gigabytes are kept.
        getView().initAvailablePhoneMemory(mDownloadManager.getAvailablePhoneMemory() / GB);
        getView().initAvailableCardMemory(mDownloadManager.getAvailableCardMemory() / GB);
    }

    @Override
    public void destroy() {

    }

    public void handlePhoneMemoryToggle() {
        getView().enableApplyBtn();
        getView().enablePhoneMemory();
        getView().disableCardMemory();
        mIsPhoneMemory = true;
    }

    public void handleCardMemoryToggle() {
        getView().enableApplyBtn();
        getView().enableCardMemory();
        getView().disablePhoneMemory();
        mIsPhoneMemory = false;
    }

    public void handleClose() {
        getView().popFromStack();
    }

    public void handleOnApplyClick() {
        // Encodes the choice with the same 0/1 scheme that onFetchStorageType reads.
        int storageType = mIsPhoneMemory ? 0 : 1;
        // The download directory switches immediately, before the save completes; the event and
        // the close wait for the save callback.
        mDownloadManager.setDownloadDataDir(storageType);
        mUserInteractor.saveStorageType(storageType, mUserInteractor.getUserId(),
                this::onCacheStorageType);
    }

    private void onCacheStorageType() {
        EventBus.getDefault().post(new UpdateDownloadSettingsEvent());
        getView().popFromStack();
    }
}
