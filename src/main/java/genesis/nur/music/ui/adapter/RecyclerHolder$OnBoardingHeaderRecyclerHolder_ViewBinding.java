/*
 * Binds the title text of an OnBoardingHeaderRecyclerHolder and releases it on unbind.
 */
package genesis.nur.music.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class RecyclerHolder$OnBoardingHeaderRecyclerHolder_ViewBinding implements Unbinder {
  private RecyclerHolder.OnBoardingHeaderRecyclerHolder target;

  @UiThread
  public RecyclerHolder$OnBoardingHeaderRecyclerHolder_ViewBinding(
      RecyclerHolder.OnBoardingHeaderRecyclerHolder target, View source) {
    this.target = target;

    // The view is found by the title_tv id; a layout without it makes binding throw, naming the
    // field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerHolder.OnBoardingHeaderRecyclerHolder target = this.target;
    // Once cleared, target stays null, so any later unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}
