/*
 * Force-update screen presenter: init asks the view to load images; destroy releases nothing.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.view.ForceUpdateView;

public class ForceUpdatePresenter extends BasePresenter<ForceUpdateView> {

    public void init() {
        getView().loadImages();
    }

    @Override
    public void destroy() {

    }
}
