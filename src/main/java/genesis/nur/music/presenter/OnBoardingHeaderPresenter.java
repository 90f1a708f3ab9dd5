/*
 * Presenter for the onboarding header: init shows the given title, handleClose asks the view to
 * close onboarding, and with no state held destroy has nothing to release.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.view.OnBoardingHeaderView;

import javax.inject.Inject;

public class OnBoardingHeaderPresenter extends BasePresenter<OnBoardingHeaderView> {

    @Inject
    OnBoardingHeaderPresenter() {

    }

    public void init(final String title) {
        getView().initTitle(title);
    }

    public void handleClose() {
        getView().closeOnBoarding();
    }

    @Override
    public void destroy() {

    }

}
