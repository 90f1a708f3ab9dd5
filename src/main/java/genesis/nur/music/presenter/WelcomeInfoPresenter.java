/*
 * Passes a welcome page's title and message to its view through init; destroy has nothing to
 * release.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.view.WelcomeInfoView;

public class WelcomeInfoPresenter extends BasePresenter<WelcomeInfoView> {

    @Override
    public void destroy() {

    }

    public void init(String title, String message) {
        getView().initTitle(title);
        getView().initMessage(message);
    }
}
