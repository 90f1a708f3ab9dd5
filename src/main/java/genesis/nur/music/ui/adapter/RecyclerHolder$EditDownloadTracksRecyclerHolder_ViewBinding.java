/*
 * Connects an EditDownloadTracksRecyclerHolder to its row. Four views are found by id, a corner
 * radius in pixels is read, and unbind releases the views.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RecyclerHolder$EditDownloadTracksRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.EditDownloadTracksRecyclerHolder target;

  @UiThread
  public RecyclerHolder$EditDownloadTracksRecyclerHolder_ViewBinding(
      RecyclerHolder.EditDownloadTracksRecyclerHolder target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.trackTv = Utils.findRequiredViewAsType(source, R.id.track_name_tv, "field 'trackTv'", TextView.class);
    // This layout uses artist_name_tv and track_name_tv, not the artist_tv id used by the other
    // rows.
    target.artistTv = Utils.findRequiredViewAsType(source, R.id.artist_name_tv, "field 'artistTv'", TextView.class);
    // The delete-selection icon gets no click listener in this binding; any click handling for it
    // must be wired elsewhere.
    target.selectToDeleteIv = Utils.findRequiredViewAsType(source, R.id.select_to_delete_iv, "field 'selectToDeleteIv'", AppCompatImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read through the row's Context, so the value follows that Context's configuration, for
    // example its screen density.
    target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.EditDownloadTracksRecyclerHolder target = this.target;
    // Only the view fields are cleared; the radius int stays as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.trackTv = null;
    target.artistTv = null;
    target.selectToDeleteIv = null;
  }
}
