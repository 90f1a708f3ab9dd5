/*
 * Binds OnBoardingDoneFragment's image and progress-bar fields to views found under the inflated
 * root, and nulls them again in unbind.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;
import genesis.nur.music.ui.widget.progressbar.HorProgressBar;

public class OnBoardingDoneFragment_ViewBinding implements Unbinder {
  private OnBoardingDoneFragment target;

  @UiThread
  public OnBoardingDoneFragment_ViewBinding(OnBoardingDoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that message.
    target.mDoneIv = Utils.findRequiredViewAsType(source, R.id.done_iv, "field 'mDoneIv'", AppCompatImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", HorProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingDoneFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoneIv = null;
    target.mProgress = null;
  }
}
