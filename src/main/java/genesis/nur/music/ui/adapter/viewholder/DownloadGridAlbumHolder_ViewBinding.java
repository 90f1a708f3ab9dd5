/*
 * Binds a DownloadGridAlbumHolder to its layout. The constructor fills six view fields with
 * required lookups and reads the corner radius and common padding as pixel sizes. unbind clears
 * the view fields and may run only once.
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

public class DownloadGridAlbumHolder_ViewBinding implements Unbinder {
	private DownloadGridAlbumHolder target;

	@UiThread
	public DownloadGridAlbumHolder_ViewBinding(DownloadGridAlbumHolder target, View source) {
		this.target = target;

		// A missing id or a wrong view class makes the lookup throw, with the quoted field
		// description in its message.
		target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
		target.mAlbumTv = Utils.findRequiredViewAsType(source, R.id.album_tv, "field 'mAlbumTv'", TextView.class);
		target.mArtistTv = Utils.findRequiredViewAsType(source, R.id.artist_tv, "field 'mArtistTv'", TextView.class);
		target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'mPlayPauseIv'",
						AppCompatImageView.class);
		target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'",
						ProgressBar.class);
		target.mPlayHolder = Utils.findRequiredViewAsType(source, R.id.item_play_button, "field 'mPlayHolder'",
						FrameLayout.class);

		Context context = source.getContext();
		Resources res = context.getResources();
		target.mIVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
		// Stored as whole pixels; the holder subtracts this value three times when sizing its
		// cover.
		target.mCommonPadding = res.getDimensionPixelSize(R.dimen.common_padding);
	}

	@CallSuper
	@Override
	public void unbind() {
		DownloadGridAlbumHolder target = this.target;
		// A second unbind finds target null and throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Only the views are released; the two dimension ints remain set on the holder.
			this.target = null;

			target.mCoverIv = null;
			target.mAlbumTv = null;
			target.mArtistTv = null;
			target.mPlayPauseIv = null;
			target.mPlayLoader = null;
			target.mPlayHolder = null;
		}
	}
}
