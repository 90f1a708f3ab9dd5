/*
 * Runs the phone-number login screen. handlePhoneChanged keeps the latest number and toggles the
 * next button; handleNextClick sends that number to UserInteractor under the key "phone" behind an
 * overlay progress. A true result caches the returned identifier and opens verification, a false
 * one is mapped by ErrorMapper into an error, and a thrown failure shows a network or server
 * message; every failure path posts an auth error event. Between handleOnStart and handleOnStop
 * the presenter is on the default EventBus, where TriggerProgressEvent toggles the overlay
 * progress.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.LoginPhoneDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.TriggerProgressEvent;
import genesis.nur.music.model.mapper.ErrorMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.PhoneLoginView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {

    private static final String TAG = PhoneLoginPresenter.class.getSimpleName();

    @Inject
    UserInteractor mUserInteractor;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    ErrorMapper mErrorMapper;

    /**
     * Latest number from the input, empty until the first change; it is sent on next and attached
     * to every auth error event.
     */
    private String mPhone = "";

    public void init() {
        getView().addAlternativeLogin();
        getView().initAdaptiveWeights();
        getView().registerKeyboardVisibilityListener();
        // Format string for the phone field, passed to the view as is.
        getView().initPhoneLoginET("+7 7[00] [000]-[00]-[00]");
    }

    public void handleAnimationFinished() {
        getView().requestPhoneETFocus();
    }

    public void handlePhoneChanged(final boolean isEnabled, final String phone) {
        mPhone = phone;
        getView().enableNextBtn(isEnabled);
    }

    public void handleBack() {
        getView().removeKeyBoard();
        getView().popFromStack();
    }

    public void handleNextClick() {
        getView().startOverlayProgress();
        getView().removeKeyBoard();

        final Map<String, String> signInCredentials = new HashMap<>();
        signInCredentials.put("phone", mPhone);

        mUserInteractor.loginUserWithPhone(signInCredentials, this::handleLoginSuccess,
                this::handleError);

    }

    private void handleLoginSuccess(final LoginPhoneDTO loginPhoneDTO) {
        getView().stopOverlayProgress();
        getView().removeKeyBoard();
        // A false result is a rejected login rather than a transport failure, so it goes through
        // ErrorMapper instead of handleError.
        if (loginPhoneDTO.getResult()) {
            mUserInteractor.cacheLoginPhoneNumber(loginPhoneDTO.getIdentifier());
            getView().addPhoneVerificationScreen();
        } else
            renderError(mErrorMapper.map(loginPhoneDTO.getErrorDTO()));
    }

    private void renderError(final genesis.nur.music.model.Error error) {
        // Only errors of type "popup" are shown; any other type shows nothing but is still posted
        // to analytics.
        if ("popup".equals(error.getType()))
            getView().showErrorPopup(error.getTitle(), error.getMessage());

        mAnalyticsManager.postAuthErrorEvent("phone", error.getMessage(), mPhone);
    }

    private void handleError(final Throwable t) {
        Logger.e(TAG + " " + t.toString());
        getView().stopOverlayProgress();
        // An IOException gets the network-connection message; any other throwable gets the
        // internal-server message.
        if (t instanceof IOException)
            getView().showNetworkConnectionErrorMsg();
        else
            getView().showInternalServerErrorMsg();

        mAnalyticsManager.postAuthErrorEvent("phone", t.toString(), mPhone);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTriggerProgressEvent(final TriggerProgressEvent triggerProgressEvent) {
        if (triggerProgressEvent.isProgress())
            getView().startOverlayProgress();
        else
            getView().stopOverlayProgress();
    }

    public void handleOnStart() {
        EventBus.getDefault().register(this);
        // A cached number is restored into the field each time the screen starts.
        if (mUserInteractor.getLoginPhoneNumber() != null)
            getView().setPhoneNumber(mUserInteractor.getLoginPhoneNumber());
    }

    public void handleOnStop() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void destroy() {

    }
}
