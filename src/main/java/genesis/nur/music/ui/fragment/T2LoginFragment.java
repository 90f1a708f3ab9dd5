/*
 * Drives the phone-number login screen by forwarding user input to a T2LoginPresenter and carrying
 * out the presenter's view calls (mask setup, button state, progress overlay, toasts, navigation).
 * Lifecycle order matters: the presenter is created and injected in onCreate, gets this view in
 * onCreateView after the views are bound, is initialised in onActivityCreated, and is detached and
 * destroyed in onDestroyView and onDestroy. While the keyboard is shown, the screen animates the
 * vertical weights of a top and a bottom container so the top one fits above the keyboard, then
 * animates them back.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.T2LoginPresenter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.KeyboardVisibilityHandler;
import genesis.nur.music.view.T2LoginView;

import java.util.ArrayList;

public class T2LoginFragment extends BaseFragment implements T2LoginView,
        KeyboardVisibilityHandler.KeyboardVisibilityListener {


    @BindView(R.id.adaptive_top_container)
    ConstraintLayout mAdaptiveTopContainer;
    @BindView(R.id.adaptive_bottom_container)
    View mAdaptiveBottomContainer;
    @BindView(R.id.overlay_progress)
    FrameLayout mOverlayProgress;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.activate_btn)
    Button mActivateBtn;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;
    @BindString(R.string.vk_error_msg)
    String mVkErrorMsg;
    @BindString(R.string.google_error_msg)
    String mGoogleErrorMsg;
    /**
     * Height of the system status bar in pixels, added to the keyboard height to find how much of
     * the screen is covered; stays 0 if the platform dimension is not found.
     */
    private int mStatusBarHeight;
    private T2LoginPresenter mT2LoginPresenter;
    /**
     * Baseline vertical weights captured from the layout; the squeeze and expand animations move
     * between these and a reduced top weight, and both stay 0 until initAdaptiveWeights runs.
     */
    private float mABCWeight;
    private float mATCWeight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected here so it already exists when onCreateView attaches
        // the view.
        mT2LoginPresenter = new T2LoginPresenter();
        getComponent(MainActivityComponent.class).inject(mT2LoginPresenter);
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_login_t2_premium, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attached only after binding so any presenter call back into this view finds its fields
        // set.
        mT2LoginPresenter.attachView(this);
        // getIdentifier returns 0 when the resource is missing, which the check below catches.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            mStatusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mT2LoginPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initAdaptiveWeights() {
        // Must run before any keyboard callback, since both animations read these saved values as
        // their start or end point.
        mATCWeight = getConstrainLP(mAdaptiveTopContainer).verticalWeight;
        mABCWeight = getConstrainLP(mAdaptiveBottomContainer).verticalWeight;
    }

    @Override
    public void registerKeyboardVisibilityListener() {
        KeyboardVisibilityHandler.getDefault().registerVisibilityListener(getActivity(), this);
    }

    @Override
    public void initPhoneLoginET(String initMask) {
        // Installs an input mask with no alternative masks and prefix affinity; every edit reports
        // whether the mask is filled, the raw digits and the formatted text to the presenter.
        final MaskedTextChangedListener listener = MaskedTextChangedListener.Companion.installOn(
                mPhoneEt,
                initMask,
                new ArrayList<>(),
                AffinityCalculationStrategy.PREFIX,
                (maskFilled, extractedValue, formattedValue) ->
                        mT2LoginPresenter.handlePhoneChanged(maskFilled, extractedValue, formattedValue));
        // The hint shows the mask's own placeholder, so it changes with the mask passed in.
        mPhoneEt.setHint(listener.placeholder());
    }

    @Override
    public void setPhoneNumber(String number) {
        mPhoneEt.setText(number);
    }

    @Override
    public void enableNextBtn(boolean b) {
        mActivateBtn.setEnabled(b);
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
    public void addPhoneVerificationScreen() {
        replaceFragmentWithRightAnim(new T2PhoneVerificationFragment(),
                R.id.fullscreen_container);
    }

    @Override
    public void popFromStack() {
        // Leaves the screen by the activity's normal back handling rather than popping a fragment
        // directly.
        getBaseActivity().onBackPressed();
    }

    @Override
    public void removeKeyBoard() {
        closeKeyBoard();
    }

    // Shrinks the top container while the keyboard overlaps it, restores it otherwise.
    @Override
    public void onVisibilityChanged(boolean visible, int heightDiff) {
        // Keyboard height plus status bar gives how far up from the bottom the screen is covered,
        // e.g. 800 + 60 = 860 px.
        final int bottomBar = heightDiff + mStatusBarHeight;
        if (visible && bottomBar < mAdaptiveTopContainer.getBottom()) {
            // Covered height as a fraction of the root height; with 860 px over a 2000 px root the
            // top container's target weight is 0.43.
            final float weight = (float) bottomBar / mRootView.getHeight();
            squeezeLayout(weight);
        } else {
            // Expands only if the top weight is below its baseline, so hiding the keyboard without
            // a prior squeeze starts no animation.
            if (getConstrainLP(mAdaptiveTopContainer).verticalWeight < mATCWeight) {
                expandLayout();
            }
        }
    }

    private void squeezeLayout(float weight) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams topLp =
                        getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams bottomLp =
                        getConstrainLP(mAdaptiveBottomContainer);
                // The top weight loses exactly what the bottom gains, so their sum stays constant;
                // with baselines 0.6/0.4 and target 0.3 the end values are 0.3 and 0.7.
                topLp.verticalWeight = mATCWeight - (mATCWeight - weight) * interpolatedTime;
                bottomLp.verticalWeight = mABCWeight + (mATCWeight - weight) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(topLp);
                mAdaptiveBottomContainer.setLayoutParams(bottomLp);
            }
        };
        // Both animations run for 200 ms and are started on the top container, which is also what
        // gets cleared on destroy.
        a.setDuration(200);
        mAdaptiveTopContainer.startAnimation(a);
    }

    private void expandLayout() {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams topLp =
                        getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams bottomLp =
                        getConstrainLP(mAdaptiveBottomContainer);
                // Each frame moves the current weight a fraction of the remaining gap toward the
                // baseline, so it starts from wherever a squeeze left it and reaches the baseline
                // exactly at interpolatedTime 1.
                topLp.verticalWeight += (mATCWeight - topLp.verticalWeight) * interpolatedTime;
                bottomLp.verticalWeight += (mABCWeight - bottomLp.verticalWeight) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(topLp);
                mAdaptiveBottomContainer.setLayoutParams(bottomLp);
            }
        };

        a.setDuration(200);
        mAdaptiveTopContainer.startAnimation(a);
    }

    /**
     * Assumes the view's parent is a ConstraintLayout; any other parent makes this cast throw.
     */
    private ConstraintLayout.LayoutParams getConstrainLP(View layout) {
        return (ConstraintLayout.LayoutParams) layout.getLayoutParams();
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        mT2LoginPresenter.handleBack();
    }

    @OnClick(R.id.activate_btn)
    void onActivateClick() {
        mT2LoginPresenter.handleActivateClick();
    }

    @Override
    public void onDestroyView() {
        // Running animations are cleared and the listener removed before super.onDestroyView, so
        // no weight update or keyboard callback reaches this view after it is torn down.
        mAdaptiveTopContainer.clearAnimation();
        mAdaptiveBottomContainer.clearAnimation();
        mT2LoginPresenter.detachView();
        KeyboardVisibilityHandler.getDefault().unregisterVisibilityListener(getActivity(), this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter outlives the view and is released only when the fragment itself is
        // destroyed.
        mT2LoginPresenter.destroy();
        super.onDestroy();
    }
}
