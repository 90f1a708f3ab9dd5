/*
 * Connects a VerticalSelectionsRecyclerHolder to its cover, title and count views, plus a corner
 * radius and cover size in pixels. unbind clears the views.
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

public class RecyclerHolder$VerticalSelectionsRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.VerticalSelectionsRecyclerHolder target;

  @UiThread
  public RecyclerHolder$VerticalSelectionsRecyclerHolder_ViewBinding(
      RecyclerHolder.VerticalSelectionsRecyclerHolder target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.selectionTv = Utils.findRequiredViewAsType(source, R.id.selection_tv, "field 'selectionTv'", TextView.class);
    // The count is looked up by tracks_number, the same id the vertical artist row uses.
    target.tracksNumberTv = Utils.findRequiredViewAsType(source, R.id.tracks_number, "field 'tracksNumberTv'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // These pixel values are read once per binding, not once per displayed item.
    target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    target.iVCoverSize = res.getDimensionPixelSize(R.dimen.cover_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.VerticalSelectionsRecyclerHolder target = this.target;
    // unbind works only once; target is cleared first, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.selectionTv = null;
    target.tracksNumberTv = null;
  }
}
