/*
 * Connects a VerticalArtistsRecyclerHolder to three views and a fixed cover size from resources.
 * unbind clears the views.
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

public class RecyclerHolder$VerticalArtistsRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.VerticalArtistsRecyclerHolder target;

  @UiThread
  public RecyclerHolder$VerticalArtistsRecyclerHolder_ViewBinding(
      RecyclerHolder.VerticalArtistsRecyclerHolder target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.artistTv = Utils.findRequiredViewAsType(source, R.id.artist_tv, "field 'artistTv'", TextView.class);
    // This layout names the count view tracks_number, while the horizontal and grid artist rows
    // use tracks_number_tv.
    target.tracksNumberTv = Utils.findRequiredViewAsType(source, R.id.tracks_number, "field 'tracksNumberTv'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // cover_size is shared with the vertical album and selection rows.
    target.iVCoverSize = res.getDimensionPixelSize(R.dimen.cover_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.VerticalArtistsRecyclerHolder target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.artistTv = null;
    target.tracksNumberTv = null;
  }
}
