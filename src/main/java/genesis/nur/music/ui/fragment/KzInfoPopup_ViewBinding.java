/*
 * Connects the close button and the popup background in a KzInfoPopup view tree to the popup's
 * onBackClick and onBackgroundClick, and keeps both views so unbind can later detach their click
 * listeners. Both lookups are required, so construction throws if either id is absent from the
 * source tree.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class KzInfoPopup_ViewBinding implements Unbinder {
  private KzInfoPopup target;

  private View view7f090141;

  private View view7f090207;

  @UiThread
  public KzInfoPopup_ViewBinding(final KzInfoPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onBackClick'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_background_holder, "method 'onBackgroundClick'");
    view7f090207 = view;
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
    // A second unbind call fails here, because the first call nulls target before it detaches the
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
  }
}
