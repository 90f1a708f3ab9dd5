/*
 * Wires the popup's close text to onBackClick. unbind clears that listener and throws on a second
 * call.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class ENOSPCPopUp_ViewBinding implements Unbinder {
  private ENOSPCPopUp target;

  private View closeView;

  @UiThread
  public ENOSPCPopUp_ViewBinding(final ENOSPCPopUp target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onBackClick'");
    closeView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so one tap
    // closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind the target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
