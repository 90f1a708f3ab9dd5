/*
 * Wires the online button and the close label of OfflinePopUp's layout to onOnlineClick and
 * onBackClick through debouncing listeners, and loads the mobile connection message into the
 * fragment. unbind only removes those listeners, since the fragment has no bound view fields, and
 * throws if it is called a second time.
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

public class OfflinePopUp_ViewBinding implements Unbinder {
  private OfflinePopUp target;

  /**
   * Both stored views are kept only so unbind can take their listeners off again.
   */
  private View view2131296763;

  private View view2131296411;

  @UiThread
  public OfflinePopUp_ViewBinding(OfflinePopUp target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.online_btn, "method 'onOnlineClick'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnlineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onBackClick'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The message is read through the source view's context during binding, so it is available
    // before any presenter callback.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mMobileConnectionMsg = res.getString(R.string.mobile_connection_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflinePopUp target = this.target;
    // Target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
