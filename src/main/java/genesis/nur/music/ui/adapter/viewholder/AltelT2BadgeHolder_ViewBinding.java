/*
 * Wires the remove-badge and request buttons of an AltelT2BadgeHolder to its click handlers
 * through debounced listeners, without binding any view fields on the holder. unbind removes both
 * listeners and may be called only once.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class AltelT2BadgeHolder_ViewBinding implements Unbinder {
  private AltelT2BadgeHolder target;

  /**
   * The only references to the two buttons, kept so unbind can detach their listeners.
   */
  private View removeBadgeView;

  private View requestT2AltelView;

  @UiThread
  public AltelT2BadgeHolder_ViewBinding(final AltelT2BadgeHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.remove_badge, "method 'onRemoveBadgeClick'");
    removeBadgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveBadgeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.request_t2_altel_btn, "method 'onRequestT2AltelClick'");
    requestT2AltelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestT2AltelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws IllegalStateException; there are no holder fields
    // to clear here, only listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    removeBadgeView.setOnClickListener(null);
    removeBadgeView = null;
    requestT2AltelView.setOnClickListener(null);
    requestT2AltelView = null;
  }
}
