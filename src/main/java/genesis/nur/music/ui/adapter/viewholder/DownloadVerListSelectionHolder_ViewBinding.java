/*
 * Binds a DownloadVerListSelectionHolder to its layout. The constructor fills six view fields with
 * required lookups and reads the corner radius and the cover width and height as pixel sizes.
 * unbind releases the views and may run only once per binding.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class DownloadVerListSelectionHolder_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null value marks the binding as used up.
	 */
	private DownloadVerListSelectionHolder target;

	@UiThread
	public DownloadVerListSelectionHolder_ViewBinding(DownloadVerListSelectionHolder target, View source) {
		this.target = target;

		// Throws, naming the quoted field, if the id is missing from source or the view has
		// another class.
		target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
		target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'mPlayPauseIv'",
						AppCompatImageView.class);
		target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'",
						ProgressBar.class);
		target.mPlayHolder = Utils.findRequiredViewAsType(source, R.id.item_play_button, "field 'mPlayHolder'",
						FrameLayout.class);
		target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.music_description_tv, "field 'mDescriptionTv'",
						TextView.class);
		target.mTracksNumberTv = Utils.findRequiredViewAsType(source, R.id.tracks_number_tv, "field 'mTracksNumberTv'",
						TextView.class);

		Context context = source.getContext();
		Resources res = context.getResources();
		target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
		// Width and height are read separately, so the requested cover size need not be square.
		target.iVCoverWidth = res.getDimensionPixelSize(R.dimen.hic_cover_width);
		target.iVCoverHeight = res.getDimensionPixelSize(R.dimen.hic_cover_height);
	}

	@CallSuper
	@Override
	public void unbind() {
		DownloadVerListSelectionHolder target = this.target;
		// A repeated unbind throws instead of doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Only the view fields are nulled; the three dimension ints stay set on the holder.
			this.target = null;

			target.mCoverIv = null;
			target.mPlayPauseIv = null;
			target.mPlayLoader = null;
			target.mPlayHolder = null;
			target.mDescriptionTv = null;
			target.mTracksNumberTv = null;
		}
	}
}
