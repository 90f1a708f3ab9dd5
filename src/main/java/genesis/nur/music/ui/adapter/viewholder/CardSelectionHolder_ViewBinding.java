/*
 * Wires a CardSelectionHolder to its item layout. The constructor looks up each required child
 * view in the source view and stores it in the holder's fields. It then reads the corner radius,
 * the cover size dimensions and four message strings from the source view's resources. unbind
 * releases the view references and detaches the binding, and it may run only once.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class CardSelectionHolder_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
	 * call is detected.
	 */
	private CardSelectionHolder target;

	@UiThread
	public CardSelectionHolder_ViewBinding(CardSelectionHolder target, View source) {
		this.target = target;

		// Each lookup throws, with the quoted field description in its message, if the id is
		// absent from source or the view is not of the requested class.
		target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.cic_title_tv, "field 'mTitleTv'", TextView.class);
		target.mCoverContainer = Utils.findRequiredViewAsType(source, R.id.cic_cover_container, "field 'mCoverContainer'",
						RelativeLayout.class);
		target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cic_cover_iv, "field 'mCoverIv'", ImageView.class);
		target.mMusicDescriptionTv = Utils.findRequiredViewAsType(source, R.id.cic_music_description_tv,
						"field 'mMusicDescriptionTv'", TextView.class);
		target.mTracksNumberTv = Utils.findRequiredViewAsType(source, R.id.cic_tracks_number_tv, "field 'mTracksNumberTv'",
						TextView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cic_rv, "field 'mRecyclerView'", RecyclerView.class);
		target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'mPlayPauseIv'",
						AppCompatImageView.class);
		target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'",
						ProgressBar.class);
		target.mPlayHolder = Utils.findRequiredViewAsType(source, R.id.item_play_button, "field 'mPlayHolder'",
						FrameLayout.class);
		target.mShowAllTv = Utils.findRequiredViewAsType(source, R.id.cic_show_all_tv, "field 'mShowAllTv'", TextView.class);
		target.mShowAllBtn = Utils.findRequiredViewAsType(source, R.id.cic_show_all_btn, "field 'mShowAllBtn'",
						LinearLayout.class);
		// This is the only view looked up without a type, so separator may be any View.
		target.separator = Utils.findRequiredView(source, R.id.holder_separator, "field 'separator'");

		Context context = source.getContext();
		Resources res = context.getResources();
		// Dimensions are converted to whole pixels for the current display density before being
		// stored.
		target.mIVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
		target.mCardCoverWidth = res.getDimensionPixelSize(R.dimen.hic_cover_width);
		target.mCardCoverHeight = res.getDimensionPixelSize(R.dimen.hic_cover_height);
		// Strings are resolved once, here, in the locale of the source view's context at binding
		// time.
		target.mAllTracks = res.getString(R.string.all_tracks);
		target.mPremiumMsg = res.getString(R.string.just_premium_switching_tracks);
		target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
		target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
	}

	@CallSuper
	@Override
	public void unbind() {
		CardSelectionHolder target = this.target;
		// A null target means unbind already ran, so a second call throws instead of doing
		// nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// The target is cleared before the fields. Only view fields are nulled; the dimension
			// and string values read in the constructor stay on the holder.
			this.target = null;

			target.mTitleTv = null;
			target.mCoverContainer = null;
			target.mCoverIv = null;
			target.mMusicDescriptionTv = null;
			target.mTracksNumberTv = null;
			target.mRecyclerView = null;
			target.mPlayPauseIv = null;
			target.mPlayLoader = null;
			target.mPlayHolder = null;
			target.mShowAllTv = null;
			target.mShowAllBtn = null;
			target.separator = null;
		}
	}
}
