/*
 * Drives the bottom media panel, a bottom sheet that peeks as the small player bar and expands
 * into the full-screen player. Its slide callback crossfades the two player containers, pushes the
 * tab bar down, and posts EventBus events when expansion begins and when the panel collapses. Both
 * content holders get bottom padding equal to the peek height, so the bar does not cover them.
 * initMediaSliderBehavior must run after the views are bound and before any other method here.
 * Back collapses an expanded panel unless one of three overlay fragments is present.
 */
package genesis.nur.music.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.BindDimen;
import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import genesis.nur.music.R;
import genesis.nur.music.event.CollapsePlayerEvent;
import genesis.nur.music.event.ExpandPlayerEvent;
import genesis.nur.music.ui.fragment.GoPremiumFragment;
import genesis.nur.music.ui.fragment.NetworkConnectionPopUp;
import genesis.nur.music.ui.fragment.QueueFragment;
import genesis.nur.music.ui.widget.LockableBottomSheetBehavior;
import genesis.nur.music.utils.Logger;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMediaSliderActivity extends BaseMediaBrowserActivity {

	@BindView(R.id.media_panel_container) FrameLayout mMediaPanelContainer;
	@BindView(R.id.full_screen_player_container) FrameLayout mFullScreenPlayerContainer;
	@BindView(R.id.tabs_container) LinearLayout mTabsContainer;
	@BindView(R.id.mcf_holder) RelativeLayout mMCFHolder;
	@BindView(R.id.cf_holder) RelativeLayout mCFHolder;

	@BindDimen(R.dimen.media_panel_height) int mMediaPanelHeight;

	private BottomSheetBehavior mMediaSliderBehavior;
	/**
	 * Offset from the last slide callback. ExpandPlayerEvent is posted only when the previous
	 * value was exactly 0, which is always true on the first callback.
	 */
	private float mCurrentOffset;
	private BottomSheetBehavior.BottomSheetCallback mMediaSliderCallback = new BottomSheetBehavior.BottomSheetCallback() {

		@Override
		public void onStateChanged(@NonNull View bottomSheet, int newState) {
			switch (newState) {
				case BottomSheetBehavior.STATE_COLLAPSED:
					// When collapsed, the bar is fully opaque, the full-screen player leaves the
					// layout, and listeners get a CollapsePlayerEvent.
					mMediaPanelContainer.setAlpha(1);
					mFullScreenPlayerContainer.setVisibility(View.GONE);
					EventBus.getDefault().post(new CollapsePlayerEvent());
					break;
				case BottomSheetBehavior.STATE_DRAGGING:
					break;
				case BottomSheetBehavior.STATE_EXPANDED:
					// When expanded, only the full-screen player is visible; the bar is fully
					// transparent.
					mFullScreenPlayerContainer.setAlpha(1);
					mMediaPanelContainer.setAlpha(0);
					break;
				case BottomSheetBehavior.STATE_HIDDEN:
					break;
				case BottomSheetBehavior.STATE_SETTLING:
					break;
			}
		}

		@Override
		public void onSlide(@NonNull View bottomSheet, float slideOffset) {

			// The check reads the offset from before this callback, so the event fires on the
			// first move away from a rest position of 0.
			if (mCurrentOffset == 0) {
				EventBus.getDefault().post(new ExpandPlayerEvent());
			}
			mCurrentOffset = slideOffset;

			mFullScreenPlayerContainer.setVisibility(View.VISIBLE);
			// Crossfade: at offset 0.3 the full player is 30% opaque, the bar is 70% opaque, and
			// the tabs move down by 30% of their measured height.
			mFullScreenPlayerContainer.setAlpha(slideOffset);
			mMediaPanelContainer.setAlpha(1 - slideOffset);
			mTabsContainer.setTranslationY(mTabsContainer.getMeasuredHeight() * slideOffset);
		}
	};

	protected void initMediaSliderBehavior() {
		SlidingPaneLayout mediaSlider = findViewById(R.id.media_panel_slider);

		mMediaSliderBehavior = BottomSheetBehavior.from(mediaSlider);
		// The peek equals the bar height, so only the bar shows while the panel is collapsed.
		mMediaSliderBehavior.setPeekHeight(mMediaPanelHeight);

		// Bottom padding matches the peek so content stays above the bar.
		mMCFHolder.setPadding(0, 0, 0, mMediaPanelHeight);
		mCFHolder.setPadding(0, 0, 0, mMediaPanelHeight);

		mMediaSliderBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		mMediaSliderBehavior.setBottomSheetCallback(mMediaSliderCallback);
	}

	public void expandMediaSlider() {
		Logger.e("expandMediaSlider");
		mMediaSliderBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	public void collapseMediaSlider() {
		if (mMediaSliderBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			mMediaSliderBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			// Only an expanded panel collapses here, and the pages hook runs right after the state
			// request.
			popFromPagesContent();
		}
	}

	public void setMediaPanelPeek(boolean doubleHeight) {
		// A shift left by one doubles the value: a 56 px bar gives a 112 px peek.
		int expectedPeekHeight = doubleHeight ? mMediaPanelHeight << 1 : mMediaPanelHeight;
		// Does nothing when the peek already matches; otherwise it keeps both paddings equal to
		// the new peek.
		if (mMediaSliderBehavior.getPeekHeight() != expectedPeekHeight) {
			mMediaSliderBehavior.setPeekHeight(expectedPeekHeight);
			mMCFHolder.setPadding(0, 0, 0, expectedPeekHeight);
			mCFHolder.setPadding(0, 0, 0, expectedPeekHeight);
		}
	}

	/**
	 * Requires the panel's behavior to be a LockableBottomSheetBehavior; any other type throws
	 * ClassCastException.
	 */
	public void setLocked(boolean value) {
		((LockableBottomSheetBehavior) mMediaSliderBehavior).setLocked(value);
	}

	public boolean isExpanded() {
		return mMediaSliderBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
	}

	@Override
	public void onBackPressed() {
		// With an overlay fragment present, or the panel hidden or collapsed, Back is passed on.
		// Otherwise only an expanded panel collapses, and a dragging or settling panel swallows
		// the press.
		if (!checkOverlappingMediaSlider() && mMediaSliderBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN && mMediaSliderBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
			if (mMediaSliderBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
				mMediaSliderBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
				popFromPagesContent();
			}
		} else {
			super.onBackPressed();
		}
	}

	private boolean checkOverlappingMediaSlider() {
		// Fragments are looked up by simple class name, which finds them only if they were added
		// with that name as tag.
		String goPremiumTag = GoPremiumFragment.class.getSimpleName();
		String queueTag = QueueFragment.class.getSimpleName();
		String networkPopUpTag = NetworkConnectionPopUp.class.getSimpleName();
		return getSupportFragmentManager().findFragmentByTag(goPremiumTag) != null
				|| getSupportFragmentManager().findFragmentByTag(queueTag) != null
				|| getSupportFragmentManager().findFragmentByTag(networkPopUpTag) != null;
	}
}
