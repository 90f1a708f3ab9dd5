/*
 * Connects ForceUpdateActivity to its layout: the constructor finds the logo and picture image
 * views and stores them in the activity's fields, and it wires the update button to onUpdateClick
 * through a debouncing click listener. unbind reverses all of it. The one-argument constructor
 * searches the window's decor view, so the content view must already be set when it runs.
 */
package genesis.nur.music.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class ForceUpdateActivity_ViewBinding implements Unbinder {
  private ForceUpdateActivity target;

  /**
   * Keeps the update button so that unbind can detach its click listener.
   */
  private View view7f0902f3;

  @UiThread
  public ForceUpdateActivity_ViewBinding(ForceUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceUpdateActivity_ViewBinding(final ForceUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogo'", ImageView.class);
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.update, "method 'onUpdateClick'");
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceUpdateActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mPicture = null;

    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
  }
}
