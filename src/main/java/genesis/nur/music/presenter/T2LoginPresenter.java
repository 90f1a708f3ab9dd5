/*
 * Handles the phone-number step of a T2 subscription login. init prepares the view, hands it a
 * phone mask and restores a cached number if there is one. Phone edits store the formatted number
 * and, once the view reports it complete, cache the raw digits. Activate sends the formatted
 * number as the "phone" entry to the subscription manager; success opens the verification screen
 * only for a premium result, and failures are split into network and server messages.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AuthPremiumT2DTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.T2LoginView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class T2LoginPresenter extends BasePresenter<T2LoginView> {

    private static final String TAG = "T2LoginPresenter";

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    SubscriptionManager mSubscriptionManager;
    @Inject
    UserInteractor mUserInteractor;

    private String mPhone;

    public T2LoginPresenter() {
        mPhone = "";
    }

    public void init() {
        getView().initAdaptiveWeights();
        getView().registerKeyboardVisibilityListener();
        getView().initPhoneLoginET("+7 7[00] [000]-[00]-[00]");
        String phone = mUserInteractor.getLoginPhoneNumber();
        if (phone != null) {
            getView().setPhoneNumber(phone);
        }
    }

    @Override
    public void destroy() {

    }

    public void handlePhoneChanged(boolean enabled, String phone, String rawPhone) {
        // Stored even while incomplete; the next button's enabled state comes from the view.
        mPhone = phone;
        getView().enableNextBtn(enabled);
        // The raw number is cached only when the input is complete, so init restores only a
        // finished number.
        if (enabled) {
            mUserInteractor.cacheLoginPhoneNumber(rawPhone);
        }
    }

    public void handleBack() {
        getView().removeKeyBoard();
        getView().popFromStack();
    }

    public void handleActivateClick() {
        getView().startOverlayProgress();
        getView().removeKeyBoard();
        Map<String, String> phone = new HashMap<>();
        // The formatted string is sent, not the raw digits that were cached.
        phone.put("phone", mPhone);

        mSubscriptionManager.createT2Subscription(phone,
                this::handleLoginSuccess, this::handleError);
    }

    private void handleLoginSuccess(AuthPremiumT2DTO authPremiumT2DTO) {
        getView().stopOverlayProgress();
        getView().removeKeyBoard();
        // A non-premium result just stops the progress and stays on this screen.
        if (authPremiumT2DTO.isT2Premium()) {
            getView().addPhoneVerificationScreen();
        }
    }

    private void handleError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
        getView().stopOverlayProgress();
        // IOException is treated as a connection problem; every other failure gets the
        // server-error message.
        if (throwable instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
        } else {
            getView().showInternalServerErrorMsg();
        }
    }
}
