/*
 * Fills the media slider activity's view fields and panel height from a root view, and clears them
 * again on unbind. Each view is looked up by id, and a missing or wrongly typed view throws an
 * exception whose message names the field. The height is read in whole pixels from a dimension
 * resource. unbind works once, a second call throws IllegalStateException, and subclasses must
 * reach it through super.
 */
package genesis.nur.music.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class BaseMediaSliderActivity_ViewBinding implements Unbinder {
	private BaseMediaSliderActivity target;

	@UiThread
	public BaseMediaSliderActivity_ViewBinding(BaseMediaSliderActivity target) {
		// With no root view given, views are looked up in the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BaseMediaSliderActivity_ViewBinding(BaseMediaSliderActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.media_panel_container, "field 'mMediaPanelContainer'");
		target.mMediaPanelContainer = Utils.castView(view, R.id.media_panel_container, "field 'mMediaPanelContainer'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.full_screen_player_container, "field 'mFullScreenPlayerContainer'");
		target.mFullScreenPlayerContainer = Utils.castView(view, R.id.full_screen_player_container, "field 'mFullScreenPlayerContainer'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.tabs_container, "field 'mTabsContainer'");
		target.mTabsContainer = Utils.castView(view, R.id.tabs_container, "field 'mTabsContainer'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.mcf_holder, "field 'mMCFHolder'");
		target.mMCFHolder = Utils.castView(view, R.id.mcf_holder, "field 'mMCFHolder'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.cf_holder, "field 'mCFHolder'");
		target.mCFHolder = Utils.castView(view, R.id.cf_holder, "field 'mCFHolder'", RelativeLayout.class);

		Context context = source.getContext();
		Resources res = context.getResources();
		// getDimensionPixelSize converts the dimension to whole pixels for the current density, so
		// the peek and padding math works in pixels.
		target.mMediaPanelHeight = res.getDimensionPixelSize(R.dimen.media_panel_height);
	}

	@Override
	@CallSuper
	public void unbind() {
		BaseMediaSliderActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes any later unbind call fail fast.
		this.target = null;

		// Only the view fields are cleared; the pixel height keeps its value.
		target.mMediaPanelContainer = null;
		target.mFullScreenPlayerContainer = null;
		target.mTabsContainer = null;
		target.mMCFHolder = null;
		target.mCFHolder = null;
	}
}
