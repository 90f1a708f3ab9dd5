/*
 * Fills a PlayableHorListAlbumHolder's six views by id and reads its corner radius, large cover
 * size and two error strings from resources; unbind nulls only the views, so the resource fields
 * keep their values.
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

public class PlayableHorListAlbumHolder_ViewBinding implements Unbinder {
  private PlayableHorListAlbumHolder target;

  @UiThread
  public PlayableHorListAlbumHolder_ViewBinding(PlayableHorListAlbumHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view is of another type.
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
    target.mAlbumTv = Utils.findRequiredViewAsType(source, R.id.album_tv, "field 'mAlbumTv'", TextView.class);
    target.mArtistTv = Utils.findRequiredViewAsType(source, R.id.artist_tv, "field 'mArtistTv'", TextView.class);
    target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
    target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
    target.mPlayHolder = Utils.findRequiredViewAsType(source, R.id.item_play_button, "field 'mPlayHolder'", FrameLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mIVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    // The cover size arrives here from resources, which is why the holder does no size computation
    // of its own.
    target.mCoverSize = res.getDimensionPixelSize(R.dimen.cover_size_large);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayableHorListAlbumHolder target = this.target;
    // A second unbind throws rather than acting on a holder already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so calls to its view methods would throw.
    target.mCoverIv = null;
    target.mAlbumTv = null;
    target.mArtistTv = null;
    target.mPlayPauseIv = null;
    target.mPlayLoader = null;
    target.mPlayHolder = null;
  }
}
