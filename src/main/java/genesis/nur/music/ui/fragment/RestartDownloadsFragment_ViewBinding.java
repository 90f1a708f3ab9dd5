/*
 * Connects the retry view in a RestartDownloadsFragment layout to the fragment's onRetryClick and
 * undoes that on unbind. The constructor expects an inflated layout on the UI thread. unbind works
 * once: it clears the target, so a second call throws IllegalStateException.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RestartDownloadsFragment_ViewBinding implements Unbinder {
  private RestartDownloadsFragment target;

  /**
   * Holds the retry view so unbind can remove the listener from the same view it was set on.
   */
  private View view2131296870;

  @UiThread
  public RestartDownloadsFragment_ViewBinding(final RestartDownloadsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retry_tv, "method 'onRetryClick'");
    view2131296870 = view;
    // The debouncing listener collapses rapid repeat taps into one onRetryClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296870.setOnClickListener(null);
    view2131296870 = null;
  }
}
