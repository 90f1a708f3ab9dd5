/*
 * Binds GridAlbumsHolder's title, inner RecyclerView, show-all text and button, and both
 * separators with ButterKnife. It also loads the show_all string from the source view's resources
 * into mShowAll. No click listeners are set here; the holder attaches its own. unbind nulls the
 * view fields and throws if it is called again.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class GridAlbumsHolder_ViewBinding implements Unbinder {
	private GridAlbumsHolder target;

	@UiThread
	public GridAlbumsHolder_ViewBinding(GridAlbumsHolder target, View source) {
		this.target = target;

		target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.cig_title_tv, "field 'mTitleTv'", TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cig_rv, "field 'mRecyclerView'", RecyclerView.class);
		target.mShowAllTv = Utils.findRequiredViewAsType(source, R.id.cig_all_tv, "field 'mShowAllTv'", TextView.class);
		target.mShowAllBtn = Utils.findRequiredViewAsType(source, R.id.cig_all_btn, "field 'mShowAllBtn'", LinearLayout.class);
		// The separators are plain Views, so they need no type cast.
		target.topSeparator = Utils.findRequiredView(source, R.id.top_separator, "field 'topSeparator'");
		target.bottomSeparator = Utils.findRequiredView(source, R.id.bottom_separator, "field 'bottomSeparator'");
		Context context = source.getContext();
		Resources res = context.getResources();
		// The string is read once at bind time from the source view's context, so it reflects that
		// context's configuration.
		target.mShowAll = res.getString(R.string.show_all);
	}

	@Override
	@CallSuper
	public void unbind() {
		GridAlbumsHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleTv = null;
		target.mRecyclerView = null;
		target.mShowAllTv = null;
		target.mShowAllBtn = null;
		// mShowAll is not cleared here; it holds a string, not a view.
		target.topSeparator = null;
		target.bottomSeparator = null;
	}
}
