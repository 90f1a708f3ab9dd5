/*
 * Binds BaseOnBoardingFragment's page_rv list into mScroll. unbind nulls that field, and a second
 * unbind throws IllegalStateException.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class BaseOnBoardingFragment_ViewBinding implements Unbinder {
  private BaseOnBoardingFragment target;

  @UiThread
  public BaseOnBoardingFragment_ViewBinding(BaseOnBoardingFragment target, View source) {
    this.target = target;

    // Throws if page_rv is missing or is not a RecyclerView. The quoted text names the field in
    // the error.
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.page_rv, "field 'mScroll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOnBoardingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScroll = null;
  }
}
