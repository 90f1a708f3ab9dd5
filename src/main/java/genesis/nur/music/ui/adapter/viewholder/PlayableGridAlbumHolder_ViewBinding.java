/*
 * Fills a PlayableGridAlbumHolder's six views by id and reads its padding, corner radius and two
 * error strings from resources; unbind clears the view fields only, leaving the resource values
 * set.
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

public class PlayableGridAlbumHolder_ViewBinding implements Unbinder {
  private PlayableGridAlbumHolder target;

  @UiThread
  public PlayableGridAlbumHolder_ViewBinding(PlayableGridAlbumHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    target.mAlbumTv = Utils.findRequiredViewAsType(source, R.id.album_tv, "field 'mAlbumTv'", TextView.class);
    target.mArtistTv = Utils.findRequiredViewAsType(source, R.id.artist_tv, "field 'mArtistTv'", TextView.class);
    target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
    target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
    target.mPlayHolder = Utils.findRequiredViewAsType(source, R.id.item_play_button, "field 'mPlayHolder'", FrameLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Dimensions are read as whole pixels, rounded from the resource value.
    target.mIVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    target.mCommonPadding = res.getDimensionPixelSize(R.dimen.common_padding);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayableGridAlbumHolder target = this.target;
    // Unbinding twice throws instead of silently acting on a cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are dropped so the holder no longer holds them; calling its view methods afterwards
    // fails on null.
    target.mCoverIv = null;
    target.mAlbumTv = null;
    target.mArtistTv = null;
    target.mPlayPauseIv = null;
    target.mPlayLoader = null;
    target.mPlayHolder = null;
  }
}
