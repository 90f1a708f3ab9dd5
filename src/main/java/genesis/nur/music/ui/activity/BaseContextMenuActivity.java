/*
 * Adds a hideable bottom-sheet context menu on top of the media slider activity, with a dimming
 * shadow view behind it. initBottomSheetBehavior must run after the views are bound and before
 * expandBottomSheet, hideBottomSheet or Back are used, since all of them use the behavior. The
 * sheet callback ties the shadow's visibility and alpha to the sheet's position. Back hides an
 * open sheet before falling through to the slider's own handling.
 */
package genesis.nur.music.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import genesis.nur.music.R;

public abstract class BaseContextMenuActivity extends BaseMediaSliderActivity {

	@BindView(R.id.context_menu_shadow) View mContextMenuShadow;

	private BottomSheetBehavior mBottomSheetBehavior;
	private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
		@Override
		public void onStateChanged(@NonNull View bottomSheet, int newState) {
			// The shadow appears as soon as the sheet starts settling and is removed once the
			// sheet is fully hidden. The other states leave it as it is.
			switch (newState) {
				case BottomSheetBehavior.STATE_COLLAPSED:
					break;
				case BottomSheetBehavior.STATE_DRAGGING:
					break;
				case BottomSheetBehavior.STATE_EXPANDED:
					break;
				case BottomSheetBehavior.STATE_HIDDEN:
					mContextMenuShadow.setVisibility(View.GONE);
					break;
				case BottomSheetBehavior.STATE_SETTLING:
					mContextMenuShadow.setVisibility(View.VISIBLE);
					break;
			}
		}

		@Override
		public void onSlide(@NonNull View bottomSheet, float slideOffset) {
			// Offsets run from -1 (hidden) through 0 (collapsed) to 1 (expanded) and map to alpha
			// 0 to 1: -0.5 gives 0.25 and 0.5 gives 0.75. An offset of exactly 0 leaves the alpha
			// unchanged.
			if (slideOffset > 0) {
				mContextMenuShadow.setAlpha(0.5f + slideOffset / 2);
			} else if (slideOffset < 0) {
				mContextMenuShadow.setAlpha(0.5f - Math.abs(slideOffset) / 2);
			}
		}
	};

	protected void initBottomSheetBehavior() {
		SlidingPaneLayout contextMenuHolder = findViewById(R.id.context_menu_holder);
		mBottomSheetBehavior = BottomSheetBehavior.from(contextMenuHolder);
		mBottomSheetBehavior.setHideable(true);
		// This state is set before the callback is attached, so this first change does not touch
		// the shadow.
		mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
	}

	public void expandBottomSheet() {
		mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	@OnClick(R.id.context_menu_shadow)
	public void hideBottomSheet() {
		mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
	}

	@Override
	public void onBackPressed() {
		if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		} else if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_SETTLING && mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_DRAGGING) {
			super.onBackPressed();
		}
	}
}
