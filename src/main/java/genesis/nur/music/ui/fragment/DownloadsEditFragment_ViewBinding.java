/*
 * Binds DownloadsEditFragment to its layout. The constructor fills the three view fields by id and
 * connects the delete, close and select-all views to the fragment's click methods. unbind clears
 * those fields and listeners, and it can run only once.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class DownloadsEditFragment_ViewBinding implements Unbinder {
  private DownloadsEditFragment target;

  /**
   * These fields keep each clicked view so unbind can detach its listener.
   */
  private View view2131296452;

  private View view2131296346;

  private View view2131296802;

  @UiThread
  public DownloadsEditFragment_ViewBinding(final DownloadsEditFragment target, View source) {
    this.target = target;

    View view;
    target.mSelectAllIv = Utils.findRequiredViewAsType(source, R.id.select_all_iv, "field 'mSelectAllIv'", AppCompatImageView.class);
    target.mTracksRv = Utils.findRequiredViewAsType(source, R.id.tracks_rv, "field 'mTracksRv'", RecyclerView.class);
    // The delete view is both a field and a click target, so it is looked up once and then cast to
    // TextView; the message names both uses if the lookup fails.
    view = Utils.findRequiredView(source, R.id.delete_checked, "field 'mDeleteCheckedTv' and method 'onDeleteChecked'");
    target.mDeleteCheckedTv = Utils.castView(view, R.id.delete_checked, "field 'mDeleteCheckedTv'", TextView.class);
    view2131296452 = view;
    // The debouncing listener ignores a click that follows another too quickly, so one tap deletes
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteChecked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onCloseClick'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_all_btn, "method 'onSelectAllClick'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadsEditFragment target = this.target;
    // A second call throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectAllIv = null;
    target.mTracksRv = null;
    target.mDeleteCheckedTv = null;

    // Listeners are cleared before the stored references are dropped, since the views could not be
    // reached afterward.
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
  }
}
