/*
 * Connects an ArtistGridViewHolder to its row: three views are found by id, and one pixel
 * dimension is read from the row's resources. unbind releases the views.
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

public class RecyclerHolder$ArtistGridViewHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.ArtistGridViewHolder target;

  @UiThread
  public RecyclerHolder$ArtistGridViewHolder_ViewBinding(RecyclerHolder.ArtistGridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.artistTv = Utils.findRequiredViewAsType(source, R.id.artist_tv, "field 'artistTv'", TextView.class);
    target.tracksNumberTv = Utils.findRequiredViewAsType(source, R.id.tracks_number_tv, "field 'tracksNumberTv'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The holder reads this value right after binding to size its cover, so it has to be set
    // before the holder's constructor body runs.
    target.commonPadding = res.getDimensionPixelSize(R.dimen.common_padding);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.ArtistGridViewHolder target = this.target;
    // The guard turns a repeated unbind into an IllegalStateException instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.artistTv = null;
    target.tracksNumberTv = null;
  }
}
