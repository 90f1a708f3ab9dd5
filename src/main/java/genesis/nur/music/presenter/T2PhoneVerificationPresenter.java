/*
 * Runs a four-box verification-code entry screen and a resend countdown. Typed characters build up
 * mCode, and its length chooses which box gets focus next; clearing a box drops the last character
 * and moves focus back. A SyncUpdater calls onUpdate on each tick of the interval 1000; it counts
 * down from 30, then re-enables the resend button and stops itself. init starts the first
 * countdown, a resend click starts another, and destroy stops the updater.
 */
package genesis.nur.music.presenter;

import android.os.Handler;
import android.view.KeyEvent;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.SyncUpdater;
import genesis.nur.music.view.T2PhoneVerificationView;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

public class T2PhoneVerificationPresenter extends BasePresenter<T2PhoneVerificationView> implements SyncUpdater.Dispatcher {

    private static final String TAG = "T2PhoneVerificationPresenter";

    private static final int SEND_CODE_PERIOD = 30;
    private static final int UPDATE_INTERVAL_PERIOD = 1000;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserInteractor mUserInteractor;

    /**
     * Calls back onUpdate on this presenter; created with the presenter, started in init.
     */
    private SyncUpdater mSyncUpdater = new SyncUpdater(this, 0, UPDATE_INTERVAL_PERIOD);
    /**
     * Characters entered so far, one per box; its length drives focus.
     */
    private StringBuilder mCode = new StringBuilder();
    /**
     * Ticks elapsed in the current countdown; reset to 0 when it ends.
     */
    private int mCount;

    public void init() {
        getView().initAdaptiveWeights();
        getView().registerKeyboardVisibilityListener();
        getView().initFocusChangeListeners();
        getView().setPhoneNumber(mUserInteractor.getLoginPhoneNumber());

        mSyncUpdater.startUpdates();
    }


    @Override
    public void destroy() {
        mSyncUpdater.stopUpdates();
    }

    public boolean handleOnETTouch() {
        // Consumes the touch and focuses the box for the next character, whichever box was
        // touched.
        requestETFocus();
        return true;
    }

    public boolean handleETKeyEvent(int keyCode) {
        // Returns false so the key is not consumed and the view still performs the deletion.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            requestETFocusWhenDelete();
        }
        return false;
    }

    public void handleETChanged(String code) {
        // An empty value means a box was cleared: with mCode "12", clearing leaves "1" and focuses
        // box 1.
        if (code.isEmpty()) {
            if (mCode.length() > 0) {
                mCode.deleteCharAt(mCode.length() - 1);
            }
            requestETFocusWhenDelete();
        } else {
            // With mCode "12", typing "3" gives length 3 and focus moves to box 4.
            mCode.append(code);
            requestETFocus();
        }
    }

    private void requestETFocusWhenDelete() {
        // Lengths 0 and 4 or more leave focus where it is.
        if (mCode.length() == 1) {
            getView().requestET1Focus();
        } else if (mCode.length() == 2) {
            getView().requestET2Focus();
        } else if (mCode.length() == 3) {
            getView().requestET3Focus();
        }
    }

    private void requestETFocus() {
        if (mCode.toString().isEmpty()) {
            getView().requestET1Focus();
        } else if (mCode.length() == 1) {
            getView().requestET2Focus();
        } else if (mCode.length() == 2) {
            getView().requestET3Focus();
        } else if (mCode.length() == 3) {
            getView().requestET4Focus();
        }
    }

    public void handleBack() {
        getView().removeKeyBoard();
        getView().popFromStack();
    }

    public void handleActivateClick() {

    }

    private void handleError(Throwable throwable, Map<String, String> credentials) {
        Logger.e(TAG + " " + throwable.toString());
        if (throwable instanceof IOException) {
            getView().showNetworkConnectionErrorMsg();
        } else {
            getView().showInternalServerErrorMsg();
        }
    }

    private void handleLoginSuccess(String aString) {
        mAnalyticsManager.postMainScreenOpenEvent("login");
    }

    public void handleSendCodeClick() {
        // mCount was reset to 0 when the previous countdown ended, so the countdown starts again
        // from 30.
        mSyncUpdater.startUpdates();
        getView().dismissError();
    }

    @Override
    public void onUpdate() {
        // Ticks with mCount 0 to 30 show 30 down to 0; the 32nd tick, with mCount 31, ends the
        // countdown.
        if (mCount == SEND_CODE_PERIOD + 1) {
            getView().setSendCodeClickable(true);
            getView().setSendCodeText();
            getView().setSendCodeTextColor();
            // The stop is posted to the current thread's looper rather than called directly, so it
            // runs after this onUpdate returns.
            new Handler().post(() -> mSyncUpdater.stopUpdates());
            mCount = 0;
            getView().renderError("error");
        } else {
            getView().setSendCodeClickable(false);
            getView().setSendCodeCountDown(SEND_CODE_PERIOD - mCount);
            getView().setSendCodeCountDownTextColor();
            mCount++;
        }
    }
}
