/*
 * Binds QueueFragment's close icon and track list from source and sends debounced clicks on the
 * icon to onCloseClick; unbind clears both fields and the icon's listener, and throws if it is
 * called again.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class QueueFragment_ViewBinding implements Unbinder {
  private QueueFragment target;

  private View view2131296601;

  @UiThread
  public QueueFragment_ViewBinding(final QueueFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type, quoting this description.
    view = Utils.findRequiredView(source, R.id.fsp_queue_iv, "field 'mCloseIv' and method 'onCloseClick'");
    target.mCloseIv = Utils.castView(view, R.id.fsp_queue_iv, "field 'mCloseIv'", AppCompatImageView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.mTracksRv = Utils.findRequiredViewAsType(source, R.id.tracks_rv, "field 'mTracksRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mTracksRv = null;

    // Only the close icon has a listener, so it alone is kept in a binder field for removal here.
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
  }
}
