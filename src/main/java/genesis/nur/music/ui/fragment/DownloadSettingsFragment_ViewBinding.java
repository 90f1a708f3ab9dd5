/*
 * Binds DownloadSettingsFragment's annotated fields to views in its inflated layout and routes
 * taps on three views to its click methods. The constructor fills the fields and installs the
 * listeners. unbind clears both and may be called only once, after which the fragment's widget
 * fields are null.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class DownloadSettingsFragment_ViewBinding implements Unbinder {
  private DownloadSettingsFragment target;

  /**
   * The three held views exist only so unbind can remove their listeners: this one is back_iv, the
   * next remove_all and the last storage_container.
   */
  private View view2131296347;

  private View view2131296837;

  private View view2131296933;

  @UiThread
  public DownloadSettingsFragment_ViewBinding(final DownloadSettingsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description when the id is absent from the layout or has
    // another class, so a layout change that drops one of these views shows up at bind time.
    target.mDownloadsMemory = Utils.findRequiredViewAsType(source, R.id.downloads_memory, "field 'mDownloadsMemory'", TextView.class);
    target.mDownloadedTracks = Utils.findRequiredViewAsType(source, R.id.downloaded_tracks, "field 'mDownloadedTracks'", TextView.class);
    // remove_all is both a field and a click target, so it is looked up once as a plain View, cast
    // to Button for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.remove_all, "field 'mRemoveAll' and method 'onRemoveClick'");
    target.mRemoveAll = Utils.castView(view, R.id.remove_all, "field 'mRemoveAll'", Button.class);
    view2131296837 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap reaches onRemoveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClick();
      }
    });
    target.mStorageIcon = Utils.findRequiredViewAsType(source, R.id.storage_icon, "field 'mStorageIcon'", AppCompatImageView.class);
    target.mFreeMemory = Utils.findRequiredViewAsType(source, R.id.free_memory, "field 'mFreeMemory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.storage_container, "method 'onStorageContainerClick'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStorageContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadSettingsFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadsMemory = null;
    target.mDownloadedTracks = null;
    target.mRemoveAll = null;
    target.mStorageIcon = null;
    target.mFreeMemory = null;

    // Removing the listeners leaves the views without the anonymous listeners, each of which holds
    // a reference to the fragment.
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
  }
}
