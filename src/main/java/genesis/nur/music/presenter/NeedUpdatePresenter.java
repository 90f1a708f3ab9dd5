/*
 * Forwards screen events to the view: init asks it to load its image and handleClose asks it to
 * remove the popup.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.view.NeedUpdateView;

public class NeedUpdatePresenter extends BasePresenter<NeedUpdateView> {

    public void init() {
        getView().loadImage();
    }

    public void handleClose() {
        getView().removePopup();
    }

    @Override
    public void destroy() {

    }
}
