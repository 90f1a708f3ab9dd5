/*
 * Connects a TextViewerFragment to its inflated layout. The constructor puts the title and text
 * views into the fragment's fields and sends clicks on the close view to onBackClick. unbind
 * undoes both, and it may run only once after construction.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class TextViewerFragment_ViewBinding implements Unbinder {
  private TextViewerFragment target;

  /**
   * Keeps the close view so unbind can remove the click listener that this class added.
   */
  private View view2131296332;

  @UiThread
  public TextViewerFragment_ViewBinding(final TextViewerFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTextTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'mTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onBackClick'");
    view2131296332 = view;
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
    TextViewerFragment target = this.target;
    // A second unbind fails here, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTextTv = null;

    view2131296332.setOnClickListener(null);
    view2131296332 = null;
  }
}
