/*
 * Connects a VerticalAlbumsRecyclerHolder to its cover, album, artist and year views. It also
 * reads a corner radius and a fixed cover size in pixels, and unbind releases the views.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RecyclerHolder$VerticalAlbumsRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.VerticalAlbumsRecyclerHolder target;

  @UiThread
  public RecyclerHolder$VerticalAlbumsRecyclerHolder_ViewBinding(
      RecyclerHolder.VerticalAlbumsRecyclerHolder target, View source) {
    this.target = target;

    // Each of the four ids must exist in the row layout with the expected view type, or binding
    // throws.
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.albumTv = Utils.findRequiredViewAsType(source, R.id.album_tv, "field 'albumTv'", TextView.class);
    target.artistTv = Utils.findRequiredViewAsType(source, R.id.artist_tv, "field 'artistTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both dimensions come from resources rather than the screen width, so every row uses the same
    // cover size.
    target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    target.iVCoverSize = res.getDimensionPixelSize(R.dimen.cover_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.VerticalAlbumsRecyclerHolder target = this.target;
    // target is nulled before the views, so a repeated call fails at the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.albumTv = null;
    target.artistTv = null;
    target.yearTv = null;
  }
}
