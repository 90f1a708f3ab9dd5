/*
 * Fills MediaPanelFragment's view fields from the inflated root and links four views to its click
 * methods. The constructor does all lookups at once; unbind clears every view field, removes the
 * four listeners and marks the binding as used up, so a second unbind throws.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class MediaPanelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as cleared.
   */
  private MediaPanelFragment target;

  /**
   * One slot per clickable view, in the order bar, play/pause, favorite, menu, so unbind can
   * remove each listener.
   */
  private View viewSource;
  private View viewSource1;
  private View viewSource2;
  private View viewSource3;

  @UiThread
  public MediaPanelFragment_ViewBinding(final MediaPanelFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when its id is not found in
    // the layout.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.fmp_seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mPlayIv = Utils.findRequiredViewAsType(source, R.id.fmp_play_iv, "field 'mPlayIv'", ImageView.class);
    target.mPauseIv = Utils.findRequiredViewAsType(source, R.id.fmp_pause_iv, "field 'mPauseIv'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mLoader'", ProgressBar.class);
    target.mTrackNameTv = Utils.findRequiredViewAsType(source, R.id.fmp_track_tv, "field 'mTrackNameTv'", TextView.class);
    target.mArtistNameTv = Utils.findRequiredViewAsType(source, R.id.fmp_artist_tv, "field 'mArtistNameTv'", TextView.class);
    target.mFavoriteIv = Utils.findRequiredViewAsType(source, R.id.fmp_favorite_iv, "field 'mFavoriteIv'", AppCompatImageView.class);
    // The bar, play/pause, favorite and menu views get click methods only, with no field in the
    // fragment, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.fmp_holder, "method 'onHolderClick'");
    viewSource = view;
    // Debouncing listeners drop repeat taps in quick succession, so a double tap does not toggle
    // play twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHolderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fmp_play_pause, "method 'onPlayClick'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fmp_favorite, "method 'onFavoriteClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fmp_menu, "method 'onMenuClick'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPanelFragment target = this.target;
    // Reading and clearing target first makes a second unbind fail here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekBar = null;
    target.mPlayIv = null;
    target.mPauseIv = null;
    target.mLoader = null;
    target.mTrackNameTv = null;
    target.mArtistNameTv = null;
    target.mFavoriteIv = null;

    // Removing the listeners drops each view's reference back to the fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
