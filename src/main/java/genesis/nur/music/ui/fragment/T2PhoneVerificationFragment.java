/*
 * Shows a four-box code-entry screen for phone verification and passes every touch, key and text
 * change in the four EditTexts to a presenter. The presenter calls back through the view interface
 * to move focus, show or clear the error style, run the resend countdown and leave the screen. The
 * presenter is created and injected in onCreate, attached after the views are bound, initialised
 * in onActivityCreated, detached in onDestroyView and destroyed in onDestroy. When the keyboard
 * opens, the vertical weights of the top and bottom containers are animated so the top container
 * shrinks. When the keyboard closes, both are animated back to their saved weights.
 */
package genesis.nur.music.ui.fragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.T2PhoneVerificationPresenter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.KeyboardVisibilityHandler;
import genesis.nur.music.view.T2PhoneVerificationView;

public class T2PhoneVerificationFragment extends BaseFragment implements T2PhoneVerificationView,
        KeyboardVisibilityHandler.KeyboardVisibilityListener {
    @BindDrawable(R.drawable.bckgd_code_verification)
    Drawable mCodeVerificationBckgd;
    @BindDrawable(R.drawable.bckgd_error_code_verification)
    Drawable mErrorCodeVerificationBckgd;
    @BindView(R.id.adaptive_top_container)
    ConstraintLayout mAdaptiveTopContainer;
    @BindView(R.id.adaptive_bottom_container)
    View mAdaptiveBottomContainer;
    @BindView(R.id.et_1)
    EditText mET1;
    @BindView(R.id.et_2)
    EditText mET2;
    @BindView(R.id.et_3)
    EditText mET3;
    @BindView(R.id.et_4)
    EditText mET4;
    @BindView(R.id.code_verification_background)
    View mCodeVerificationBackground;
    @BindView(R.id.code_error_tv)
    TextView mCodeErrorTv;
    @BindView(R.id.phone_number)
    TextView mPhoneTv;
    @BindView(R.id.send_code_tv)
    TextView mSendCodeTv;
    private T2PhoneVerificationPresenter mT2PhoneVerificationPresenter;
    /**
     * These are the baseline vertical weights read in initAdaptiveWeights. squeezeLayout starts
     * from them and expandLayout returns to them, so they must be read before any keyboard
     * callback squeezes the layout.
     */
    private float mATCWeight;
    private float mABCWeight;
    /**
     * Status bar height in pixels. It stays 0 when the platform dimen can't be found, and
     * onVisibilityChanged adds it to the keyboard height.
     */
    private int mStatusBarHeight;
    @BindColor(R.color.button_underline_color)
    ColorStateList mButtonUnderLineColor;
    @BindColor(R.color.alpha_white)
    int mAlphaWhiteColor;
    @BindColor(R.color.color_error)
    int mErrorColor;
    @BindString(R.string.t2_send_code_again)
    String mSendCodeAgain;
    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;
    @BindString(R.string.vk_error_msg)
    String mVkErrorMsg;
    @BindString(R.string.google_error_msg)
    String mGoogleErrorMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate, so it already has its
        // dependencies when any later callback reaches it.
        mT2PhoneVerificationPresenter = new T2PhoneVerificationPresenter();
        getComponent(MainActivityComponent.class).inject(mT2PhoneVerificationPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_t2_phone_verification, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // The view is attached only after ButterKnife has bound the fields, so presenter calls
        // into this view find non-null widgets.
        mT2PhoneVerificationPresenter.attachView(this);

        // The platform's status_bar_height dimen is looked up by name. getIdentifier returns 0
        // when it is absent, which is why the value is read only for a positive id.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            mStatusBarHeight = getResources().getDimensionPixelSize(resourceId);

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs once the view is bound and attached, so any view methods it triggers have
        // their widgets ready.
        mT2PhoneVerificationPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initAdaptiveWeights() {
        // Captures the weights as the layout defines them, before any squeeze has changed them.
        mATCWeight = getConstrainLP(mAdaptiveTopContainer).verticalWeight;
        mABCWeight = getConstrainLP(mAdaptiveBottomContainer).verticalWeight;
    }

    @Override
    public void registerKeyboardVisibilityListener() {
        // Registered against the current activity. onDestroyView unregisters with the same
        // activity and listener.
        KeyboardVisibilityHandler.getDefault().registerVisibilityListener(getActivity(), this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initFocusChangeListeners() {
        // The presenter's return value becomes the listener's result. When it returns true, the
        // touch is consumed and the EditText's own touch handling (focus, cursor) does not run.
        mET1.setOnTouchListener((v, event) -> mT2PhoneVerificationPresenter.handleOnETTouch());
        mET2.setOnTouchListener((v, event) -> mT2PhoneVerificationPresenter.handleOnETTouch());
        mET3.setOnTouchListener((v, event) -> mT2PhoneVerificationPresenter.handleOnETTouch());
        mET4.setOnTouchListener((v, event) -> mT2PhoneVerificationPresenter.handleOnETTouch());
        // Key events from all four boxes go to one handler that gets only the key code, not which
        // box fired. A true result consumes the key.
        mET1.setOnKeyListener((v, keyCode, event) -> mT2PhoneVerificationPresenter.handleETKeyEvent(keyCode));
        mET2.setOnKeyListener((v, keyCode, event) -> mT2PhoneVerificationPresenter.handleETKeyEvent(keyCode));
        mET3.setOnKeyListener((v, keyCode, event) -> mT2PhoneVerificationPresenter.handleETKeyEvent(keyCode));
        mET4.setOnKeyListener((v, keyCode, event) -> mT2PhoneVerificationPresenter.handleETKeyEvent(keyCode));
    }

    @Override
    public void setSendCodeClickable(boolean clickable) {
        mSendCodeTv.setClickable(clickable);
    }

    @Override
    public void setSendCodeCountDown(int seconds) {
        // getQuantityString picks the plural form from seconds and also uses seconds as the format
        // argument. For example, 1 selects the "one" form and 5 the "other" form in English.
        String sendCodeText = getResources().getQuantityString(R.plurals.t2_send_code_again_in, seconds, seconds);
        mSendCodeTv.setText(sendCodeText);
    }

    @Override
    public void setSendCodeCountDownTextColor() {
        mSendCodeTv.setTextColor(mAlphaWhiteColor);
    }

    @Override
    public void setSendCodeText() {
        // The underline spans the whole string, from 0 to its length.
        SpannableString sendCodeStr = new SpannableString(mSendCodeAgain);
        sendCodeStr.setSpan(new UnderlineSpan(), 0, mSendCodeAgain.length(), 0);
        mSendCodeTv.setText(sendCodeStr);
    }

    @Override
    public void setSendCodeTextColor() {
        // A ColorStateList is used here, unlike the single int colour of the countdown, so the
        // colour can follow the view's state.
        mSendCodeTv.setTextColor(mButtonUnderLineColor);
    }

    @Override
    public void dismissError() {
        mCodeVerificationBackground.setBackground(mCodeVerificationBckgd);
        mCodeErrorTv.setVisibility(View.GONE);
        // Resets the digits to black, undoing the error colour set by renderError.
        mET1.setTextColor(Color.BLACK);
        mET2.setTextColor(Color.BLACK);
        mET3.setTextColor(Color.BLACK);
        mET4.setTextColor(Color.BLACK);
    }

    @Override
    public void renderError(String text) {
        mCodeVerificationBackground.setBackground(mErrorCodeVerificationBckgd);
        mCodeErrorTv.setVisibility(View.VISIBLE);
        mCodeErrorTv.setText(text);
        mET1.setTextColor(mErrorColor);
        mET2.setTextColor(mErrorColor);
        mET3.setTextColor(mErrorColor);
        mET4.setTextColor(mErrorColor);
    }

    @Override
    public void requestET1Focus() {
        // Each requestETnFocus method focuses one box, clears the other three so only one keeps
        // focus, then opens the keyboard.
        mET1.requestFocus();
        mET2.clearFocus();
        mET3.clearFocus();
        mET4.clearFocus();
        showKeyBoard();
    }

    @Override
    public void requestET2Focus() {
        mET2.requestFocus();
        mET1.clearFocus();
        mET3.clearFocus();
        mET4.clearFocus();
        showKeyBoard();
    }

    @Override
    public void requestET3Focus() {
        mET3.requestFocus();
        mET1.clearFocus();
        mET2.clearFocus();
        mET4.clearFocus();
        showKeyBoard();
    }

    @Override
    public void requestET4Focus() {
        mET4.requestFocus();
        mET1.clearFocus();
        mET2.clearFocus();
        mET3.clearFocus();
        showKeyBoard();
    }

    @Override
    public void setPhoneNumber(String phone) {
        mPhoneTv.setText(phone);
    }

    @Override
    public void showNetworkConnectionErrorMsg() {
        GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInternalServerErrorMsg() {
        GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void popFromStack() {
        // Leaves the screen through the activity's back handling, the same path as the system back
        // key.
        getBaseActivity().onBackPressed();
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }

    @Override
    public void onVisibilityChanged(boolean visible, int keyboardHeight) {
        // Example: a keyboard of 800 px plus a 60 px status bar gives 860. With a root height of
        // 2000, the top weight becomes 0.43, but only if 860 is below the top container's bottom
        // edge in pixels.
        keyboardHeight += mStatusBarHeight;
        // Shrink the top container when the keyboard would cover it, restore it otherwise
        if (visible && keyboardHeight < mAdaptiveTopContainer.getBottom()) {
            float topWeight = (float)keyboardHeight / (float) mRootView.getHeight();
            // The new top weight is a fraction of the root height, not of the current weight sum.
            squeezeLayout(topWeight);
        } else if (getConstrainLP(mAdaptiveTopContainer).verticalWeight < mATCWeight) {
            // The layout is only restored when the top weight is below its saved value, so a hide
            // event with the layout already at rest starts no animation.
            expandLayout();
        }
    }

    /**
     * Over 200 ms the top weight moves from mATCWeight to keyboard_weight, and the bottom weight
     * gains exactly what the top loses, so their sum stays constant. Example: saved weights 1 and
     * 1 with keyboard_weight 0.43 give 0.715/1.285 at half time and 0.43/1.57 at the end. It
     * always starts from the saved weights, not the current ones.
     */
    private void squeezeLayout(final float keyboard_weight) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams paramsATC, paramsABC;
                paramsATC  = getConstrainLP(mAdaptiveTopContainer);
                paramsABC = getConstrainLP(mAdaptiveBottomContainer);

                paramsATC.verticalWeight = mATCWeight - (mATCWeight - keyboard_weight) * interpolatedTime;
                paramsABC.verticalWeight = mABCWeight + (mATCWeight - keyboard_weight) * interpolatedTime;

                // Setting the params again on each frame is what makes the new weights take effect
                // in layout. The Transformation argument is left untouched.
                mAdaptiveTopContainer.setLayoutParams(paramsATC);
                mAdaptiveBottomContainer.setLayoutParams(paramsABC);
            }
        };
        a.setDuration(200);

        // The animation is started on the top container only to get per-frame callbacks, and both
        // containers are updated inside them.
        mAdaptiveTopContainer.startAnimation(a);
    }

    /**
     * Each frame moves the current weights toward the saved ones by interpolatedTime times the
     * remaining gap, starting from wherever a squeeze left them. At interpolatedTime 1 they land
     * exactly on mATCWeight and mABCWeight.
     */
    private void expandLayout() {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams paramsATC, paramsABC;
                paramsATC  = getConstrainLP(mAdaptiveTopContainer);
                paramsABC = getConstrainLP(mAdaptiveBottomContainer);

                paramsATC.verticalWeight += (mATCWeight - paramsATC.verticalWeight) * interpolatedTime;
                paramsABC.verticalWeight += (mABCWeight - paramsABC.verticalWeight) * interpolatedTime;

                mAdaptiveTopContainer.setLayoutParams(paramsATC);
                mAdaptiveBottomContainer.setLayoutParams(paramsABC);
            }
        };
        a.setDuration(200);

        mAdaptiveTopContainer.startAnimation(a);
    }

    /**
     * Both containers must be direct children of a ConstraintLayout, otherwise this cast throws
     * ClassCastException.
     */
    private ConstraintLayout.LayoutParams getConstrainLP(View view) {
        return (ConstraintLayout.LayoutParams) view.getLayoutParams();
    }

    @OnTextChanged(R.id.et_1)
    void onET1Changed(CharSequence s) {
        // The presenter receives only the new text, not which of the four boxes changed.
        mT2PhoneVerificationPresenter.handleETChanged(s.toString());
    }

    @OnTextChanged(R.id.et_2)
    void onET2Changed(CharSequence s) {
        mT2PhoneVerificationPresenter.handleETChanged(s.toString());
    }

    @OnTextChanged(R.id.et_3)
    void onET3Changed(CharSequence s) {
        mT2PhoneVerificationPresenter.handleETChanged(s.toString());
    }

    @OnTextChanged(R.id.et_4)
    void onET4Changed(CharSequence s) {
        mT2PhoneVerificationPresenter.handleETChanged(s.toString());
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        mT2PhoneVerificationPresenter.handleBack();
    }

    @OnClick(R.id.change_number)
    void onChangeNumberClick() {
        // Changing the number takes the same back path as the back arrow.
        mT2PhoneVerificationPresenter.handleBack();
    }

    @OnClick(R.id.send_code_tv)
    void onSendCodeClick() {
        mT2PhoneVerificationPresenter.handleSendCodeClick();
    }

    @Override
    public void onDestroyView() {
        // The presenter and the keyboard listener are detached before super.onDestroyView, so no
        // callback reaches this fragment's views after they are torn down.
        mT2PhoneVerificationPresenter.detachView();
        KeyboardVisibilityHandler.getDefault().unregisterVisibilityListener(getActivity(), this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter was created in onCreate, so it outlives view recreation and is only
        // destroyed here.
        mT2PhoneVerificationPresenter.destroy();
        super.onDestroy();
    }

}
