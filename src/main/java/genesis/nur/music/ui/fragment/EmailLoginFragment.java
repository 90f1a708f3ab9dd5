/*
 * Runs the email sign-in screen as a passive view: Android lifecycle callbacks and bound UI events
 * (clicks, text edits, touches, keyboard visibility) are forwarded to an EmailLoginPresenter, and
 * the presenter calls back through the EmailLoginView methods to change fields, errors, progress
 * and navigation. The presenter is created and injected in onCreate, attached once the layout is
 * bound, initialised in onActivityCreated, and detached and destroyed in the matching teardown
 * callbacks. The two adaptive containers share vertical space by ConstraintLayout weights; a
 * baseline pair is captured once and animations squeeze the top container while the keyboard
 * covers it, then restore it.
 */
package genesis.nur.music.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import genesis.nur.music.presenter.EmailLoginPresenter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.KeyboardVisibilityHandler;
import genesis.nur.music.view.EmailLoginView;

public class EmailLoginFragment extends BaseFragment
        implements EmailLoginView, KeyboardVisibilityHandler.KeyboardVisibilityListener {

    /**
     * Created in onCreate and used by every callback below, so no callback may run before
     * onCreate.
     */
    private EmailLoginPresenter mEmailLoginPresenter;

    @BindView(R.id.eye_btn)
    AppCompatImageView mEyeBtn;
    @BindView(R.id.adaptive_top_container)
    ConstraintLayout mAdaptiveTopContainer;
    @BindView(R.id.adaptive_bottom_container)
    ConstraintLayout mAdaptiveBottomContainer;
    @BindView(R.id.sign_in_btn)
    Button mSignInBtn;
    @BindView(R.id.left_separator)
    View mLeftSeparator;
    @BindView(R.id.login_or)
    TextView mLoginOr;
    @BindView(R.id.right_separator)
    View mRightSeparator;
    @BindView(R.id.overlay_progress)
    FrameLayout mOverlayProgress;
    @BindView(R.id.email_error_tv)
    TextView mEmailErrorTv;
    @BindView(R.id.password_error_tv)
    TextView mPasswordErrorTv;
    @BindView(R.id.password_background)
    View mPasswordBackground;
    @BindView(R.id.email_et)
    EditText mEmailEt;
    @BindView(R.id.password_et)
    EditText mPasswordEt;
    @BindColor(R.color.color_error)
    int mErrorColor;
    @BindDrawable(R.drawable.background_login_et)
    Drawable mLoginBackground;
    @BindDrawable(R.drawable.background_error_login_et)
    Drawable mErrorLoginBackground;
    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;
    @BindString(R.string.vk_error_msg)
    String mVkErrorMsg;
    @BindString(R.string.google_error_msg)
    String mGoogleErrorMsg;

    /**
     * Rest weights of the top and bottom containers; squeeze animates away from them and expand
     * animates back to them.
     */
    private float mATCWeight;
    private float mABCWeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate so it is ready before any
        // later lifecycle step uses it.
        mEmailLoginPresenter = new EmailLoginPresenter();
        getComponent(LauncherComponent.class).inject(mEmailLoginPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_email_login, container, false);
        // Views are bound before attachView so that any presenter call made while attaching finds
        // non-null fields.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mEmailLoginPresenter.attachView(this);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so presenter initialisation can already drive the bound views.
        mEmailLoginPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        mEmailLoginPresenter.handleAnimationFinished();
    }


    @Override
    public void addAlternativeLogin() {
        addChildFragment(new AlternativeLoginFragment(), R.id.adaptive_bottom_container);
    }

    @Override
    public void initAdaptiveWeights() {
        // Records whatever weights the layout holds at this moment; if initWithAlternative later
        // changes them, the squeeze and expand animations still return to these earlier values.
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
        // Both fields share one handler, and its boolean result is returned as the touch
        // listener's result, so the presenter decides whether the touch is consumed.
        mEmailEt.setOnTouchListener(
                (v, event) -> mEmailLoginPresenter.handleOnETTouch(event)
        );
        mPasswordEt.setOnTouchListener(
                (v, event) -> mEmailLoginPresenter.handleOnETTouch(event)
        );
    }

    @Override
    public void requestEmailETFocus() {
        mEmailEt.requestFocus();
        showKeyBoard();
    }

    @Override
    public void requestPasswordETFocus() {
        mPasswordEt.requestFocus();
        showKeyBoard();
    }

    @Override
    public void setEmail(String email) {
        mEmailEt.setText(email);
        // Moves the cursor after the last character of the newly set text.
        mEmailEt.setSelection(email.length());
    }

    @Override
    public void cleanPassword() {
        mPasswordEt.setText("");
    }

    @Override
    public void showPassword() {
        // The eye click passes the current input type to the presenter, which picks between this
        // value and the one in hidePassword; moving the selection to the end keeps the cursor
        // after the last character after the type changes.
        mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mPasswordEt.setSelection(mPasswordEt.length());
    }

    @Override
    public void hidePassword() {
        mPasswordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mPasswordEt.setSelection(mPasswordEt.length());
    }

    @Override
    public void showEmailError(String errorMsg) {
        mEmailEt.setBackground(mErrorLoginBackground);
        mEmailErrorTv.setVisibility(View.VISIBLE);
        mEmailErrorTv.setText(errorMsg);
        mEmailEt.setTextColor(mErrorColor);
    }

    @Override
    public void hideEmailError() {
        mEmailEt.setBackground(mLoginBackground);
        mEmailErrorTv.setVisibility(View.GONE);
        mEmailEt.setTextColor(Color.BLACK);
    }

    @Override
    public void showPasswordError(String errorMsg) {
        mPasswordBackground.setBackground(mErrorLoginBackground);
        mPasswordErrorTv.setVisibility(View.VISIBLE);
        mPasswordErrorTv.setText(errorMsg);
        mPasswordEt.setTextColor(mErrorColor);
    }

    @Override
    public void hidePasswordError() {
        mPasswordBackground.setBackground(mLoginBackground);
        mPasswordErrorTv.setVisibility(View.GONE);
        mPasswordEt.setTextColor(Color.BLACK);
    }

    @Override
    public void showEye() {
        mEyeBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEye() {
        // INVISIBLE rather than GONE keeps the eye's space in the layout, so the password row does
        // not shift when it toggles.
        mEyeBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void enableSignInBtn(boolean b) {
        mSignInBtn.setEnabled(b);
    }

    @Override
    public void initWithAlternative() {
        mLeftSeparator.setVisibility(View.VISIBLE);
        mLoginOr.setVisibility(View.VISIBLE);
        mRightSeparator.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mSignInBtn.getLayoutParams();
        // With the separator row shown the sign-in button drops its bottom margin, and the weights
        // move to 0.7 top and 0.3 bottom to make room for the child fragment in the bottom
        // container.
        lp.bottomMargin = 0;
        ConstraintLayout.LayoutParams atcLP = getConstrainLP(mAdaptiveTopContainer);
        ConstraintLayout.LayoutParams abcLP = getConstrainLP(mAdaptiveBottomContainer);
        atcLP.verticalWeight = 0.7f;
        abcLP.verticalWeight = 0.3f;
        // The changed params are written back through setLayoutParams so the new weights are laid
        // out.
        mAdaptiveTopContainer.setLayoutParams(atcLP);
        mAdaptiveBottomContainer.setLayoutParams(abcLP);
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
    public void openResetPasswordScreen() {
        replaceFragmentWithRightAnim(new ResetPasswordFragment(), R.id.content_frame);
    }

    @Override
    public void popFromStack() {
        // Leaving the screen goes through the activity's back handling rather than popping the
        // stack directly.
        getBaseActivity().onBackPressed();
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }


    // Shrinks the top container while the keyboard overlaps it, restores it otherwise
    @Override
    public void onVisibilityChanged(boolean visible, int height) {
        // The top container is squeezed only when the keyboard height is less than the container's
        // bottom edge; its new weight is the keyboard's share of the root height, e.g. a 600 px
        // keyboard on a 2000 px root gives 0.3. Otherwise the layout is expanded only if the top
        // weight is currently below its rest value, so a hide with nothing squeezed starts no
        // animation.
        if (visible && height < mAdaptiveTopContainer.getBottom()) {
            squeezeLayout((float) height / mRootView.getHeight());
        } else if (getConstrainLP(mAdaptiveTopContainer).verticalWeight < mATCWeight) {
            expandLayout();
        }
    }

    private void squeezeLayout(float atcWeight) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams atcLP = getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams abcLP = getConstrainLP(mAdaptiveBottomContainer);
                // Both weights are computed from the rest values, not the current ones, and the
                // bottom gains exactly what the top loses, so their sum stays constant: with rest
                // 0.7/0.3 and target 0.3, mid-animation gives 0.5/0.5 and the end gives 0.3/0.7.
                atcLP.verticalWeight = mATCWeight - (mATCWeight - atcWeight) * interpolatedTime;
                abcLP.verticalWeight = mABCWeight + (mATCWeight - atcWeight) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(atcLP);
                mAdaptiveBottomContainer.setLayoutParams(abcLP);
            }
        };
        // The animation is used only as a 200 ms frame clock; started on the top container, it
        // changes both containers through their layout params.
        a.setDuration(200);
        mAdaptiveTopContainer.startAnimation(a);
    }

    private void expandLayout() {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams atcLP = getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams abcLP = getConstrainLP(mAdaptiveBottomContainer);
                // Each frame moves the current weight toward the rest value by the interpolated
                // fraction, so it reaches exactly the rest value once interpolatedTime is 1; e.g.
                // from 0.3 toward 0.7, a frame at 0.5 gives 0.5 and the last frame gives 0.7.
                atcLP.verticalWeight += (mATCWeight - atcLP.verticalWeight) * interpolatedTime;
                abcLP.verticalWeight += (mABCWeight - abcLP.verticalWeight) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(atcLP);
                mAdaptiveBottomContainer.setLayoutParams(abcLP);
            }
        };
        a.setDuration(200);
        mAdaptiveTopContainer.startAnimation(a);
    }

    private ConstraintLayout.LayoutParams getConstrainLP(View v) {
        // Casts unchecked, so it assumes the view's parent is a ConstraintLayout; otherwise it
        // throws ClassCastException.
        return (ConstraintLayout.LayoutParams) v.getLayoutParams();
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        mEmailLoginPresenter.handleBack();
    }

    @OnClick(R.id.eye_btn)
    void onEyeClick() {
        mEmailLoginPresenter.handleEyeClick(mPasswordEt.getInputType());
    }

    @OnClick(R.id.forget_password_btn)
    void onForgetPasswordClick() {
        mEmailLoginPresenter.handleForgetPasswordClick();
    }

    @OnClick(R.id.sign_in_btn)
    void onNextClick() {
        mEmailLoginPresenter.handleSignInClick();
    }

    @OnTextChanged(R.id.email_et)
    void onEmailChanged(CharSequence text) {
        mEmailLoginPresenter.handleEmailChanged(text.toString());
    }

    @OnTextChanged(R.id.password_et)
    void onPasswordChanged(CharSequence text) {
        mEmailLoginPresenter.handlePasswordChanged(text.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter start work runs after the base start and stop work before the base stop, so it
        // always runs while the fragment is started.
        mEmailLoginPresenter.handleOnStart();
    }

    @Override
    public void onStop() {
        mEmailLoginPresenter.handleOnStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Animations are cleared first so no pending frame writes layout params to containers that
        // are being torn down.
        mAdaptiveTopContainer.clearAnimation();
        mAdaptiveBottomContainer.clearAnimation();
        mEmailLoginPresenter.detachView();
        // Unregistering here matches registerKeyboardVisibilityListener, so keyboard events stop
        // reaching this fragment once its view is gone.
        KeyboardVisibilityHandler.getDefault().unregisterVisibilityListener(getActivity(), this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter lives for the whole fragment, so it is destroyed here and not in
        // onDestroyView.
        mEmailLoginPresenter.destroy();
        super.onDestroy();
    }

}
