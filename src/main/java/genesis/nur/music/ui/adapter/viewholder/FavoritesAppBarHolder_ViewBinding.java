/*
 * Binds FavoritesAppBarHolder's views with ButterKnife. The shuffle button, loader, track count
 * and VK import title become holder fields. The shuffle button gets a debouncing listener that
 * calls onShuffleClick, and the header back view gets one that calls onBackClick. Both clicked
 * views are kept here so unbind can remove their listeners after nulling the holder's fields. A
 * second unbind throws IllegalStateException.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class FavoritesAppBarHolder_ViewBinding implements Unbinder {
	private FavoritesAppBarHolder target;

	private View view7f0900b5;

	private View view7f0902c2;

	@UiThread
	public FavoritesAppBarHolder_ViewBinding(final FavoritesAppBarHolder target, View source) {
		this.target = target;

		View view;
		// The same view is both the shuffleBtn field and a click target, so the missing-view error
		// message describes both roles.
		view = Utils.findRequiredView(source, R.id.appbar_shuffle_btn, "field 'shuffleBtn' and method 'onShuffleClick'");
		target.shuffleBtn = Utils.castView(view, R.id.appbar_shuffle_btn, "field 'shuffleBtn'", AppCompatButton.class);
		view7f0900b5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onShuffleClick();
			}
		});
		target.bufferLoader = Utils.findRequiredViewAsType(source, R.id.shuffle_btn_loader, "field 'bufferLoader'", ProgressBar.class);
		target.trackTv = Utils.findRequiredViewAsType(source, R.id.tracks_number_tv, "field 'trackTv'", TextView.class);
		// vk_import_tv is required, so any layout bound to this holder must contain it or
		// construction fails.
		target.mVkImportTitle = Utils.findRequiredViewAsType(source, R.id.vk_import_tv, "field 'mVkImportTitle'", TextView.class);
		// Back clicks here come from appbar_header_back, a different id from the back button in
		// the downloads header binding.
		view = Utils.findRequiredView(source, R.id.appbar_header_back, "method 'onBackClick'");
		view7f0902c2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FavoritesAppBarHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.shuffleBtn = null;
		target.bufferLoader = null;
		target.trackTv = null;
		target.mVkImportTitle = null;

		view7f0900b5.setOnClickListener(null);
		view7f0900b5 = null;
		view7f0902c2.setOnClickListener(null);
		view7f0902c2 = null;
	}
}
