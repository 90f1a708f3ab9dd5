/*
 * Routes taps on the close button of a SupportErrorFragment to onCloseClick through a debouncing
 * listener, and removes that listener on unbind; a second unbind throws because target is already
 * null.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class SupportErrorFragment_ViewBinding implements Unbinder {
  private SupportErrorFragment target;

  private View closeBtnView;

  @UiThread
  public SupportErrorFragment_ViewBinding(final SupportErrorFragment target, View source) {
    this.target = target;

    View view;
    // Throws if close_btn is missing from source.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
