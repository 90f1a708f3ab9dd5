/*
 * Binds VerListSelectionHolder with ButterKnife. The constructor looks up each view by id and
 * reads pixel dimensions and strings from the resources of the source view's context. unbind nulls
 * the view fields once and throws if it is called again.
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

public class VerListSelectionHolder_ViewBinding implements Unbinder {
  private VerListSelectionHolder target;

  @UiThread
  public VerListSelectionHolder_ViewBinding(VerListSelectionHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
    target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
    target.mPlayHolder = Utils.findRequiredViewAsType(source, R.id.item_play_button, "field 'mPlayHolder'", FrameLayout.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.music_description_tv, "field 'mDescriptionTv'", TextView.class);
    target.mTracksNumberTv = Utils.findRequiredViewAsType(source, R.id.tracks_number_tv, "field 'mTracksNumberTv'", TextView.class);
    // Resources come from the row view's own context, so dimensions and strings follow that
    // context's configuration.
    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds to whole pixels, giving the int fields that Picasso and the URL
    // builder need.
    target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    target.iVCoverWidth = res.getDimensionPixelSize(R.dimen.hic_cover_width);
    target.iVCoverHeight = res.getDimensionPixelSize(R.dimen.hic_cover_height);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerListSelectionHolder target = this.target;
    // Makes unbind single-use: the first call clears target, and any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The dimension and string fields keep their values.
    target.mCoverIv = null;
    target.mPlayPauseIv = null;
    target.mPlayLoader = null;
    target.mPlayHolder = null;
    target.mDescriptionTv = null;
    target.mTracksNumberTv = null;
  }
}
