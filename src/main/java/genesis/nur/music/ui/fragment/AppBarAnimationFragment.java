/*
 * Abstract base for screens whose content scrolls under a header, fading a toolbar in and scaling
 * and fading a play button in once the content passes the header height. onScrollChange measures
 * the header on the first scroll, then compares scrollY with that height, using two hidden flags
 * so each animation starts only when the threshold is crossed. The fragment is its own animator
 * listener for the toolbar fade-out and sets the toolbar GONE when it ends. Subclasses trigger the
 * shuffle and play animations through applyShuffleAnim and applyPlayAnim.
 */
package genesis.nur.music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.widget.NestedScrollView;

import butterknife.BindDimen;
import butterknife.BindView;

import genesis.nur.music.R;

/**
 * Base fragment class for fragments with animated appbar and playFAB.
 */
public abstract class AppBarAnimationFragment extends BaseFragment implements NestedScrollView.OnScrollChangeListener,
        ViewPropertyAnimatorListener {

    /**
     * PlayFAB scale used when the view gets hidden.
     */
    private static final float PAB_MIN_SCALE = 0.2f;

    /**
     * PlayFAB animation duration.
     */
    private static final int PAB_ANIMATION_DURATION = 200;

    /**
     * Toolbar animation duration.
     */
    private static final int TOOLBAR_ANIMATION_DURATION = 300;

    @BindView(R.id.app_bar)
    LinearLayout mAppBar;
    @BindView(R.id.nested_scroll)
    NestedScrollView mScroll;
    @BindView(R.id.appbar_shuffle_btn)
    AppCompatButton mShuffle;
    @BindView(R.id.play_btn)
    FrameLayout mPlayHolder;
    @BindView(R.id.toolbar_holder)
    RelativeLayout mToolBarHolder;
    @BindView(R.id.play_animated_btn)
    FrameLayout mPlayBtn;
    @BindDimen(R.dimen.appbar_cover_width)
    int mCoverWidth;
    @BindDimen(R.dimen.appbar_cover_height)
    int mCoverHeight;

    /**
     * Last scrollY seen; it stays in the fragment across view recreation.
     */
    private int mOffsetY;
    private int mAppBarHeaderHeight;
    /**
     * Both thresholds equal the header height and are set once by initOffsets.
     */
    private int mHeightToShowToolBar;
    private int mHeightToShowPlayBtn;

    /**
     * The header height is measured only once, so a later change in header height is not picked
     * up.
     */
    private boolean mInitOffsets = false;
    /**
     * Both flags start true to match the initially hidden toolbar and button, so nothing animates
     * until the first crossing.
     */
    private boolean mIsToolbarHidden = true;
    private boolean mIsFabHidden = true;

    private Animation mShuffleBtnAnim;
    private Animation mPlayBtnAnim;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a fresh fragment mOffsetY is 0, so this only has an effect when the view is built
        // again after scrolling.
        initToolbar();
        mScroll.setOnScrollChangeListener(this);
        mShuffleBtnAnim = AnimationUtils.loadAnimation(getContext(),R.anim.shuffle_btn);
        mPlayBtnAnim = AnimationUtils.loadAnimation(getContext(),R.anim.play_btn);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Measuring here rather than in onCreateView matters because a view reports height 0
        // before layout.
        initOffsets();

        mOffsetY = scrollY;
        // Example with a 300 px header: scrollY 299 leaves the button hidden, 300 starts the show
        // animation once, and going back to 250 starts the hide animation once.
        if (mOffsetY >= mHeightToShowPlayBtn) {
            if (mIsFabHidden) {
                mIsFabHidden = false;
                animatePlayButton(1f, 1f);
            }
        } else {
            if (!mIsFabHidden) {
                mIsFabHidden = true;
                animatePlayButton(PAB_MIN_SCALE, 0f);
            }
        }
        if (mOffsetY >= mHeightToShowToolBar) {
            if (mIsToolbarHidden) {
                mIsToolbarHidden = false;
                // Visibility is restored before fading in, since a finished fade-out left the
                // toolbar GONE; the null listener keeps onAnimationEnd from firing for the show.
                mToolBarHolder.setVisibility(View.VISIBLE);
                animateToolbar(1f, null);
            }
        } else {
            if (!mIsToolbarHidden) {
                mIsToolbarHidden = true;
                // This fragment is the listener, so the toolbar is set GONE in onAnimationEnd once
                // the fade-out finishes.
                animateToolbar(0f, this);
            }
        }
    }

    /**
     * Shows playFAB and toolbar if the content is already scrolled past the header.
     */
    private void initToolbar() {
        // Restores the shown state without animation, using the offset and threshold kept from an
        // earlier view.
        if (mOffsetY != 0 && mOffsetY >= mHeightToShowPlayBtn) {
            mPlayBtn.setAlpha(1);
            mPlayBtn.setScaleX(1);
            mPlayBtn.setScaleY(1);
            mToolBarHolder.setVisibility(View.VISIBLE);
            mToolBarHolder.setAlpha(1);
        }
    }

    /**
     * Reads the appbar header height once and uses it as the scroll offset
     * to show playFAB and toolbar.
     */
    private void initOffsets() {
        if (!mInitOffsets) {
            // Example: a header 300 px tall makes both thresholds 300.
            mAppBarHeaderHeight = mAppBar.findViewById(R.id.appbar_header).getHeight();
            mHeightToShowPlayBtn = mAppBarHeaderHeight;
            mHeightToShowToolBar = mAppBarHeaderHeight;
            mInitOffsets = true;
        }
    }

    /**
     * Animates toolbarHolder change animation.
     *
     * @param alpha    value for alpha channel
     * @param listener to catch animation end event
     */
    private void animateToolbar(float alpha, ViewPropertyAnimatorListener listener) {
        ViewCompat.animate(mToolBarHolder).alpha(alpha)
                .setDuration(TOOLBAR_ANIMATION_DURATION).setListener(listener).start();
    }

    /**
     * Animates playFAB change animation.
     *
     * @param scale value for scale X and Y
     * @param alpha value for alpha channel
     */
    private void animatePlayButton(float scale, float alpha) {
        // Both animations use the same 200 ms duration; hiding shrinks to 0.2 scale while fading
        // to alpha 0.
        ViewCompat.animate(mPlayBtn).scaleY(scale).scaleX(scale).setDuration(PAB_ANIMATION_DURATION).start();
        ViewCompat.animate(mPlayBtn).alpha(alpha).setDuration(PAB_ANIMATION_DURATION).start();
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        // The flag check stops a fade-out that ends after the toolbar was shown again from hiding
        // it; the null check covers an end arriving after the view fields were cleared.
        if (mIsToolbarHidden && mToolBarHolder != null) {
            mToolBarHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }

    /**
     * Calls animation for mShuffle in subclasses
     */
    protected void applyShuffleAnim() {
        // The animations are loaded in onCreateView, so these must not be called before it.
        mShuffle.startAnimation(mShuffleBtnAnim);
    }

    /**
     * Calls animation for mPlayHolder in subclasses
     */
    protected void applyPlayAnim() {
        mPlayHolder.startAnimation(mPlayBtnAnim);
    }

    @Override
    public void onDestroyView() {
        // Running animations are cleared before the base class tears the view down.
        mToolBarHolder.clearAnimation();
        mShuffle.clearAnimation();
        mPlayHolder.clearAnimation();

        super.onDestroyView();
    }
}
