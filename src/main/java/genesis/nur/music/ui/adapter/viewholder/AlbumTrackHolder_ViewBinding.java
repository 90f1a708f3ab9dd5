/*
 * Binds the five track-row views of an AlbumTrackHolder and wires the favorite and menu buttons to
 * its onFavoriteClick and onMenuClick through debounced listeners. unbind nulls those fields and
 * removes both listeners. Construction must happen on the UI thread with a row layout containing
 * every id, and unbind may run only once.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class AlbumTrackHolder_ViewBinding implements Unbinder {
  private AlbumTrackHolder target;

  /**
   * The two buttons are not stored on the holder, so these fields are the only way unbind can
   * remove their listeners.
   */
  private View favoriteBtnView;

  private View menuBtnView;

  @UiThread
  public AlbumTrackHolder_ViewBinding(final AlbumTrackHolder target, View source) {
    this.target = target;

    View view;
    target.trackNumber = Utils.findRequiredViewAsType(source, R.id.track_number_tv, "field 'trackNumber'", TextView.class);
    target.downloadLoader = Utils.findRequiredViewAsType(source, R.id.download_loader, "field 'downloadLoader'", ProgressBar.class);
    target.downloadedIv = Utils.findRequiredViewAsType(source, R.id.downloaded_iv, "field 'downloadedIv'", AppCompatImageView.class);
    target.trackTv = Utils.findRequiredViewAsType(source, R.id.track_name_tv, "field 'trackTv'", TextView.class);
    target.favoriteIv = Utils.findRequiredViewAsType(source, R.id.favorite_iv, "field 'favoriteIv'", AppCompatImageView.class);
    // The clickable view is favorite_ib, separate from favorite_iv, which only displays the like
    // icon.
    view = Utils.findRequiredView(source, R.id.favorite_ib, "method 'onFavoriteClick'");
    favoriteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_ib, "method 'onMenuClick'");
    menuBtnView = view;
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
    AlbumTrackHolder target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackNumber = null;
    target.downloadLoader = null;
    target.downloadedIv = null;
    target.trackTv = null;
    target.favoriteIv = null;

    favoriteBtnView.setOnClickListener(null);
    favoriteBtnView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
  }
}
