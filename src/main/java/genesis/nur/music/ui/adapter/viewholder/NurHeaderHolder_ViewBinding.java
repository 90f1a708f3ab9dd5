/*
 * Binds NurHeaderHolder to its item view. The constructor looks up the logo ImageView, which fails
 * if the id is absent or the view has another type, and loads the swing animation and app logo
 * from the view's context. unbind clears only the logo reference and may run once; a second call
 * throws IllegalStateException.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class NurHeaderHolder_ViewBinding implements Unbinder {
  private NurHeaderHolder target;

  @UiThread
  public NurHeaderHolder_ViewBinding(NurHeaderHolder target, View source) {
    this.target = target;

    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogo'", ImageView.class);
    Context context = source.getContext();
    target.mSwingAnim = AnimationUtils.loadAnimation(context, R.anim.swinging);
    target.mNurLogo = ContextCompat.getDrawable(context, R.drawable.nur_logo);
  }

  @Override
  @CallSuper
  public void unbind() {
    NurHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
  }
}
