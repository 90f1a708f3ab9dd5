/*
 * Binds NetworkConnectionSnack's message view and both message strings, and puts a debounced click
 * listener on the settings button that calls onGoToSettingsClick. unbind clears the view field and
 * removes the listener but leaves the strings in place; a second unbind throws
 * IllegalStateException.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class NetworkConnectionSnack_ViewBinding implements Unbinder {
  private NetworkConnectionSnack target;

  private View settingsBtnView;

  @UiThread
  public NetworkConnectionSnack_ViewBinding(final NetworkConnectionSnack target, View source) {
    this.target = target;

    target.mUnavailableTv = Utils.findRequiredViewAsType(source, R.id.unavailable_tv, "field 'mUnavailableTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.settings_btn, "method 'onGoToSettingsClick'");
    settingsBtnView = view;
    // The debouncing listener ignores repeat clicks until the current one is handled, so a double
    // tap opens settings once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToSettingsClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings are loaded at bind time from the source view's context resources.
    target.mDownloading = res.getString(R.string.downloading_unavailable);
    target.mListening = res.getString(R.string.listening_unavailable);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkConnectionSnack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUnavailableTv = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // fragment.
    settingsBtnView.setOnClickListener(null);
    settingsBtnView = null;
  }
}
