/*
 * Binds the context-menu shadow view into BaseContextMenuActivity after the parent binding has
 * filled the media slider fields, and sends its clicks to hideBottomSheet through a debouncing
 * listener. unbind clears this class's field and listener first, then hands over to the parent. A
 * second unbind throws.
 */
package genesis.nur.music.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class BaseContextMenuActivity_ViewBinding extends BaseMediaSliderActivity_ViewBinding {
	private BaseContextMenuActivity target;

	private View contextMenuShadowView;

	@UiThread
	public BaseContextMenuActivity_ViewBinding(BaseContextMenuActivity target) {
		// With no root view given, views are looked up in the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BaseContextMenuActivity_ViewBinding(final BaseContextMenuActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.context_menu_shadow, "field 'mContextMenuShadow' and method 'hideBottomSheet'");
		target.mContextMenuShadow = view;
		contextMenuShadowView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.hideBottomSheet();
			}
		});
	}

	@Override
	public void unbind() {
		BaseContextMenuActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mContextMenuShadow = null;

		// The listener is detached so the view no longer calls into the activity after unbinding.
		contextMenuShadowView.setOnClickListener(null);
		contextMenuShadowView = null;

		super.unbind();
	}
}
