/*
 * Binds the single text view of a RegionRecyclerHolder and clears it on unbind.
 */
package genesis.nur.music.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RecyclerHolder$RegionRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.RegionRecyclerHolder target;

  @UiThread
  public RecyclerHolder$RegionRecyclerHolder_ViewBinding(RecyclerHolder.RegionRecyclerHolder target,
      View source) {
    this.target = target;

    // The view is looked up by region_tv but stored in the titleTv field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.region_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.RegionRecyclerHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}
