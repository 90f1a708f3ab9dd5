/*
 * Wires RegionsPopupFragment to its layout: the constructor looks up the list view and puts a
 * click listener on the background holder that calls onBackgroundClick. unbind reverses both and
 * can run only once; a second call throws IllegalStateException because target is already null.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RegionsPopupFragment_ViewBinding implements Unbinder {
  private RegionsPopupFragment target;

  private View view2131296877;

  @UiThread
  public RegionsPopupFragment_ViewBinding(final RegionsPopupFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.regions_rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.popup_background_holder, "method 'onBackgroundClick'");
    view2131296877 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so rapid
    // taps do not close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionsPopupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class that captures the fragment.
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
  }
}
