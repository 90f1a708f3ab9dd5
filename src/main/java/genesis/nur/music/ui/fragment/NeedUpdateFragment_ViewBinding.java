/*
 * Wires NeedUpdateFragment to its layout: it finds the picture view and puts debounced click
 * listeners on the update button and close label that call the fragment's package-private
 * handlers. The two clickable views are kept so unbind can remove their listeners, after which the
 * fragment gets no more clicks.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class NeedUpdateFragment_ViewBinding implements Unbinder {
  private NeedUpdateFragment target;

  private View updateBtnView;
  private View closeTvView;

  @UiThread
  public NeedUpdateFragment_ViewBinding(final NeedUpdateFragment target, View source) {
    this.target = target;

    target.mPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mPicture'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateClick'");
    updateBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap opens the store only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onBackClick'");
    closeTvView = view;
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
    NeedUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicture = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners.
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;
  }
}
