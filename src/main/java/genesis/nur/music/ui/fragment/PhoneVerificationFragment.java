/*
 * Drives a four-box code-entry screen. The fragment forwards every touch, key, text change and
 * click to a PhoneVerificationPresenter, and exposes view operations that the presenter calls
 * back: error styling, focus moves, the resend countdown, the progress overlay and toasts. The
 * presenter is created and injected in onCreate, attached in onCreateView, initialised in
 * onActivityCreated, detached in onDestroyView and destroyed in onDestroy, so it outlives a
 * recreation of the view. A keyboard visibility listener animates the vertical weights of two
 * containers: it squeezes the top one while the keyboard is up and restores the saved weights when
 * the keyboard goes.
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
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.LauncherComponent;
import genesis.nur.music.presenter.PhoneVerificationPresenter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.KeyboardVisibilityHandler;
import genesis.nur.music.view.PhoneVerificationView;

public class PhoneVerificationFragment extends BaseFragment implements PhoneVerificationView, KeyboardVisibilityHandler.KeyboardVisibilityListener {
    @BindColor(R.color.alpha_white)
    int mAlphaWhiteColor;
    @BindColor(R.color.button_underline_color)
    ColorStateList mButtonUnderLineColor;
    @BindColor(R.color.color_error)
    int mErrorColor;
    @BindDrawable(R.drawable.bckgd_code_verification)
    Drawable mCodeVerificationBckgd;
    @BindDrawable(R.drawable.bckgd_error_code_verification)
    Drawable mErrorCodeVerificationBckgd;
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
    @BindView(R.id.next_btn)
    AppCompatButton mNextBtn;
    @BindView(R.id.overlay_progress)
    FrameLayout mOverlayProgress;

    /**
     * Owned by the fragment from onCreate to onDestroy. Calls that reach the view are valid only
     * between attachView and detachView.
     */
    private PhoneVerificationPresenter mPhoneVerificationPresenter;

    /**
     * Saved from the layout params by initAdaptiveWeights, and the squeeze and expand animations
     * run away from and back to these values. That method must therefore run before any keyboard
     * callback, or both weights stay 0.
     */
    private float mATCWeight; //adaptive top container weight
    private float mABCWeight; //adaptive bottom container weight

    @Override
    public void onCreate(@Nullable Bundle state) {
        // Created and injected before any view exists. Its init call waits until
        // onActivityCreated.
        mPhoneVerificationPresenter = new PhoneVerificationPresenter();
        getComponent(LauncherComponent.class).inject(mPhoneVerificationPresenter);
        super.onCreate(state);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle state) {
        mRootView =  inflater.inflate(R.layout.fragment_phone_verification, container, false);
        // Binding fills the annotated fields and listeners first. attachView comes after it, so
        // presenter callbacks never meet null views.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mPhoneVerificationPresenter.attachView(this);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs here, once both the views and the host activity exist.
        mPhoneVerificationPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        mPhoneVerificationPresenter.handleAnimationFinished();
    }

    @Override
    public void initAdaptiveWeights() {
        // Reads the weights as currently set on the params. Called after a squeeze, it would
        // capture the squeezed values instead of the layout's.
        mATCWeight = getConstrainLP(mAdaptiveTopContainer).verticalWeight;
        mABCWeight = getConstrainLP(mAdaptiveBottomContainer).verticalWeight;
    }

    @Override
    public void registerKeyboardVisibilityListener() {
        KeyboardVisibilityHandler.getDefault().registerVisibilityListener(getActivity(), this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initETListeners() {
        // The presenter's return value becomes the listener's result. true consumes the touch and
        // skips the EditText's own handling.
        mET1.setOnTouchListener((v, event) -> mPhoneVerificationPresenter.handleOnETTouch(event));
        mET2.setOnTouchListener((v, event) -> mPhoneVerificationPresenter.handleOnETTouch(event));
        mET3.setOnTouchListener((v, event) -> mPhoneVerificationPresenter.handleOnETTouch(event));
        mET4.setOnTouchListener((v, event) -> mPhoneVerificationPresenter.handleOnETTouch(event));

        // The same rule applies to keys: returning true stops the box from processing the key
        // itself.
        mET1.setOnKeyListener((v, keyCode, event) -> mPhoneVerificationPresenter.handleETKeyEvent(keyCode, event));
        mET2.setOnKeyListener((v, keyCode, event) -> mPhoneVerificationPresenter.handleETKeyEvent(keyCode, event));
        mET3.setOnKeyListener((v, keyCode, event) -> mPhoneVerificationPresenter.handleETKeyEvent(keyCode, event));
        mET4.setOnKeyListener((v, keyCode, event) -> mPhoneVerificationPresenter.handleETKeyEvent(keyCode, event));
    }

    @Override
    public void setSendCodeClickable(boolean clickable) {
        mSendCodeTv.setClickable(clickable);
    }

    @Override
    public void setSendCodeCountDown(int secondsUntilFinished) {
        // getQuantityString picks the plural form by secondsUntilFinished and formats that same
        // number into the text. For example, 1 selects the singular form and 30 the plural form
        // showing 30.
        String leftUntilMsg = getResources().getQuantityString(R.plurals.t2_send_code_again_in, secondsUntilFinished, secondsUntilFinished);
        mSendCodeTv.setText(leftUntilMsg);

    }

    @Override
    public void setSendCodeCountDownTextColor() {
        mSendCodeTv.setTextColor(mAlphaWhiteColor);
    }

    @Override
    public void setSendCodeText() {
        // Underlines the whole resend string, from 0 to its length with no span flags. The
        // countdown text set by setSendCodeCountDown stays plain.
        SpannableString content = new SpannableString(mSendCodeAgain);
        content.setSpan(new UnderlineSpan(), 0, mSendCodeAgain.length(), 0);
        mSendCodeTv.setText(content);
    }

    @Override
    public void setSendCodeTextColor() {
        mSendCodeTv.setTextColor(mButtonUnderLineColor);
    }

    @Override
    public void dismissError() {
        // Reverts everything renderError changes: normal background, hidden message, and black
        // text in all four boxes.
        mCodeVerificationBackground.setBackground(mCodeVerificationBckgd);
        mCodeErrorTv.setVisibility(View.GONE);
        mET1.setTextColor(Color.BLACK);
        mET2.setTextColor(Color.BLACK);
        mET3.setTextColor(Color.BLACK);
        mET4.setTextColor(Color.BLACK);
    }

    @Override
    public void renderError(String error) {
        mCodeVerificationBackground.setBackground(mErrorCodeVerificationBckgd);
        mCodeErrorTv.setVisibility(View.VISIBLE);
        mCodeErrorTv.setText(error);
        mET1.setTextColor(mErrorColor);
        mET2.setTextColor(mErrorColor);
        mET3.setTextColor(mErrorColor);
        mET4.setTextColor(mErrorColor);
    }

    @Override
    public void enableNextBtn(boolean enable) {
        mNextBtn.setEnabled(enable);
    }

    @Override
    public void requestET1Focus() {
        // One box requests focus and the other three clear it. requestET2Focus to requestET4Focus
        // repeat this pattern for their own box.
        mET1.requestFocus();
        mET2.clearFocus();
        mET3.clearFocus();
        mET4.clearFocus();
    }

    @Override
    public void requestET2Focus() {
        mET2.requestFocus();
        mET1.clearFocus();
        mET3.clearFocus();
        mET4.clearFocus();
    }

    @Override
    public void requestET3Focus() {
        mET3.requestFocus();
        mET1.clearFocus();
        mET2.clearFocus();
        mET4.clearFocus();
    }

    @Override
    public void requestET4Focus() {
        mET4.requestFocus();
        mET1.clearFocus();
        mET2.clearFocus();
        mET3.clearFocus();
    }

    @Override
    public void clearET1() {
        // Setting empty text fires this box's text watcher, so each clear also reaches the
        // presenter as handleETChanged("").
        mET1.setText("");
    }

    @Override
    public void clearET2() {
        mET2.setText("");
    }

    @Override
    public void clearET3() {
        mET3.setText("");
    }

    @Override
    public void clearET4() {
        mET4.setText("");
    }

    @Override
    public void showSoftwareKeyboard() {
        showKeyBoard();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        mPhoneTv.setText(phoneNumber);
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
    public void startOverlayProgress() {
        mOverlayProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopOverlayProgress() {
        mOverlayProgress.setVisibility(View.GONE);
    }

    @Override
    public void showLoginErrorPopup(String userName, String errorMsg) {
        PhoneLoginErrorFragment errorFragment = PhoneLoginErrorFragment.newInstance(userName, errorMsg);
        addFragmentWithFadeAnim(errorFragment, R.id.fullscreen_container);
    }

    @Override
    public void popFromStack() {
        // Leaves the screen through the activity's back handling, not through a direct fragment
        // transaction.
        getBaseActivity().onBackPressed();
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }

    @Override
    public void onVisibilityChanged(boolean visible, int heightDiff) {
        // Squeezes only when the keyboard is shown and its height is less than the top container's
        // bottom edge. For example, heightDiff 600 on a 1500 px root gives a ratio of 0.4. A
        // keyboard taller than that edge falls to the expand branch, which runs only if the top
        // weight is currently below the saved one.
        if (visible && heightDiff < mAdaptiveTopContainer.getBottom()) {
            float heightRatio = ((float) heightDiff) / mRootView.getHeight();
            squeezeLayout(heightRatio);
        } else if (getConstrainLP(mAdaptiveTopContainer).verticalWeight < mATCWeight) {
            expandLayout();
        }
    }

    /**
     * Shifts weight from the top container to the bottom one. The top weight moves linearly from
     * mATCWeight to heightRatio, and the bottom gains the same amount, so their sum stays
     * mATCWeight + mABCWeight. With saved weights 1 and 1 and a ratio of 0.4, halfway gives 0.7
     * and 1.3, and the end gives 0.4 and 1.6. Each 200 ms frame writes the params of both views.
     */
    private void squeezeLayout(float heightRatio) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams clpATC = getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams clpABC = getConstrainLP(mAdaptiveBottomContainer);
                clpATC.verticalWeight = mATCWeight - (mATCWeight - heightRatio) * interpolatedTime;
                clpABC.verticalWeight = mABCWeight + (mATCWeight - heightRatio) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(clpATC);
                mAdaptiveBottomContainer.setLayoutParams(clpABC);
            }
        };
        a.setDuration(200);
        mAdaptiveTopContainer.startAnimation(a);
    }

    /**
     * Each frame moves the current weights toward the saved ones by interpolatedTime times the
     * remaining gap, starting from wherever a squeeze left them. At interpolatedTime 1 they land
     * exactly on the saved values. For example, going from 0.4 toward 1, a frame at 0.5 gives 0.7
     * and the final frame gives 1.0.
     */
    private void expandLayout() {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams clpATC = getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams clpABC = getConstrainLP(mAdaptiveBottomContainer);
                clpATC.verticalWeight += (mATCWeight - clpATC.verticalWeight) * interpolatedTime;
                clpABC.verticalWeight += (mABCWeight - clpABC.verticalWeight) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(clpATC);
                mAdaptiveBottomContainer.setLayoutParams(clpABC);
            }
        };
        a.setDuration(200);
        mAdaptiveTopContainer.startAnimation(a);
    }

    /**
     * The cast requires the view's parent to be a ConstraintLayout; any other parent throws
     * ClassCastException.
     */
    private ConstraintLayout.LayoutParams getConstrainLP(View view) {
        return (ConstraintLayout.LayoutParams)view.getLayoutParams();
    }

    @OnTextChanged(R.id.et_1)
    void onET1Changed(CharSequence str) {
        // Each box passes only its text, not which box changed, to the same presenter method.
        mPhoneVerificationPresenter.handleETChanged(str.toString());
    }

    @OnTextChanged(R.id.et_2)
    void onET2Changed(CharSequence str) {
        mPhoneVerificationPresenter.handleETChanged(str.toString());
    }

    @OnTextChanged(R.id.et_3)
    void onET3Changed(CharSequence str) {
        mPhoneVerificationPresenter.handleETChanged(str.toString());
    }

    @OnTextChanged(R.id.et_4)
    void onET4Changed(CharSequence str) {
        mPhoneVerificationPresenter.handleETChanged(str.toString());
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        // The back arrow and the change-number link both lead to handleBack.
        mPhoneVerificationPresenter.handleBack();
    }

    @OnClick(R.id.change_number)
    void onChangeNumberClick() {
        mPhoneVerificationPresenter.handleBack();
    }

    @OnClick(R.id.send_code_tv)
    void onSendCodeClick() {
        mPhoneVerificationPresenter.handleSendCodeClick();
    }

    @OnClick(R.id.next_btn)
    void onNextClick() {
        mPhoneVerificationPresenter.verifyUser();
    }

    @Override
    public void onDestroyView() {
        // Stops the running weight animations and unregisters the keyboard listener before super
        // runs. After that, neither animation frames nor onVisibilityChanged can touch the layout.
        mAdaptiveTopContainer.clearAnimation();
        mAdaptiveBottomContainer.clearAnimation();
        mPhoneVerificationPresenter.detachView();
        KeyboardVisibilityHandler.getDefault().unregisterVisibilityListener(getActivity(), this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter's lifetime ends here rather than in onDestroyView, matching its creation
        // in onCreate.
        mPhoneVerificationPresenter.destroy();
        super.onDestroy();
    }
}
