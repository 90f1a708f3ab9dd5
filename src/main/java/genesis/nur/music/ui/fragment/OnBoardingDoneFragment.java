/*
 * Shows the last onboarding step: an image and a horizontal progress bar, which an injected
 * presenter drives until the app moves on to MainActivity. The presenter is injected in onCreate.
 * In onCreateView the views are bound and the fragment attaches itself to the presenter, and the
 * presenter's init runs once the activity exists. The remaining overrides are the view-interface
 * callbacks the presenter can call. The bar's animation-finished callback goes back to the
 * presenter's handleProgressFinished. The view is detached in onDestroyView, and the presenter is
 * destroyed in onDestroy.
 */
package genesis.nur.music.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.OnBoardingComponent;
import genesis.nur.music.presenter.OnBoardingDonePresenter;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.ui.widget.progressbar.HorProgressBar;
import genesis.nur.music.view.OnBoardingDoneView;

import javax.inject.Inject;

public class OnBoardingDoneFragment extends BaseFragment implements OnBoardingDoneView {

    @Inject OnBoardingDonePresenter mOnBoardingDonePresenter;

    @BindView(R.id.done_iv) AppCompatImageView mDoneIv;
    @BindView(R.id.progress) HorProgressBar mProgress;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must happen before onCreateView, which calls attachView on this field; without
        // it that call would hit null.
        getComponent(OnBoardingComponent.class).inject(this);

        super.onCreate(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_on_boarding_done, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);

        // Attached only after ButterKnife has bound mDoneIv and mProgress, so presenter callbacks
        // find the widgets already set.
        mOnBoardingDonePresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init runs after attachView from onCreateView, so the presenter already has a view to
        // drive.
        mOnBoardingDonePresenter.init();

        super.onActivityCreated(savedInstanceState);
    }

    @Override public void startMainScreen() {
        startActivity(new Intent(getContext(), MainActivity.class));
        // Finishing the hosting activity takes it off the task, so Back from MainActivity does not
        // lead back to onboarding.
        getBaseActivity().finish();
    }

    @Override public void initDonePicture() {
        // Below API 24 (Android N) the img_ drawable is used; from N onward the ic_ variant is
        // used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mDoneIv.setImageResource(R.drawable.img_recommendations);
        } else {
            mDoneIv.setImageResource(R.drawable.ic_img_recommendations);
        }
    }

    @Override public void initProgress() {
        // When the bar reports that its animation has finished, the presenter's
        // handleProgressFinished is called through this method reference.
        mProgress.setProgressAnimatedListener(mOnBoardingDonePresenter::handleProgressFinished);
    }

    @Override public void updateProgress() {
        // Steps one unit up from the bar's current value, so a value of 3 becomes 4, and repeated
        // calls add up.
        mProgress.setProgress(mProgress.getCurrentProgress() + 1);
    }

    @Override public void onDestroyView() {
        // Detaching before super stops the presenter from calling into widgets that are about to
        // be unbound.
        mOnBoardingDonePresenter.detachView();

        super.onDestroyView();
    }

    @Override public void onDestroy() {
        mOnBoardingDonePresenter.destroy();

        super.onDestroy();
    }
}
