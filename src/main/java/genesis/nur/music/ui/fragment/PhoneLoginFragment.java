/*
 * Phone-number login screen that acts as the passive view for PhoneLoginPresenter. It creates and
 * injects the presenter in onCreate, attaches it once the layout is inflated and bound, and calls
 * init once the activity exists. After that it forwards lifecycle steps, clicks, phone text
 * changes and the end of the open animation to the presenter. The presenter drives the screen back
 * through the PhoneLoginView methods: mask setup, the next button, the progress overlay, toasts
 * and navigation. Keyboard visibility reports shift vertical weight from the top container to the
 * bottom one and back, measured against weights saved by initAdaptiveWeights, which must therefore
 * run before any keyboard callback.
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
import genesis.nur.music.internal.di.component.LauncherComponent;
import genesis.nur.music.presenter.PhoneLoginPresenter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.KeyboardVisibilityHandler;
import genesis.nur.music.view.PhoneLoginView;

import java.util.ArrayList;

public class PhoneLoginFragment extends BaseFragment implements PhoneLoginView,
        KeyboardVisibilityHandler.KeyboardVisibilityListener{

    @BindView(R.id.adaptive_top_container)
    ConstraintLayout mAdaptiveTopContainer;
    @BindView(R.id.adaptive_bottom_container)
    ConstraintLayout mAdaptiveBottomContainer;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.next_btn)
    Button mNextBtn;
    @BindView(R.id.overlay_progress)
    FrameLayout mOverlayProgress;

    private PhoneLoginPresenter mPhoneLoginPresenter;
    /**
     * Layout weights of the top and bottom containers as read by initAdaptiveWeights; both
     * animations interpolate from or back to these values, and they stay 0 until that call.
     */
    private float mATCWeight, mABCWeight;

    //Error Msgs
    @BindString(R.string.connectivity_error_msg) String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg) String mInternalErrorMsg;
    @BindString(R.string.vk_error_msg) String mVkErrorMsg;
    @BindString(R.string.google_error_msg) String mGoogleErrorMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is built and injected before super.onCreate, one per fragment instance,
        // and lives until onDestroy.
        mPhoneLoginPresenter = new PhoneLoginPresenter();
        getComponent(LauncherComponent.class).inject(mPhoneLoginPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_phone_login, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        // Attaching happens after ButterKnife binding so any view callback the presenter makes
        // already finds its widgets set.
        mPhoneLoginPresenter.attachView(this);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs only after attachView in onCreateView, so the view callbacks it triggers act
        // on a bound layout.
        mPhoneLoginPresenter.init();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void openAnimationFinished() {
        //Open animation of this screen finished, let the presenter react
        mPhoneLoginPresenter.handleAnimationFinished();
    }

    @Override
    public void addAlternativeLogin() {
        AlternativeLoginFragment fragment = new AlternativeLoginFragment();
        addChildFragment(fragment, R.id.adaptive_bottom_container);
    }

    @Override
    public void initAdaptiveWeights() {
        // The animations edit these same LayoutParams objects, so calling this again while the
        // keyboard is shown would save the shrunk weights as the baseline.
        mATCWeight = getConstrainLP(mAdaptiveTopContainer).verticalWeight;
        mABCWeight = getConstrainLP(mAdaptiveBottomContainer).verticalWeight;
    }

    @Override
    public void registerKeyboardVisibilityListener() {
        KeyboardVisibilityHandler.getDefault()
                .registerVisibilityListener(getActivity(), this);
    }

    @Override
    public void initPhoneLoginET(String mask) {
        // Installs the mask with no extra formats and the PREFIX affinity strategy; each edit
        // passes the presenter whether the mask is complete and the formatted text, not the
        // extracted value.
        MaskedTextChangedListener listener = MaskedTextChangedListener.Companion
                .installOn(mPhoneEt, mask, new ArrayList<>(), AffinityCalculationStrategy.PREFIX,
                        (maskFilled, extractedValue, formattedValue) -> mPhoneLoginPresenter
                                .handlePhoneChanged(maskFilled, formattedValue));
        // The hint is the placeholder the mask listener derives from the mask.
        mPhoneEt.setHint(listener.placeholder());
    }

    @Override
    public void requestPhoneETFocus() {
        mPhoneEt.requestFocus();
        showKeyBoard();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        mPhoneEt.setText(phoneNumber);
    }

    @Override
    public void enableNextBtn(boolean en) {
        mNextBtn.setEnabled(en);
    }

    @Override
    public void showNetworkConnectionErrorMsg() {
        Toast toast = GuiUtils.makeAlignedToast(getContext(), mConnectivityErrorMsg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showInternalServerErrorMsg() {
        Toast toast = GuiUtils.makeAlignedToast(getContext(), mInternalErrorMsg, Toast.LENGTH_SHORT);
        toast.show();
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
        // Verification replaces this screen in content_frame, while the error popup below is added
        // on top in fullscreen_container.
        replaceFragmentWithRightAnim(new PhoneVerificationFragment(), R.id.content_frame);
    }

    @Override
    public void showErrorPopup(String errorData, String phoneNumber) {
        PhoneLoginErrorFragment fragment = PhoneLoginErrorFragment.newInstance(errorData, phoneNumber);
        addFragmentWithFadeAnim(fragment, R.id.fullscreen_container);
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
        // Shrinks only when the keyboard top reaches above the top container's bottom. For
        // example, with a root height of 1000, a keyboard top of 600 and a container bottom of
        // 700, the target weight is 0.6. The else branch restores only if the top weight is below
        // its saved value, so an already restored layout is not animated again.
        if(visible && top < mAdaptiveTopContainer.getBottom()){
            //We need shrink
            float topWeight = top / (float) mRootView.getHeight();
            showKeyboard(topWeight);
        }else if(getConstrainLP(mAdaptiveTopContainer).verticalWeight < mATCWeight){
            //We need expand
            hideKeyBoard();
        }
    }

    private void showKeyboard(final float topW){
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams top = getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams bottom = getConstrainLP(mAdaptiveBottomContainer);

                // Linear move from the saved weights, and the sum of both weights stays constant.
                // With saved weights 0.8 and 0.2 and a target of 0.6, at t=0.5 the weights are 0.7
                // and 0.3, and at the end they are 0.6 and 0.4.
                top.verticalWeight = mATCWeight - (mATCWeight - topW) * interpolatedTime;
                bottom.verticalWeight = mABCWeight + (mATCWeight - topW) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(top);
                mAdaptiveBottomContainer.setLayoutParams(bottom);
            }
        };
        animation.setDuration(200);
        // The animation is started on the top container only as a driver; each frame updates both
        // containers' params.
        mAdaptiveTopContainer.startAnimation(animation);
    }

    private void hideKeyBoard(){
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                ConstraintLayout.LayoutParams top = getConstrainLP(mAdaptiveTopContainer);
                ConstraintLayout.LayoutParams bottom = getConstrainLP(mAdaptiveBottomContainer);
                // Each frame moves the current weight a fraction t of the remaining distance to
                // the saved value, so it starts from wherever a shrink left off and lands exactly
                // on the saved weight at t=1.
                top.verticalWeight += (mATCWeight - top.verticalWeight) * interpolatedTime;
                bottom.verticalWeight += (mABCWeight - bottom.verticalWeight) * interpolatedTime;
                mAdaptiveTopContainer.setLayoutParams(top);
                mAdaptiveBottomContainer.setLayoutParams(bottom);
            }
        };
        animation.setDuration(200);
        mAdaptiveTopContainer.startAnimation(animation);
    }

    private ConstraintLayout.LayoutParams getConstrainLP(View view){
        // The cast assumes the view's parent is a ConstraintLayout; any other parent makes it
        // throw ClassCastException.
        return ((ConstraintLayout.LayoutParams) view.getLayoutParams());
    }

    @OnClick(R.id.back_iv)
    void onBackClick(){
        mPhoneLoginPresenter.handleBack();
    }

    @OnClick(R.id.next_btn)
    void onNextClick(){
        mPhoneLoginPresenter.handleNextClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter starts after the super call and stops before it, keeping its work inside
        // the started state.
        mPhoneLoginPresenter.handleOnStart();
    }

    @Override
    public void onStop() {
        mPhoneLoginPresenter.handleOnStop();
        super.onStop();
    }

    /**
     * Animations, the presenter link and keyboard tracking are all released before
     * super.onDestroyView, so no animation frame or keyboard report reaches a torn-down layout.
     */
    @Override
    public void onDestroyView() {
        //Clear animations
        mAdaptiveTopContainer.clearAnimation();
        mAdaptiveBottomContainer.clearAnimation();

        //Detach view and stop keyboard tracking
        mPhoneLoginPresenter.detachView();
        KeyboardVisibilityHandler.getDefault()
                .unregisterVisibilityListener(getActivity(), this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed here, not in onDestroyView, so it survives view recreation
        // and is detached and reattached with each view.
        mPhoneLoginPresenter.destroy();
        super.onDestroy();
    }

}
