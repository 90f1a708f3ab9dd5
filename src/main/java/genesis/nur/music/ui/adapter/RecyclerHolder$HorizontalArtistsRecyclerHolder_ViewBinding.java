/*
 * Connects a HorizontalArtistsRecyclerHolder to its row. Three views are looked up by id, and a
 * fixed cover size is read from resources. unbind clears the views.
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

public class RecyclerHolder$HorizontalArtistsRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.HorizontalArtistsRecyclerHolder target;

  @UiThread
  public RecyclerHolder$HorizontalArtistsRecyclerHolder_ViewBinding(
      RecyclerHolder.HorizontalArtistsRecyclerHolder target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.artistTv = Utils.findRequiredViewAsType(source, R.id.artist_tv, "field 'artistTv'", TextView.class);
    target.tracksNumberTv = Utils.findRequiredViewAsType(source, R.id.tracks_number_tv, "field 'tracksNumberTv'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The cover size comes from iah_cover_size as a whole pixel count, unlike the grid holders,
    // which derive theirs from the screen width.
    target.iVCoverSize = res.getDimensionPixelSize(R.dimen.iah_cover_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.HorizontalArtistsRecyclerHolder target = this.target;
    // The check makes unbind one-shot; target becomes null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.artistTv = null;
    target.tracksNumberTv = null;
  }
}
