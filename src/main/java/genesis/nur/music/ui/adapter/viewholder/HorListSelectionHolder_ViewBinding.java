/*
 * Wires the selection card's view fields from its item view and reads its corner radius, cover
 * size and two error strings from resources once, at construction. Unbind clears the view fields.
 */
package genesis.nur.music.ui.adapter.viewholder;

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

public class HorListSelectionHolder_ViewBinding implements Unbinder {
    private HorListSelectionHolder target;

    @UiThread
    public HorListSelectionHolder_ViewBinding(HorListSelectionHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without all six ids fails on creation rather than on first use.
        target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
        target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
        target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
        target.mPlayHolder = Utils.findRequiredViewAsType(source, R.id.item_play_button, "field 'mPlayHolder'", FrameLayout.class);
        target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.music_description, "field 'mDescriptionTv'", TextView.class);
        target.mTracksNumberTv = Utils.findRequiredViewAsType(source, R.id.tracks_number_tv, "field 'mTracksNumberTv'", TextView.class);

        Resources res = source.getContext().getResources();
        // getDimensionPixelSize converts each dimension to whole pixels, rounding so that a
        // non-zero size is at least one pixel. These ints feed the cover request and its rounded
        // corners.
        target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
        target.iVCoverWidth = res.getDimensionPixelSize(R.dimen.is_cover_width);
        target.iVCoverHeight = res.getDimensionPixelSize(R.dimen.is_cover_height);
        target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
        target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
    }

    @Override
    @CallSuper
    public void unbind() {
        HorListSelectionHolder target = this.target;
        // Calling unbind twice fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The dimension and string fields stay set. Only the view references are dropped.
        target.mCoverIv = null;
        target.mPlayPauseIv = null;
        target.mPlayLoader = null;
        target.mPlayHolder = null;
        target.mDescriptionTv = null;
        target.mTracksNumberTv = null;
    }
}
