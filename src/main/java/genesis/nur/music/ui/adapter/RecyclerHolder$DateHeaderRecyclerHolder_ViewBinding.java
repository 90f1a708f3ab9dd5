/*
 * Binds the single title text of a DateHeaderRecyclerHolder and clears it on unbind.
 */
package genesis.nur.music.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RecyclerHolder$DateHeaderRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.DateHeaderRecyclerHolder target;

  @UiThread
  public RecyclerHolder$DateHeaderRecyclerHolder_ViewBinding(
      RecyclerHolder.DateHeaderRecyclerHolder target, View source) {
    this.target = target;

    // The layout id date_header_tv is stored in the field titleTv; lookup fails if that id is
    // absent.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.date_header_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.DateHeaderRecyclerHolder target = this.target;
    // unbind can succeed only once; afterwards target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}
