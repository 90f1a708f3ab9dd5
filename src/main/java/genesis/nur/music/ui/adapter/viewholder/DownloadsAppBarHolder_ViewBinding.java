/*
 * Binds the downloads app bar holder to its layout with ButterKnife. The constructor finds the
 * shuffle button, the buffering loader and the track count text, and stores them on the holder. It
 * also attaches debouncing click listeners that forward to onShuffleClick, onBackClick and
 * onEditClick. The three clicked views are kept in fields so that unbind can later remove their
 * listeners. unbind nulls the holder's view fields and those listeners, and it may succeed only
 * once.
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

public class DownloadsAppBarHolder_ViewBinding implements Unbinder {
	private DownloadsAppBarHolder target;

	private View view7f0900af;

	private View view7f0900b5;

	private View view7f0902c2;

	@UiThread
	public DownloadsAppBarHolder_ViewBinding(final DownloadsAppBarHolder target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws IllegalStateException when the id is missing from source. The
		// description string names the field and method, so a layout without this button fails at
		// bind time.
		view = Utils.findRequiredView(source, R.id.appbar_shuffle_btn, "field 'shuffleBtn' and method 'onShuffleClick'");
		target.shuffleBtn = Utils.castView(view, R.id.appbar_shuffle_btn, "field 'shuffleBtn'", AppCompatButton.class);
		view7f0900b5 = view;
		// ButterKnife's debouncing listener drops a repeat click that arrives before the previous
		// one has finished dispatching.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onShuffleClick();
			}
		});
		target.bufferLoader = Utils.findRequiredViewAsType(source, R.id.shuffle_btn_loader, "field 'bufferLoader'", ProgressBar.class);
		target.trackTv = Utils.findRequiredViewAsType(source, R.id.tracks_number_tv, "field 'trackTv'", TextView.class);
		// The back and edit buttons are bound for clicks only; no holder field keeps a reference
		// to them.
		view = Utils.findRequiredView(source, R.id.appbar_back_btn, "method 'onBackClick'");
		view7f0902c2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBackClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.appbar_edit_btn, "method 'onEditClick'");
		view7f0900af = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onEditClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		DownloadsAppBarHolder target = this.target;
		// Because this.target is cleared right after this check, a second unbind call always hits
		// the check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.shuffleBtn = null;
		target.bufferLoader = null;
		target.trackTv = null;

		view7f0900b5.setOnClickListener(null);
		view7f0900b5 = null;
		view7f0902c2.setOnClickListener(null);
		view7f0902c2 = null;
		view7f0900af.setOnClickListener(null);
		view7f0900af = null;
	}
}
