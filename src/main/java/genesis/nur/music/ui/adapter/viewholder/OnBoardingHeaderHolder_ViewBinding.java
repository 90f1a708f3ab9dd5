/*
 * Wires the header holder's title TextView from a layout view by id and clears it on unbind, so
 * the holder's title field is only usable between construction and unbind.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class OnBoardingHeaderHolder_ViewBinding implements Unbinder {
  private OnBoardingHeaderHolder target;

  @UiThread
  public OnBoardingHeaderHolder_ViewBinding(OnBoardingHeaderHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingHeaderHolder target = this.target;
    // A second unbind call fails fast here rather than nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
  }
}
