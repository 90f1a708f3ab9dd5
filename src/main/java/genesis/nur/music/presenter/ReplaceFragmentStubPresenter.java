/*
 * Presenter whose only job is to tell its view to remove a stub once the opening animation
 * finishes.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.view.ReplaceFragmentStubView;

public class ReplaceFragmentStubPresenter extends BasePresenter<ReplaceFragmentStubView> {

    @Override
    public void destroy() {

    }

    public void handleOpenAnimationFinished() {
       getView().removeStub();
    }
}
