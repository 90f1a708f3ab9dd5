/*
 * Connects OfflineSnack to its layout: the enable offline button gets a debouncing listener that
 * calls onEnableOfflineClick, and the offline message string is loaded into the fragment. unbind
 * removes that listener and throws if bindings were already cleared.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class OfflineSnack_ViewBinding implements Unbinder {
  private OfflineSnack target;

  /**
   * Kept only so unbind can take the listener off the button.
   */
  private View view2131296507;

  @UiThread
  public OfflineSnack_ViewBinding(OfflineSnack target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.enable_offline_btn, "method 'onEnableOfflineClick'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnableOfflineClick();
      }
    });
    // The message is resolved from the source view's context at bind time, before the presenter
    // can ask for the toast.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mOfflineMsg = res.getString(R.string.offline_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineSnack target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296507.setOnClickListener(null);
    view2131296507 = null;
  }
}
