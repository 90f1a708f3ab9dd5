/*
 * Shows the user's filials in a popup list. A click announces the chosen position through the
 * default EventBus and then closes the popup.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.RegionSelectedEvent;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.RegionsPopupView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegionsPopupPresenter extends BasePagePresenter<RegionsPopupView> {

    @Inject
    UserInteractor userInteractor;

    public void init() {
        RegionsPopupView view = getView();
        view.initList(userInteractor.getFilials());
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.REGIONS_POPUP.toString();
    }

    @Override
    public void destroy() {

    }

    /**
     * Only the clicked position is sent, so subscribers must look it up in the same list the popup
     * was given.
     */
    public void handleRegionClick(int position) {
        RegionSelectedEvent event = new RegionSelectedEvent();
        event.setPosition(position);
        EventBus.getDefault().post(event);
        getView().popFromStack();
    }

    public void handleClose() {
        getView().popFromStack();
    }
}
