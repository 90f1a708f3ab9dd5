/*
 * Binds the cancel button of a CancelDownloadingHolder and releases it on unbind.
 */
package genesis.nur.music.ui.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RecyclerHolder$CancelDownloadingHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.CancelDownloadingHolder target;

  @UiThread
  public RecyclerHolder$CancelDownloadingHolder_ViewBinding(RecyclerHolder.CancelDownloadingHolder target,
      View source) {
    this.target = target;

    // The holder attaches its click listener to this button right after binding, so the view must
    // be present in the layout.
    target.cancelAll = Utils.findRequiredViewAsType(source, R.id.cancel_all, "field 'cancelAll'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.CancelDownloadingHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelAll = null;
  }
}
