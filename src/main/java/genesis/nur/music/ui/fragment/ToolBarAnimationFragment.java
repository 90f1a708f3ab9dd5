/*
 * Shows and hides a toolbar and an animated play button as a list scrolls past its first item. A
 * scroll listener added in onCreateView adds up the vertical scroll deltas. Once item 0 has a view
 * holder, it measures that item's height and compares the running total against it. Crossing that
 * height fades the toolbar in and scales the button up, and going back below it reverses both. The
 * two hidden flags let each transition fire once per crossing, and onAnimationEnd takes the
 * faded-out toolbar out of layout. Subclasses start the one-shot shuffle and play animations.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import genesis.nur.music.R;
import genesis.nur.music.ui.widget.StatefulRecyclerView;

public abstract class ToolBarAnimationFragment extends BaseFragment implements ViewPropertyAnimatorListener {

    private boolean mInitOffsets;
    /**
     * Running sum of every dy received, counted even before the thresholds are measured. It is not
     * reset in onDestroyView, so initToolbar can restore the shown state when the view is created
     * again.
     */
    private int mTotalOffset;
    private int mAppBarHeaderHeight;
    private int mHeightToShowToolBar;
    private int mHeightToShowPlayBtn;
    private boolean mIsToolbarHidden;
    private boolean mIsFabHidden;

    @BindView(R.id.play_animated_btn)
    FrameLayout mPlayBtn;
    @BindView(R.id.play_btn)
    FrameLayout mPlayHolder;
    @BindView(R.id.page_rv)
    StatefulRecyclerView mScroll;
    @BindView(R.id.toolbar_holder)
    RelativeLayout mToolBarHolder;

    private Animation mShuffleBtnAnim;
    private Animation mPlayBtnAnim;

    public ToolBarAnimationFragment() {
        mInitOffsets = false;
        // Both start out hidden, so the first crossing of the threshold triggers the show
        // animations rather than being skipped.
        mIsToolbarHidden = true;
        mIsFabHidden = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A subclass must inflate and bind mScroll, mPlayBtn and mToolBarHolder before calling
        // this method, because they are used here before the call reaches super.
        initToolbar();
        mScroll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                initOffsets();
                // Example: with a 400 px header, a total of 450 shows both views. Scrolling back
                // up by 100 gives 350, which is below 400, so the toolbar fades out and the button
                // shrinks to 0.2 scale at alpha 0.
                mTotalOffset += dy;
                if (!mInitOffsets) return;
                // Both thresholds equal the header height, so the button and the toolbar always
                // switch on the same scroll event.
                if (mTotalOffset >= mHeightToShowPlayBtn) {
                    if (mIsFabHidden) {
                        mIsFabHidden = false;
                        animatePlayButton(1.0f, 1.0f);
                    }
                } else {
                    if (!mIsFabHidden) {
                        mIsFabHidden = true;
                        animatePlayButton(PAB_MIN_SCALE, 0.0f);
                    }
                }
                if (mTotalOffset >= mHeightToShowToolBar) {
                    if (mIsToolbarHidden) {
                        mIsToolbarHidden = false;
                        // The holder is made visible before the fade-in, because an earlier
                        // fade-out may have left it GONE.
                        mToolBarHolder.setVisibility(View.VISIBLE);
                        animateToolbar(1.0f, null);
                    }
                } else {
                    if (!mIsToolbarHidden) {
                        mIsToolbarHidden = true;
                        // Only the hide path passes this fragment as the listener, so
                        // onAnimationEnd runs after a fade-out. Passing null on the show path
                        // clears that listener.
                        animateToolbar(0.0f, ToolBarAnimationFragment.this);
                    }
                }

            }
        });
        mShuffleBtnAnim = AnimationUtils.loadAnimation(getContext(), R.anim.shuffle_btn);
        mPlayBtnAnim = AnimationUtils.loadAnimation(getContext(), R.anim.play_btn);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initToolbar() {
        // Restores a recreated view without animation when the saved offset is already past the
        // threshold. On a first creation mTotalOffset is 0, so nothing changes.
        if (mTotalOffset != 0 && mTotalOffset >= mHeightToShowPlayBtn) {
            //toolbar bg is appeared - init place to normal
            mPlayBtn.setAlpha(1.0f);
            mPlayBtn.setScaleX(1.0f);
            mPlayBtn.setScaleY(1.0f);
            mToolBarHolder.setVisibility(View.VISIBLE);
            mToolBarHolder.setAlpha(1.0f);
        }
    }

    private void initOffsets() {
        if (!mInitOffsets) {
            // Waits until item 0 has a view holder on a scroll event. The header height
            // then becomes the single threshold for both the toolbar and the button.
            RecyclerView.ViewHolder header = mScroll.findViewHolderForAdapterPosition(0);
            if (header == null) return;
            // The measured header height becomes the shared threshold. A header measured at 0
            // would show both views on any scroll that does not end below zero.
            mAppBarHeaderHeight = header.itemView.getMeasuredHeight();
            mHeightToShowToolBar = mAppBarHeaderHeight;
            mHeightToShowPlayBtn = mHeightToShowToolBar;
            mInitOffsets = true;
        }
    }

    private void animateToolbar(float toAlpha, ViewPropertyAnimatorListener listener) {
        ViewCompat.animate(mToolBarHolder)
                .alpha(toAlpha)
                .setDuration(TOOLBAR_ANIMATION_DURATION)
                .setListener(listener)
                .start();
    }


    /**
     * Scale and alpha share one duration, so the button grows and fades in together.
     */
    private void animatePlayButton(float scale, float alpha) {
        ViewCompat.animate(mPlayBtn)
                .scaleY(scale)
                .scaleX(scale)
                .setDuration(PAB_ANIMATION_DURATION)
                .start();
        ViewCompat.animate(mPlayBtn)
                .alpha(alpha)
                .setDuration(PAB_ANIMATION_DURATION)
                .start();
    }

    @Override
    public void onAnimationStart(View view) {

    }

    @Override
    public void onAnimationEnd(View view) {
        // Checking the flag stops a fade-out that finishes after the toolbar was shown again from
        // hiding it. The null check covers views that were already unbound.
        if (mIsToolbarHidden && mToolBarHolder != null) {
            mToolBarHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(View view) {

    }

    protected void applyShuffleAnim() {
        // Item 0 may be scrolled away and have no view holder, and then no animation runs.
        // Otherwise that item's view must contain appbar_shuffle_btn.
        if (mScroll.findViewHolderForAdapterPosition(0) == null) return;
        mScroll.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.appbar_shuffle_btn)
                .startAnimation(mShuffleBtnAnim);
    }

    protected void applyPlayAnim() {
        mPlayHolder.startAnimation(mPlayBtnAnim);
    }

    @Override
    public void onDestroyView() {

        // Removes the scroll listener, which reads the bound views, before the view is torn down.
        mScroll.clearOnScrollListeners();
        mToolBarHolder.clearAnimation();
        mPlayHolder.clearAnimation();
        super.onDestroyView();
    }

    /**
     * Durations are in milliseconds.
     */
    private static final int TOOLBAR_ANIMATION_DURATION = 300;
    private static final float PAB_MIN_SCALE = 0.2f;
    private static final int PAB_ANIMATION_DURATION = 200;
}
