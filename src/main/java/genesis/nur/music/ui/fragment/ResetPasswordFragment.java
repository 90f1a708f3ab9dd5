/*
 * Runs the reset-password screen. The presenter is injected from the application component in
 * onCreate, attached in onCreateView and started with init in onActivityCreated. From then on it
 * drives the screen through view callbacks that show errors, progress, success and focus, while
 * text changes, taps and touches on the email field flow back to it. When the keyboard opens over
 * the top container, the fragment animates the vertical weights of the two adaptive containers to
 * make room, and it returns them to their saved values when the keyboard closes. onDestroyView
 * stops those animations, detaches the presenter and unregisters the keyboard listener.
 */
package genesis.nur.music.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import genesis.nur.music.presenter.ResetPasswordPresenter;
import genesis.nur.music.ui.utils.KeyboardVisibilityHandler;
import genesis.nur.music.view.ResetPasswordView;

import javax.inject.Inject;

public class ResetPasswordFragment extends BaseFragment implements ResetPasswordView
        , KeyboardVisibilityHandler.KeyboardVisibilityListener{

    private static final String EMAIl_KEY = "email_key";

    /**
     * Null until the inject call in onCreate, so every use comes after onCreate.
     */
    @Inject
    ResetPasswordPresenter mResetPasswordPresenter;

    @BindView(R.id.adaptive_top_container)
    ConstraintLayout mAdaptiveTopContainer;
    @BindView(R.id.adaptive_bottom_container)
    ConstraintLayout mAdaptiveBottomContainer;
    @BindView(R.id.email_et)
    EditText mEmailEt;
    @BindView(R.id.email_error_tv)
    TextView mEmailErrorTv;
    @BindView(R.id.reset_password_btn)
    AppCompatButton mResetBtn;
    @BindView(R.id.overlay_progress)
    FrameLayout mOverlayProgress;
    @BindView(R.id.password_reset_success_container)
    FrameLayout mResetSuccessContainer;

    @BindColor(R.color.color_error)
    int mErrorColor;
    @BindColor(R.color.color_disable)
    int mSeparatorColor;
    @BindDrawable(R.drawable.background_login_et)
    Drawable mLoginBackground;
    @BindDrawable(R.drawable.background_error_login_et)
    Drawable mErrorLoginBackground;
    @BindString(R.string.forgot_password)
    String mTitle;
    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;

    /**
     * Resting vertical weights read by initAdaptiveWeights; squeezeLayout starts from them and
     * expandLayout returns to them. Both stay 0 until initAdaptiveWeights runs.
     */
    private float mATCWeight;
    private float mABCWeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come first because onCreateView uses the presenter right away.
        getBaseActivity().getApplicationComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_reset_password, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mResetPasswordPresenter.attachView(this);

        // Returns mRootView itself instead of super.onCreateView.
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs only after the view is attached, so its callbacks reach bound views.
        mResetPasswordPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        mResetPasswordPresenter.handleAnimationFinished();
    }

    @Override
    public void initAdaptiveWeights() {
        // Must run before any keyboard event, since onVisibilityChanged compares against these
        // values and both animations move toward them.
        mATCWeight = getConstrainLP(mAdaptiveTopContainer).verticalWeight;
        mABCWeight = getConstrainLP(mAdaptiveBottomContainer).verticalWeight;
    }

    @Override
    public void registerKeyboardVisibilityListener() {
        // Paired with the unregister call in onDestroyView, which uses the same activity and
        // listener.
        KeyboardVisibilityHandler.getDefault().registerVisibilityListener(getActivity(), this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initETListener() {
        // The listener's return value comes from the presenter, so the presenter decides whether
        // the touch is consumed and the EditText's own handling is skipped.
        mEmailEt.setOnTouchListener((v, event) -> mResetPasswordPresenter.handleOnETTouch(event));
    }

    @Override
    public void requestEmailETFocus() {
        mEmailEt.requestFocus();
        // Focus is requested before the keyboard opens so the keyboard targets the email field.
        showKeyBoard();
    }

    @Override
    public void setEmail(String email) {
        mEmailEt.setText(email);
        // Puts the cursor at the end of the new text; a null email throws here at length().
        mEmailEt.setSelection(email.length());
    }

    @Override
    public void renderEmailError(String error) {
        // Each change here is reversed by hideEmailError, which restores the normal background,
        // hides the message and sets the text to black.
        mEmailEt.setBackground(mErrorLoginBackground);
        mEmailErrorTv.setVisibility(View.VISIBLE);
        mEmailErrorTv.setText(error);
        mEmailEt.setTextColor(mErrorColor);
    }

    @Override
    public void hideEmailError() {
        mEmailEt.setBackground(mLoginBackground);
        mEmailErrorTv.setVisibility(View.GONE);
        mEmailEt.setTextColor(Color.BLACK);
    }

    @Override
    public void showNetworkConnectionErrorMsg() {
        Toast.makeText(getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInternalServerErrorMsg() {
        Toast.makeText(getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void enableSendBtn(boolean enabled) {
        mResetBtn.setEnabled(enabled);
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
    public void showResetSuccessContainer() {
        mResetSuccessContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void popFromStack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }

    @Override
    public void onVisibilityChanged(boolean visible, int top) {
        // The layout is squeezed only when the keyboard shows and its top edge lies above the
        // bottom of the top container; otherwise, if the top weight is below its saved value, it
        // is expanded back. Example: with top 600 and a root height 1500, squeezeLayout gets 0.4
        // as the new top weight.
        if (visible && top < mAdaptiveTopContainer.getBottom()) {
            squeezeLayout((float) top / (float) mRootView.getHeight());
        } else {
            if (getConstrainLP(mAdaptiveTopContainer).verticalWeight < mATCWeight) {
                expandLayout();
            }
        }
    }

    /**
     * Weight taken from the top container is given to the bottom one, so their sum stays at
     * mATCWeight plus mABCWeight on every frame. Example: with both saved weights 1 and atcW 0.4,
     * the halfway frame gives 0.7 and 1.3, and the end gives 0.4 and 1.6.
     */
    private void squeezeLayout(float atcW) {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams lpTop = getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams lpBottom = getConstrainLP(mAdaptiveBottomContainer);
                // Each frame computes from the saved weights rather than the current ones, so a
                // repeated squeeze starts from the same base.
                lpTop.verticalWeight = mATCWeight - (mATCWeight - atcW) * interpolatedTime;
                lpBottom.verticalWeight = mABCWeight + (mATCWeight - atcW) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(lpTop);
                mAdaptiveBottomContainer.setLayoutParams(lpBottom);
            }
        };

        // Runs over 200 ms; it is started on the top container, but applyTransformation sets the
        // layout params of both containers.
        animation.setDuration(200);
        mAdaptiveTopContainer.startAnimation(animation);
    }

    private void expandLayout() {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime
                    , Transformation transformation) {
                ConstraintLayout.LayoutParams lpTop = getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams lpBottom = getConstrainLP(mAdaptiveBottomContainer);
                // Each frame moves the current weight by the fraction interpolatedTime of the
                // remaining gap, starting from the previous frame's value, so progress compounds;
                // at time 1 both weights reach exactly their saved values. Example: with current
                // 0.4 and saved 1, a frame at 0.25 gives 0.55.
                lpTop.verticalWeight = lpTop.verticalWeight
                        + (mATCWeight - lpTop.verticalWeight) * interpolatedTime ;
                lpBottom.verticalWeight = lpBottom.verticalWeight
                        + (mABCWeight - lpBottom.verticalWeight) * interpolatedTime ;
                mAdaptiveTopContainer.setLayoutParams(lpTop);
                mAdaptiveBottomContainer.setLayoutParams(lpBottom);
            }
        };

        animation.setDuration(200);
        mAdaptiveTopContainer.startAnimation(animation);
    }

    private ConstraintLayout.LayoutParams getConstrainLP(View v) {
        // The cast assumes the view sits in a ConstraintLayout; otherwise it throws
        // ClassCastException.
        return (ConstraintLayout.LayoutParams) v.getLayoutParams();
    }

    @OnTextChanged(R.id.email_et)
    void onEmailChanged(CharSequence email) {
        // Fires on every keystroke and also when setEmail replaces the text, since the watcher
        // sees programmatic changes too.
        mResetPasswordPresenter.handleEmailChanged(email.toString());
    }

    @OnClick({R.id.back_iv})
    void onBackClick() {
        mResetPasswordPresenter.handleBack();
    }

    @OnClick({R.id.reset_password_btn})
    void onResetClick() {
        mResetPasswordPresenter.handleResetClick();
    }

    @OnClick({R.id.close_btn})
    void onCloseClick() {
        mResetPasswordPresenter.handleCloseAfterReset();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super on every start, including a return from the background.
        mResetPasswordPresenter.handleOnStart();
    }

    @Override
    public void onDestroyView() {
        // Animations are cleared before the presenter is detached, so no pending frame changes
        // layout params afterward.
        mAdaptiveTopContainer.clearAnimation();
        mAdaptiveBottomContainer.clearAnimation();
        mResetPasswordPresenter.detachView();
        KeyboardVisibilityHandler.getDefault().unregisterVisibilityListener(getActivity(), this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Destroys the presenter after onDestroyView has already detached it.
        mResetPasswordPresenter.destroy();
        super.onDestroy();
    }
}
