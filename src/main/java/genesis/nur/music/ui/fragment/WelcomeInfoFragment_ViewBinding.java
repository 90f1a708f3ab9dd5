/*
 * Binds the title and message TextViews of a WelcomeInfoFragment and nulls them again on unbind.
 * There are no click listeners or resources to release.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class WelcomeInfoFragment_ViewBinding implements Unbinder {
  private WelcomeInfoFragment target;

  @UiThread
  public WelcomeInfoFragment_ViewBinding(WelcomeInfoFragment target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mMessageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeInfoFragment target = this.target;
    // unbind is single use: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mMessageTv = null;
  }
}
