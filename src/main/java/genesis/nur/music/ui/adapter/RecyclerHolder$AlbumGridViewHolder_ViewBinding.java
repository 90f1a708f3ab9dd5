/*
 * Connects an AlbumGridViewHolder to the views of its inflated row. The constructor looks up six
 * views under source by id and stores them, along with two pixel dimensions, directly in the
 * holder's fields. unbind later clears the view fields. The holder reads commonPadding and coverIv
 * in its own constructor, so this binding must already have run by then.
 */
package genesis.nur.music.ui.adapter;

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

public class RecyclerHolder$AlbumGridViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  private RecyclerHolder.AlbumGridViewHolder target;

  @UiThread
  public RecyclerHolder$AlbumGridViewHolder_ViewBinding(RecyclerHolder.AlbumGridViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the field, so every layout
    // bound here must contain all six ids.
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.albumTv = Utils.findRequiredViewAsType(source, R.id.album_tv, "field 'albumTv'", TextView.class);
    target.artistTv = Utils.findRequiredViewAsType(source, R.id.artist_tv, "field 'artistTv'", TextView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.item_play_button, "field 'playButton'", FrameLayout.class);
    target.playIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'playIv'", AppCompatImageView.class);
    target.playLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'playLoader'", ProgressBar.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels. iVCoverSize is not set here,
    // because the holder computes it from the screen width.
    target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    target.commonPadding = res.getDimensionPixelSize(R.dimen.common_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.AlbumGridViewHolder target = this.target;
    // A second call fails because the first call set target to null. The pixel ints are left alone
    // since they hold no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.albumTv = null;
    target.artistTv = null;
    target.playButton = null;
    target.playIv = null;
    target.playLoader = null;
  }
}
