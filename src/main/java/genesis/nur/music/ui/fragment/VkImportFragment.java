/*
 * Runs the VK track import screen, which has a start screen, a progress screen with a circular bar
 * and an error screen, with showProgressScreen and showErrorScreen keeping one visible. The
 * presenter is injected from the application component in onCreate, attached after the views are
 * bound, and given the whole arguments bundle in onActivityCreated. Button clicks go to presenter
 * handlers, and the presenter drives the screen through the view methods. VK authorization is
 * started for a result, and every activity result is passed back to the presenter.
 */
package genesis.nur.music.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.vk.sdk.VKServiceActivity;

import genesis.nur.music.R;
import genesis.nur.music.presenter.VkImportPresenter;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.ui.utils.RoundedTransformation;
import genesis.nur.music.ui.widget.progressbar.CircularProgressBar;
import genesis.nur.music.view.VkImportView;

import javax.inject.Inject;

public class VkImportFragment extends BaseFragment implements VkImportView {

    /**
     * Argument key for the onboarding flag; it reaches the presenter only inside the bundle given
     * to init.
     */
    public static final String ON_BOARDING_KEY = "on_boarding";

    /**
     * BindDimen into an int yields a pixel size, used here as the corner radius of the error
     * image.
     */
    @BindDimen(R.dimen.common_padding_small)
    int iVCornerRadius;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;
    @BindString(R.string.vk_error_msg)
    String mVkErrorMsg;
    @BindString(R.string.vk_import_fail_title)
    String mFailTitle;
    @BindString(R.string.vk_import_progress_finished_desc)
    String mFinishedDesc;
    @BindString(R.string.vk_import_progress_finished_fail_desc)
    String mFinishedFailDesc;

    @Inject
    VkImportPresenter mVkImportPresenter;

    @BindView(R.id.overlay_progress)
    FrameLayout mOverlayProgress;

    @BindView(R.id.vk_import_start)
    ConstraintLayout mStartScreen;
    @BindView(R.id.vk_import_progress)
    ConstraintLayout mProgressScreen;
    @BindView(R.id.vk_import_error)
    ConstraintLayout mErrorScreen;

    @BindView(R.id.close_iv)
    AppCompatImageView mCloseIv;
    @BindView(R.id.back_iv)
    AppCompatImageView mBackIv;
    @BindView(R.id.skip_btn)
    TextView mSkipBtn;

    @BindView(R.id.importing_error_iv)
    ImageView mImportingErrorIv;
    @BindView(R.id.importing_tracks_progress)
    CircularProgressBar mProgress;
    @BindView(R.id.vk_import_progress_tv)
    TextView mTitleTv;
    @BindView(R.id.vk_import_progress_desc_tv)
    TextView mDescriptionTv;

    public static VkImportFragment newInstance(boolean onBoarding) {
        VkImportFragment fragment = new VkImportFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ON_BOARDING_KEY, onBoarding);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so mVkImportPresenter is set before
        // onCreateView attaches to it. It needs the fragment already attached to a BaseActivity.
        getBaseActivity().getApplicationComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_vk_import, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mVkImportPresenter.attachView(this);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Passes the whole arguments bundle, which is null if the fragment was built without
        // newInstance.
        mVkImportPresenter.init(getArguments());
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void popFromStack() {
        // Going through the activity's back handling lets the activity's own back logic run
        // instead of popping the stack directly.
        getBaseActivity().onBackPressed();
    }

    @Override
    public void hideSkip() {
        mSkipBtn.setVisibility(View.GONE);
        // INVISIBLE keeps the back icon's space in the layout, while GONE removes the skip
        // button's space. Back and close both call handleBack, so only the icon changes.
        mBackIv.setVisibility(View.INVISIBLE);
        mCloseIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void openVKScreen(Intent intent) {
        // The request code is the VK SDK authorization code. onActivityResult forwards every code,
        // so the presenter has to check it.
        startActivityForResult(intent, VKServiceActivity.VKServiceType.Authorization.getOuterCode());
    }

    @Override
    public void showProgressScreen() {
        // showProgressScreen and showErrorScreen both hide the start screen, and no method here
        // shows it again.
        mProgressScreen.setVisibility(View.VISIBLE);
        mErrorScreen.setVisibility(View.GONE);
        mStartScreen.setVisibility(View.GONE);
    }

    @Override
    public void showErrorScreen() {
        mErrorScreen.setVisibility(View.VISIBLE);
        mProgressScreen.setVisibility(View.GONE);
        mStartScreen.setVisibility(View.GONE);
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
    public void showVkErrorMsg() {
        GuiUtils.makeAlignedToast(getContext(), mVkErrorMsg, Toast.LENGTH_SHORT).show();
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
    public void initProgress(int max) {
        // The maximum sets the progress bar's scale, so it must be set before setProgress. With a
        // max of 200, a progress of 50 fills a quarter of the circle.
        mProgress.setMax(max);
    }

    @Override
    public void setProgress(int progress, long duration) {
        // Animates to the new value over the given duration with an accelerating curve.
        mProgress.setProgress(progress, new AccelerateInterpolator(), duration);
    }

    @Override
    public void stopProgress() {
        mProgress.stopProgress();
    }

    @Override
    public void initSuccessTitle(int count) {
        // The plural form is picked by count under the locale's rules, and count is also formatted
        // into the text.
        String str = getContext().getResources().getQuantityString(R.plurals.vk_import_track_number, count, count);
        mTitleTv.setText(str);
    }

    @Override
    public void initSuccessDesc() {
        mDescriptionTv.setText(mFinishedDesc);
    }

    @Override
    public void initFailTitle() {
        mTitleTv.setText(mFailTitle);
    }

    @Override
    public void initFailDesc() {
        mDescriptionTv.setText(mFinishedFailDesc);
    }

    @Override
    public void initErrorImage() {
        // fit() waits until the ImageView has been measured. The rounded corners use
        // iVCornerRadius in pixels.
        Picasso.with(getContext())
                .load(R.drawable.vk_privacy_settings)
                .fit()
                .transform(new RoundedTransformation(iVCornerRadius))
                .into(mImportingErrorIv);
    }

    @OnClick(R.id.back_iv)
    void onBackClick() {
        // The back and close icons both lead to handleBack, whichever of them hideSkip has left
        // visible.
        mVkImportPresenter.handleBack();
    }

    @OnClick(R.id.close_iv)
    void onCloseClick() {
        mVkImportPresenter.handleBack();
    }

    @OnClick(R.id.skip_btn)
    void onSkipClick() {
        mVkImportPresenter.handleSkip();
    }

    @OnClick(R.id.start_import_btn)
    void onStartImportClick() {
        mVkImportPresenter.handleStartImport();
    }

    @OnClick(R.id.inprogress_continue_btn)
    void onInprogressContinueClick() {
        mVkImportPresenter.handleContinue();
    }

    @OnClick(R.id.retry_btn)
    void onRetryClick() {
        // Retry from the error screen starts the import again through the same handler as the
        // start button.
        mVkImportPresenter.handleStartImport();
    }

    @OnClick(R.id.continue_btn)
    void onContinueClick() {
        // Continue on the error screen acts like skip.
        mVkImportPresenter.handleSkip();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called, so all results are handled by the presenter alone.
        mVkImportPresenter.handleOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Only detached here; the presenter stays alive until onDestroy.
        mVkImportPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mVkImportPresenter.destroy();
        super.onDestroy();
    }
}
