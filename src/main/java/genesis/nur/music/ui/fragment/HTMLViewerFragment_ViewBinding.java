/*
 * Binds HTMLViewerFragment's title TextView and body WebView from source, and routes debounced
 * clicks on close_iv to onBackClick. unbind clears both fields and the listener, and throws
 * IllegalStateException if called a second time.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class HTMLViewerFragment_ViewBinding implements Unbinder {
  private HTMLViewerFragment target;

  /**
   * Holds close_iv only so unbind can remove its click listener.
   */
  private View view7f09009a;

  @UiThread
  public HTMLViewerFragment_ViewBinding(final HTMLViewerFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTextTv = Utils.findRequiredViewAsType(source, R.id.body_wv, "field 'mTextTv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onBackClick'");
    view7f09009a = view;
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
    HTMLViewerFragment target = this.target;
    // target being null means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTextTv = null;

    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
  }
}
