/*
 * Handles a popup for leaving offline mode. handleOnlineClick sets connection mode 0 in both the
 * cache and the saved user settings, shows a message, posts a PreviousActionEvent on the default
 * EventBus and closes the popup. handleClose only closes it.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.PreviousActionEvent;
import genesis.nur.music.view.OfflinePopUpView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OfflinePopUpPresenter extends BasePresenter<OfflinePopUpView> {

    @Inject
    UserInteractor mUserInteractor;

    public void handleOnlineClick() {
        mUserInteractor.cacheConnectionMode(0);
        mUserInteractor.saveConnectionMode(0, mUserInteractor.getUserId());
        getView().showMobileConnectionMsg();
        EventBus.getDefault().post(new PreviousActionEvent());
        getView().popFromStack();
    }

    public void handleClose() {
        getView().popFromStack();
    }

    @Override
    public void destroy() {

    }
}
