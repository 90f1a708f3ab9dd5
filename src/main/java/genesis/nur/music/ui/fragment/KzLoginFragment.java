/*
 * Runs the license-number login screen as a passive view: user input and lifecycle events go to a
 * KzLoginPresenter, which calls back through the KzLoginView methods to switch progress, error
 * screens, popups and the activate button. The presenter is built and injected in onCreate,
 * attached in onCreateView, initialised in onActivityCreated, and detached and destroyed in the
 * matching teardown callbacks. Keyboard visibility changes resize two stacked containers by
 * animating their ConstraintLayout vertical weights back and forth around a captured baseline.
 */
package genesis.nur.music.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.presenter.KzLoginPresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.KeyboardVisibilityHandler;
import genesis.nur.music.view.KzLoginView;

public class KzLoginFragment extends BaseFragment
        implements KzLoginView, KeyboardVisibilityHandler.KeyboardVisibilityListener {

    @BindView(R.id.fragment_main_container)
    ConstraintLayout mFragmentMainContainer;
    @BindView(R.id.error_container)
    LinearLayout mErrorContainer;
    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindView(R.id.overlay_progress)
    FrameLayout mOverlayProgress;
    @BindView(R.id.adaptive_top_container)
    ConstraintLayout mAdaptiveTopContainer;
    @BindView(R.id.adaptive_bottom_container)
    View mAdaptiveBottomContainer;
    @BindView(R.id.kz_login_description_tv)
    TextView mDescriptionTv;
    @BindView(R.id.region_tv)
    TextView mRegionTv;
    @BindView(R.id.license_number_et)
    EditText mLicenseNumberEt;
    @BindView(R.id.pic_iv)
    AppCompatImageView mErrorPicture;
    @BindView(R.id.title_tv)
    TextView mErrorTitle;
    @BindView(R.id.message_tv)
    TextView mErrorMessage;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.activate_btn)
    AppCompatButton mActivateBtn;
    @BindString(R.string.connectivity_error_title)
    String mConnectivityErrorTitle;
    @BindString(R.string.connectivity_error_message)
    String mConnectivityErrorMessage;
    @BindString(R.string.unknown_error_title)
    String mUnknownErrorTitle;
    @BindString(R.string.unknown_error_message)
    String mUnknownErrorMessage;
    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;


    private KzLoginPresenter mKzLoginPresenter;

    /**
     * Status bar height in pixels, read once in onCreateView. It stays 0 when the platform
     * dimension cannot be found, and the keyboard checks then use the keyboard height alone.
     */
    private int mStatusBarHeight;
    /**
     * Original vertical weights of the top and bottom adaptive containers, captured by
     * initAdaptiveWeights. squeezeLayout starts from them and expandLayout animates back to them.
     */
    private float mATCWeight;
    private float mABCWeight;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and injected first, so it is ready when onCreateView attaches
        // the view and onActivityCreated calls init.
        mKzLoginPresenter = new KzLoginPresenter();
        getComponent(MainActivityComponent.class).inject(mKzLoginPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_login_kz_premium, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mKzLoginPresenter.attachView(this);
        // getIdentifier returns 0 when the dimension does not exist, and the check below then
        // leaves mStatusBarHeight at 0.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            mStatusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mKzLoginPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        mKzLoginPresenter.handleOpenAnimationFinished();
    }

    @Override
    public void hideErrorContainer() {
        mErrorContainer.setVisibility(View.GONE);
    }

    @Override
    public void startProgress() {
        mProgress.setVisibility(View.VISIBLE);
        mFragmentMainContainer.setVisibility(View.GONE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mFragmentMainContainer.setVisibility(View.VISIBLE);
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
    public void initAdaptiveWeights() {
        // These are the layout's own weights, read through the bound views, so this must run after
        // binding; they are the fixed baseline for every later squeeze and expand.
        mATCWeight = getConstrainLP(mAdaptiveTopContainer).verticalWeight;
        mABCWeight = getConstrainLP(mAdaptiveBottomContainer).verticalWeight;
    }

    @Override
    public void initRegionView() {
        mRegionTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_grey, 0);
    }

    @Override
    public void setRegion(String regionName) {
        mRegionTv.setTextColor(Color.BLACK);
        mRegionTv.setText(regionName);
    }

    @Override
    public void registerKeyboardVisibilityListener() {
        KeyboardVisibilityHandler.getDefault().registerVisibilityListener(getActivity(), this);
    }

    @Override
    public void setLoginLimitText(String value) {
        // setText fires the bound TextWatcher, so the presenter's handleLoginChanged also sees
        // this value; the cursor then moves to the end. value must not be null, since its length
        // is read.
        mLicenseNumberEt.setText(value);
        mLicenseNumberEt.setSelection(value.length());
    }

    @Override
    public void enableActivateBtn(boolean enable) {
        mActivateBtn.setEnabled(enable);
    }

    @Override
    public void showConnectivityError() {
        // Each error screen swaps the main container for the error container and shows the back
        // link; the connectivity and network restriction screens share title and message and
        // differ only in the picture.
        mFragmentMainContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkRestrictionError() {
        mFragmentMainContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_connection_wifi);
        mErrorTitle.setText(mConnectivityErrorTitle);
        mErrorMessage.setText(mConnectivityErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnknownError() {
        mFragmentMainContainer.setVisibility(View.GONE);
        mErrorContainer.setVisibility(View.VISIBLE);
        mErrorPicture.setImageResource(R.drawable.ic_img_error);
        mErrorTitle.setText(mUnknownErrorTitle);
        mErrorMessage.setText(mUnknownErrorMessage);
        mBackTv.setVisibility(View.VISIBLE);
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
    public void showRegionsPopup() {
        addFragmentWithFadeAnim(new RegionsPopupFragment(), R.id.fullscreen_container);
    }

    @Override
    public void showInfoPopup() {
        addFragmentWithFadeAnim(new KzInfoPopup(), R.id.fullscreen_container);
    }

    @Override
    public void showNotAvailableKzPremiumPopup(String region, String logout, String cancel) {
        addFragmentWithFadeAnim(NotAvailablePremiumKzFragment.newInstance(region, logout, cancel),
                R.id.fullscreen_container);
    }

    /**
     * Assumes the host activity is a MainActivity; any other host makes the cast throw
     * ClassCastException.
     */
    @Override
    public void logout() {
        ((MainActivity) getBaseActivity()).logout();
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
    public void onVisibilityChanged(boolean visible, int keyboardHeight) {
        // Sum of keyboard and status bar heights in pixels; it is compared with the top
        // container's bottom edge and, as a fraction of the root height, becomes the squeezed
        // weight. Example: keyboard 800 and status bar 60 give 860; with a top container bottom of
        // 1200 and root height 2000 the layout squeezes toward 0.43.
        int ATCBottom = keyboardHeight + mStatusBarHeight;
        if (visible && ATCBottom < mAdaptiveTopContainer.getBottom()) {
            mDescriptionTv.setVisibility(View.GONE);
            // Bias changes are written into the live params objects with no setLayoutParams call
            // of their own, so they take effect on the next layout pass.
            getConstrainLP(mRegionTv).verticalBias = 0.52f;
            getConstrainLP(mLicenseNumberEt).verticalBias = 0.77f;
            squeezeLayout(((float) ATCBottom / mRootView.getHeight()));
        } else if (getConstrainLP(mAdaptiveTopContainer).verticalWeight < mATCWeight) {
            getConstrainLP(mRegionTv).verticalBias = 0.62f;
            getConstrainLP(mLicenseNumberEt).verticalBias = 0.82f;
            mDescriptionTv.setVisibility(View.VISIBLE);
            expandLayout();
        }
    }

    /**
     * Moves the top weight linearly from mATCWeight down to weight and grows the bottom weight by
     * the same amount, so their sum stays constant. Example: baseline weights 1 and 1 with weight
     * 0.43 give 0.715 and 1.285 halfway, then 0.43 and 1.57 at the end. It always starts from the
     * baseline, not from the current weight.
     */
    private void squeezeLayout(final float weight) {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams ATCLp = getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams ABCLp = getConstrainLP(mAdaptiveBottomContainer);
                ATCLp.verticalWeight = mATCWeight - (mATCWeight - weight) * interpolatedTime;
                ABCLp.verticalWeight = mABCWeight + (mATCWeight - weight) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(ATCLp);
                mAdaptiveBottomContainer.setLayoutParams(ABCLp);
            }
        };
        a.setDuration(200);
        // The animation leaves the Transformation untouched and serves as a 200 ms frame clock;
        // the visible change comes from the setLayoutParams calls each frame.
        mAdaptiveTopContainer.startAnimation(a);
    }

    /**
     * Each frame moves the current weights toward the baseline by interpolatedTime of the
     * remaining gap, starting from wherever they are, so it can begin mid-squeeze; at
     * interpolatedTime 1 they land exactly on the baseline. Example: top 0.43, baseline 1,
     * interpolatedTime 0.25 gives 0.5725.
     */
    private void expandLayout() {
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams ATCLp = getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams ABCLp = getConstrainLP(mAdaptiveBottomContainer);
                ATCLp.verticalWeight += (mATCWeight - ATCLp.verticalWeight) * interpolatedTime;
                ABCLp.verticalWeight += (mABCWeight - ABCLp.verticalWeight) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(ATCLp);
                mAdaptiveBottomContainer.setLayoutParams(ABCLp);
            }
        };
        a.setDuration(200);
        mAdaptiveTopContainer.startAnimation(a);
    }

    /**
     * Returns the view's live params object, so edits apply to that view; the cast throws unless
     * the params are ConstraintLayout.LayoutParams.
     */
    private ConstraintLayout.LayoutParams getConstrainLP(View view) {
        return (ConstraintLayout.LayoutParams) view.getLayoutParams();
    }

    @OnTextChanged(R.id.license_number_et)
    void onLNChanged(CharSequence s) {
        // Receives the whole current text on every change, including changes made by
        // setLoginLimitText.
        mKzLoginPresenter.handleLoginChanged(s.toString());
    }

    /**
     * The toolbar arrow and the error screen's back link both end in handleBack.
     */
    @OnClick(R.id.back_iv)
    void onToolBarBackClick() {
        mKzLoginPresenter.handleBack();
    }

    @OnClick(R.id.region_tv)
    void onRegionsClick() {
        mKzLoginPresenter.handleRegionsClick();
    }

    @OnClick(R.id.license_number_info_iv)
    void onInfoClick(){
        mKzLoginPresenter.handleInfoClick();
    }

    @OnClick(R.id.activate_btn)
    void onActivateClick() {
        mKzLoginPresenter.handleActivateClick();
    }

    @OnClick(R.id.update_btn)
    void onUpdateClick(){
        mKzLoginPresenter.handleUpdateClick();
    }

    @OnClick(R.id.back_tv)
    void onBackClick() {
        mKzLoginPresenter.handleBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        mKzLoginPresenter.handleOnStart();
    }

    @Override
    public void onStop() {
        mKzLoginPresenter.handleOnStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Running weight animations are cleared first so applyTransformation stops touching the
        // containers; then the keyboard listener is removed and the presenter detached before the
        // base class tears down the view.
        mAdaptiveTopContainer.clearAnimation();
        mAdaptiveBottomContainer.clearAnimation();
        KeyboardVisibilityHandler.getDefault().unregisterVisibilityListener(getActivity(), this);
        mKzLoginPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mKzLoginPresenter.destroy();
        super.onDestroy();
    }
}
