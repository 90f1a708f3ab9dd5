/*
 * Chooses which restriction message a network popup shows and routes its buttons. init combines
 * the connection mode stored in UserInteractor with the requested allowType to call exactly one
 * view initializer. handleGoToSettings opens the settings section that matches that mode and then
 * closes the popup.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.view.NetworkConnectionPopUpView;

import javax.inject.Inject;

public class NetworkConnectionPopUpPresenter extends BasePresenter<NetworkConnectionPopUpView> {

    @Inject
    UserInteractor mUserInteractor;

    /**
     * allowType 1 selects a downloading message and 0 a listening message; allowType 2 has a
     * message only in mode 2. Any mode or allowType outside these cases leaves the view unchanged.
     */
    public void init(int allowType) {
        switch (mUserInteractor.getConnectionMode()) {
            case 0:
                if (allowType == 1) {
                    getView().initDownloadingRestriction();
                } else if (allowType == 0) {
                    getView().initListeningRestriction();
                }
                break;
            case 1:
                if (allowType == 1) {
                    getView().initWifiDownloadingRestriction();
                } else if (allowType == 0) {
                    getView().initWifiListeningRestriction();
                }
                break;
            case 2:
                if (allowType == 1) {
                    getView().initOfflineDownloadingRestrictionMsg();
                } else if (allowType == 0) {
                    getView().initOfflineListeningRestrictionMsg();
                } else if (allowType == 2) {
                    getView().initOfflineAddingToQueueRestrictionMsg();
                }
                break;
        }
    }

    public void handleGoToSettings() {
        // Collapses the full-screen player first so the settings screen is not opened behind it;
        // the popup is popped only after navigation.
        getView().collapseFullscreenPlayer();
        int mode = mUserInteractor.getConnectionMode();
        if (mode == 1 || mode == 2) {
            getView().openSettingsScreen("internetConnectionContainer");
        } else {
            getView().openSettingsScreen("mobileConnectionDownloadContainer");
        }
        getView().popFromStack();
    }

    public void handleClose() {
        getView().popFromStack();
    }

    @Override
    public void destroy() {

    }
}
