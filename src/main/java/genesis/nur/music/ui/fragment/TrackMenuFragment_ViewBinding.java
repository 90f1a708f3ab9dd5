/*
 * Binds TrackMenuFragment to its layout. It fills ten view fields, sends seven clickable views to
 * the fragment's click handlers through debouncing listeners, and reads two dimensions in pixels
 * from resources. The download, progress and delete views are both fields and click targets, so
 * each is found once and cast. The four click-only views are kept only so unbind can remove their
 * listeners. unbind clears the view fields and the listeners but leaves the two dimension values
 * in place.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class TrackMenuFragment_ViewBinding implements Unbinder {
  private TrackMenuFragment target;

  /**
   * Each of these fields keeps a clicked view so unbind can take its listener off.
   */
  private View view2131296401;

  private View view2131296443;

  private View view2131296408;

  private View view2131296404;

  private View view2131296398;

  private View view2131296420;

  private View view2131296419;

  @UiThread
  public TrackMenuFragment_ViewBinding(final TrackMenuFragment target, View source) {
    this.target = target;

    View view;
    target.mMenuCover = Utils.findRequiredViewAsType(source, R.id.menu_cover, "field 'mMenuCover'", ImageView.class);
    target.mTrackName = Utils.findRequiredViewAsType(source, R.id.track_name_tv, "field 'mTrackName'", TextView.class);
    target.mArtistName = Utils.findRequiredViewAsType(source, R.id.artist_name_tv, "field 'mArtistName'", TextView.class);
    target.mAlbumName = Utils.findRequiredViewAsType(source, R.id.album_name_tv, "field 'mAlbumName'", TextView.class);
    target.mFavoriteIv = Utils.findRequiredViewAsType(source, R.id.favorite_icon_iv, "field 'mFavoriteIv'", AppCompatImageView.class);
    // One required lookup serves both the field and the listener. The description names both uses,
    // so a missing or wrongly typed view reports each of them.
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'onDownloadClick'");
    target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", LinearLayout.class);
    view2131296401 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
    target.mLoadingBtn = Utils.findRequiredViewAsType(source, R.id.loading_btn, "field 'mLoadingBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.progress_btn, "field 'mProgressBtn' and method 'onStopClick'");
    target.mProgressBtn = Utils.castView(view, R.id.progress_btn, "field 'mProgressBtn'", LinearLayout.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopClick();
      }
    });
    target.mDownloadPb = Utils.findRequiredViewAsType(source, R.id.download_pb, "field 'mDownloadPb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onDeleteClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", LinearLayout.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    // Click-only view: the fragment has no field for it, so this class keeps the only reference.
    view = Utils.findRequiredView(source, R.id.go_to_artist_btn, "method 'onArtistClick'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArtistClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_favorite_btn, "method 'onAddToFavoriteClick'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_queue_btn, "method 'onAddToQueueClick'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToQueueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onShareClick'");
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // Dimensions are read through getDimensionPixelSize, which rounds to whole pixels. For
    // example, 10.5 px is returned as 11.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mCoverCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    target.mCoverSize = res.getDimensionPixelSize(R.dimen.cover_size_bottom_sheet);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackMenuFragment target = this.target;
    // A second unbind fails here, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuCover = null;
    target.mTrackName = null;
    target.mArtistName = null;
    target.mAlbumName = null;
    target.mFavoriteIv = null;
    target.mDownloadBtn = null;
    target.mLoadingBtn = null;
    target.mProgressBtn = null;
    target.mDownloadPb = null;
    target.mDeleteBtn = null;

    // Removing each listener drops the reference to the fragment that the anonymous listener
    // captured through target.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
