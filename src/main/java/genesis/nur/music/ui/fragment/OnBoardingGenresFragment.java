/*
 * Shows the genre-selection step of onboarding as a two-column grid with full-width header rows, a
 * Next button and a horizontal progress bar. An injected presenter is attached in onCreateView. It
 * is then initialised in onActivityCreated with the bound title and description strings, and it
 * drives the view through the title, grid, progress and navigation callbacks. Next clicks are
 * forwarded straight to the presenter, and the bar's finished-animation callback goes to
 * handleProgressFinished. In onDestroyView the adapter reference is dropped and the view detached;
 * onDestroy destroys the presenter.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.internal.di.component.OnBoardingComponent;
import genesis.nur.music.presenter.OnBoardingGenresPresenter;
import genesis.nur.music.ui.adapter.BaseRecyclerAdapter;
import genesis.nur.music.ui.adapter.OnBoardingGenresAdapter;
import genesis.nur.music.ui.widget.progressbar.HorProgressBar;
import genesis.nur.music.view.OnBoardingGenresView;

import javax.inject.Inject;

public class OnBoardingGenresFragment extends BaseOnBoardingFragment implements OnBoardingGenresView {

    @Inject OnBoardingGenresPresenter mOnBoardingGenresPresenter;

    /**
     * Number of grid columns; header rows take all of them and ordinary items take one.
     */
    private static final int GRID_COLUMN_COUNT = 2;

    @BindView(R.id.title_tv) TextView mTitleTv;
    @BindView(R.id.next_tv) TextView mNextTv;
    /**
     * These strings are filled by the binder and passed to the presenter in onActivityCreated, so
     * they are set before init uses them.
     */
    @BindString(R.string.onboarding_genres_title) String mTitle;
    @BindString(R.string.onboarding_genres_description) String mHeaderTitle;
    @BindView(R.id.progress) HorProgressBar mProgress;

    /**
     * Kept so the span lookup can ask it which positions are headers; nulled in onDestroyView.
     */
    private BaseRecyclerAdapter mGenresAdapter;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before onCreateView, which calls attachView on the injected presenter.
        getComponent(OnBoardingComponent.class).inject(this);

        super.onCreate(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        mViewUnbinder = ButterKnife.bind(this, mRootView);

        mOnBoardingGenresPresenter.attachView(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after attachView and after ButterKnife has filled mTitle and mHeaderTitle.
        mOnBoardingGenresPresenter.init(mTitle, mHeaderTitle);

        super.onActivityCreated(savedInstanceState);
    }

    @Override public void initTitle(String text) {
        mTitleTv.setText(text);
    }

    @Override public void initRecyclerView(int nextIconId, String text) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), GRID_COLUMN_COUNT);
        mScroll.setLayoutManager(manager);

        mGenresAdapter = new OnBoardingGenresAdapter(getContext(), nextIconId, text);
        // Header positions span the whole row and everything else spans one column; with 2
        // columns, a header at 0 spans 2 and the items after it fill rows in pairs.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                // Guards against calls after onDestroyView has nulled the adapter.
                if (mGenresAdapter == null) return 0;

                return ((OnBoardingGenresAdapter)mGenresAdapter).isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        ((SimpleItemAnimator)mScroll.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is set last, after the layout manager, the span lookup and the item animator
        // are configured.
        mScroll.setAdapter(mGenresAdapter);
    }

    @Override public void startProgress() {
        // startProgress and stopProgress swap the Next label and the progress bar, so only one of
        // them shows at a time.
        mNextTv.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override public void stopProgress() {
        mProgress.setVisibility(View.GONE);
        mNextTv.setVisibility(View.VISIBLE);
    }

    @Override public void addOnBoardingArtistsScreen() {
        // The artists step slides in from the right into content_frame, while the done step below
        // fades in.
        replaceFragmentWithRightAnim(new OnBoardingArtistsFragment(), R.id.content_frame);
    }

    @Override public void addOnBoardingDoneScreen() {
        replaceFragmentWithFadeAnim(new OnBoardingDoneFragment(), R.id.content_frame);
    }

    @Override public void initProgress() {
        mProgress.setProgressAnimatedListener(mOnBoardingGenresPresenter::handleProgressFinished);
    }

    @Override public void updateProgress() {
        // Steps one unit up from the current value; a value of 2 becomes 3.
        mProgress.setProgress(mProgress.getCurrentProgress() + 1);
    }

    @Override public void updateToMaxProgress() {
        // Jumps straight to the bar's maximum instead of stepping one unit at a time.
        mProgress.setProgress(mProgress.getMax());
    }

    @OnClick(R.id.next_btn)
    void onNextClick() {
        // Clicks arrive through the binder's debouncing listener, so rapid taps reach the
        // presenter once.
        mOnBoardingGenresPresenter.handleNextClick();
    }

    @Override public void onDestroyView() {
        // Cleared first so that the span lookup returns 0 and does not reach the old adapter.
        mGenresAdapter = null;
        mOnBoardingGenresPresenter.detachView();

        super.onDestroyView();
    }

    @Override public void onDestroy() {
        mOnBoardingGenresPresenter.destroy();

        super.onDestroy();
    }
}
