/*
 * Drives a screen where the user picks a region (filial) and types a customer login, then
 * activates a KZ subscription with both values. The loading spinner is hidden only when two things
 * have both happened, the filial fetch result and the end of the opening animation, which are
 * tracked by mHasResult and mOpenAnimationFinished. Region choices arrive as RegionSelectedEvent
 * on the default EventBus, which is subscribed only between handleOnStart and handleOnStop. On any
 * HTTP 401 the token is refreshed and the same request is run again, and the view logs out if the
 * refresh fails. A successful premium activation fetches the user's subscriptions for analytics
 * and posts a GotSubscriptionEvent.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AuthPremiumKzDTO;
import genesis.nur.music.domain.FilialDTO;
import genesis.nur.music.domain.PremiumDTO;
import genesis.nur.music.domain.SubscriptionDTO;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.GotSubscriptionEvent;
import genesis.nur.music.event.RegionSelectedEvent;
import genesis.nur.music.model.Error;
import genesis.nur.music.model.mapper.ErrorMapper;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.KzLoginView;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class KzLoginPresenter extends BasePagePresenter<KzLoginView> {

    private static final String TAG = KzLoginPresenter.class.getSimpleName();

    /**
     * Together with MAX_LOGIN_SIZE this sets the accepted login length to 5 to 7 characters,
     * inclusive. A shorter login keeps the activate button disabled. Longer input is rejected in
     * handleLoginChanged.
     */
    private static final int MIN_LOGIN_SIZE = 5;
    private static final int MAX_LOGIN_SIZE = 7;

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    SubscriptionManager mSubscriptionManager;
    @Inject
    DownloadManager mDownloadManager;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    ErrorMapper mErrorMapper;

    /**
     * The spinner is stopped by whichever of the animation callback or the fetch callback runs
     * second. Each one checks the other's flag.
     */
    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;
    /**
     * The value -1 means no region has been chosen yet. While it holds, login edits never enable
     * or disable the activate button.
     */
    private int mFilial = -1;
    /**
     * Holds the last accepted login, which is never longer than MAX_LOGIN_SIZE. It is restored
     * into the field when the user types past the limit.
     */
    private String mLogin = "";

    /**
     * When the filials are already cached, the view is set up at once with no spinner. Otherwise
     * the view waits for onFetchFilials, or for handleRequestError on failure.
     */
    public void init() {
        if (mUserInteractor.getFilials().isEmpty()) {
            getView().startProgress();
            mUserInteractor.fetchFilials(filials -> onFetchFilials(), this::handleRequestError);
        } else {
            getView().initAdaptiveWeights();
            getView().registerKeyboardVisibilityListener();
            getView().initRegionView();
        }
    }

    private void onFetchFilials() {
        getView().initAdaptiveWeights();
        getView().registerKeyboardVisibilityListener();
        getView().initRegionView();

        // If the animation is still running, the spinner stays up, and handleOpenAnimationFinished
        // stops it later because mHasResult is true by then.
        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }

        mHasResult = true;
    }

    private void handleRequestError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());

        // A 401 refreshes the token and then fetches the filials again with the same handlers, so
        // another 401 goes through this branch again. NetworkRestrictedException is tested before
        // the IOException branch, so it wins if it is also an IOException.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            // Token expired: refresh it and retry the request
            mUserAuthenticator.refreshToken(str -> mUserInteractor.fetchFilials(filials -> onFetchFilials(), this::handleRequestError),
                    err -> getView().logout());

        } else if (throwable instanceof NetworkRestrictedException) {
            getView().stopProgress();
            getView().showNetworkRestrictionError();

        } else if (throwable instanceof IOException) {
            getView().stopProgress();
            getView().showConnectivityError();

        } else {
            getView().stopProgress();
            getView().showUnknownError();
        }
    }

    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;

        if (mHasResult) {
            getView().stopProgress();
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.KZ_LOGIN.toString();
    }

    public void handleLoginChanged(String login) {
        // Example: "1234" is stored and the button is disabled (4 < 5). "12345" is stored and the
        // button is enabled if a region is set. "12345678" (8 > 7) is not stored.
        if (login.length() <= MAX_LOGIN_SIZE) {
            mLogin = login;

            if (mFilial != -1) {
                getView().enableActivateBtn(login.length() >= MIN_LOGIN_SIZE);
            }

        } else {
            // Writes the previously accepted value back into the field. For example, typing an
            // eighth character reverts the field to the stored 7-character login.
            getView().setLoginLimitText(mLogin);
        }
    }

    /**
     * Sends mFilial and mLogin as they stand and does not check them here. The presenter enables
     * the button only when a region is set and the login is 5 to 7 characters long.
     */
    public void handleActivateClick() {
        getView().startOverlayProgress();
        getView().removeKeyBoard();

        Map<String, String> parameters = new HashMap<>();
        // The id is sent in decimal text form; for example, 12 becomes "12".
        parameters.put("filial_id", String.valueOf(mFilial));
        parameters.put("customer_id", mLogin);

        mSubscriptionManager.createKzSubscription(parameters, this::handleLoginSuccess, this::handleError);
    }

    private void handleLoginSuccess(AuthPremiumKzDTO authPremiumKz) {
        getView().stopOverlayProgress();
        getView().removeKeyBoard();

        // A false premium flag is not treated as a transport error. The server's error DTO is
        // mapped and rendered instead.
        if (authPremiumKz.isKzPremium()) {
            // The subscription list is used only to send the success-open analytics event. A
            // failure here does not affect the login result.
            mSubscriptionManager.getUserSubscriptions(this::handleGetUserSubscriptionsSuccess, this::handleGetUserSubscriptionsError);

            EventBus.getDefault().post(new GotSubscriptionEvent());

            mAnalyticsManager.postKzPremiumAuthSuccessEvent();

        } else {
            renderError(mErrorMapper.map(authPremiumKz.getErrorDTO()));
        }

    }

    private void handleGetUserSubscriptionsSuccess(PremiumDTO premiumDTO) {
        for (SubscriptionDTO subscriptionDTO : premiumDTO.getSubscriptionDTOS()) {
            // The expiry arrives in seconds and is scaled to milliseconds. For example,
            // 1,700,000,000 s becomes 1,700,000,000,000 ms. The UTC calendar's getTimeInMillis is
            // epoch milliseconds whatever the zone, so the two values compare directly.
            long timeExpire = subscriptionDTO.getTimeExpire() * 1000L;
            long currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            long timeLeft = timeExpire - currentTime;

            // Only the first kz_telecom subscription that is active and not yet expired produces
            // an event, because the method returns right after it. If nothing matches, no event is
            // sent.
            if ("kz_telecom".equals(subscriptionDTO.getType()) && subscriptionDTO.isActive() && timeLeft > 0) {
                mAnalyticsManager.postSubscriptionSuccessOpenEvent("kz_telecom", subscriptionDTO.getSubscriptionId());
                return;
            }
        }
    }

    private void handleGetUserSubscriptionsError(Throwable throwable) {
        // The fallback event carries no subscription id, because the list could not be read.
        mAnalyticsManager.postSubscriptionSuccessOpenEvent("kz_telecom");
    }

    private void handleError(Throwable throwable) {
        Logger.e(TAG + throwable.toString());

        // A 401 refreshes the token and then reruns handleActivateClick. That restarts the overlay
        // progress and rebuilds the parameters from the current mFilial and mLogin.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            // Token expired: refresh it and retry the activation
            mUserAuthenticator.refreshToken(str -> handleActivateClick(), err -> getView().logout());

        } else if (throwable instanceof IOException) {
            getView().stopOverlayProgress();
            getView().showNetworkConnectionErrorMsg();

            // Only the IOException branch sends a failure analytics event. Other exceptions just
            // show the server error message.
            mAnalyticsManager.postKzPremiumAuthErrorEvent(throwable.toString());

        } else {
            getView().stopOverlayProgress();
            getView().showInternalServerErrorMsg();
        }
    }

    private void renderError(Error error) {
        // Only the "popup" type shows anything on screen. Every other type is only reported to
        // analytics, with the overlay progress already stopped by handleLoginSuccess.
        if ("popup".equals(error.getType())) {
            getView().showNotAvailableKzPremiumPopup(error.getTitle(), error.getMessage(), error.getContentType());
        }

        mAnalyticsManager.postKzPremiumAuthErrorEvent(error.getMessage());
    }

    /**
     * This is the retry path after a fetch error. It hides the error container and repeats the
     * fetch that init starts, with the same callbacks.
     */
    public void handleUpdateClick() {
        getView().hideErrorContainer();
        getView().startProgress();

        mUserInteractor.fetchFilials(filials -> onFetchFilials(), this::handleRequestError);
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handleRegionsClick() {
        getView().removeKeyBoard();
        getView().showRegionsPopup();
    }

    public void handleInfoClick() {
        getView().showInfoPopup();
    }

    public void handleOnStart() {
        // Registration must be matched by handleOnStop. Region events posted while the screen is
        // stopped are not delivered.
        EventBus.getDefault().register(this);
    }

    public void handleOnStop() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void destroy() {

    }

    /**
     * Delivered on the main thread. The event position indexes the cached filial list, so that
     * list must still hold the entries the region popup showed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegionSelectedEvent(RegionSelectedEvent event) {
        mFilial = ((FilialDTO) mUserInteractor.getFilials().get(event.getPosition())).getId();

        // This only enables the button and never disables it. For example, with login "123" the
        // button stays off until handleLoginChanged sees 5 or more characters.
        if (mLogin.length() >= MIN_LOGIN_SIZE && mLogin.length() <= MAX_LOGIN_SIZE) {
            getView().enableActivateBtn(true);
        }

        getView().setRegion(((FilialDTO) mUserInteractor.getFilials().get(event.getPosition())).getFilial());
    }

}
