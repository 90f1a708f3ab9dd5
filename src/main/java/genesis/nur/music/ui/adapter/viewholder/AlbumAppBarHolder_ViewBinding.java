/*
 * Connects an AlbumAppBarHolder to its album header layout. The constructor looks up each required
 * view by resource id and stores it in the holder's fields. It attaches debounced click listeners
 * that forward to the holder's handler methods, and it copies cover dimensions and download status
 * strings from resources. unbind() reverses this by nulling the holder's view fields and removing
 * every listener it attached. The constructor must run on the UI thread with a source view that
 * contains every listed id, and unbind may be called only once per binding.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;
import genesis.nur.music.ui.widget.ReadMoreTextView;

import org.apmem.tools.layouts.FlowLayout;

public class AlbumAppBarHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AlbumAppBarHolder target;

  /**
   * Each *View field keeps a clicked view so unbind can remove its listener after the holder's own
   * field has been nulled; the back button has no holder field at all, so backView is the only
   * handle left for its cleanup.
   */
  private View artistBtnView;

  private View shuffleBtnView;

  private View downloadIvView;

  private View downloadedIvView;

  private View downloadProgressHolderView;

  private View favoriteIvView;

  private View addToQueueIvView;

  private View shareIvView;

  private View menuIvView;

  private View backView;

  /**
   * Every lookup goes through Utils.findRequiredView or findRequiredViewAsType, which throw an
   * exception carrying the quoted description when the id is absent from source or the view has
   * the wrong type. A layout missing any of these ids therefore stops binding at the first missing
   * one.
   */
  @UiThread
  public AlbumAppBarHolder_ViewBinding(final AlbumAppBarHolder target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the holder's field, remembered in its
    // *View field, then given its listener.
    View view;
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.appbar_header_placeholder, "field 'placeholder'", AppCompatImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.appbar_name, "field 'nameTv'", TextView.class);
    target.subNameTv = Utils.findRequiredViewAsType(source, R.id.appbar_sub_name, "field 'subNameTv'", TextView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.appbar_header_background_iv, "field 'coverIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.appbar_header_artist_btn, "field 'artistBtn' and method 'onArtistClick'");
    target.artistBtn = Utils.castView(view, R.id.appbar_header_artist_btn, "field 'artistBtn'", FrameLayout.class);
    artistBtnView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a quick double tap on the
    // artist button runs onArtistClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArtistClick();
      }
    });
    // The shuffle button's click goes to onPlayClick; there is no shuffle-named handler.
    view = Utils.findRequiredView(source, R.id.appbar_shuffle_btn, "field 'shuffleBtn' and method 'onPlayClick'");
    target.shuffleBtn = Utils.castView(view, R.id.appbar_shuffle_btn, "field 'shuffleBtn'", AppCompatButton.class);
    shuffleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.shuffleLoader = Utils.findRequiredViewAsType(source, R.id.shuffle_btn_loader, "field 'shuffleLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.appbar_download, "field 'downloadIv' and method 'onDownloadClick'");
    target.downloadIv = Utils.castView(view, R.id.appbar_download, "field 'downloadIv'", AppCompatImageView.class);
    downloadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
    // The three download views map to separate actions: downloadIv triggers onDownloadClick,
    // downloadedIv triggers onDeleteClick, and the progress holder below triggers
    // onStopDownloadClick.
    view = Utils.findRequiredView(source, R.id.appbar_downloaded, "field 'downloadedIv' and method 'onDeleteClick'");
    target.downloadedIv = Utils.castView(view, R.id.appbar_downloaded, "field 'downloadedIv'", AppCompatImageView.class);
    downloadedIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.appbar_download_progress_holder, "field 'downloadProgressHolder' and method 'onStopDownloadClick'");
    target.downloadProgressHolder = Utils.castView(view, R.id.appbar_download_progress_holder, "field 'downloadProgressHolder'", FrameLayout.class);
    downloadProgressHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopDownloadClick();
      }
    });
    target.downloadPb = Utils.findRequiredViewAsType(source, R.id.appbar_download_pb, "field 'downloadPb'", ProgressBar.class);
    target.downloadTv = Utils.findRequiredViewAsType(source, R.id.download_tv, "field 'downloadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appbar_favorite, "field 'favoriteIv' and method 'onFavoriteClick'");
    target.favoriteIv = Utils.castView(view, R.id.appbar_favorite, "field 'favoriteIv'", AppCompatImageView.class);
    favoriteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.appbar_add_to_queue, "field 'addToQueueIv' and method 'onAddToQueueClick'");
    target.addToQueueIv = Utils.castView(view, R.id.appbar_add_to_queue, "field 'addToQueueIv'", AppCompatImageView.class);
    addToQueueIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToQueueClick();
      }
    });
    target.addToQueueTv = Utils.findRequiredViewAsType(source, R.id.add_to_queue_tv, "field 'addToQueueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appbar_share, "field 'shareIv' and method 'onShareClick'");
    target.shareIv = Utils.castView(view, R.id.appbar_share, "field 'shareIv'", AppCompatImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'shareTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appbar_menu, "field 'menuIv' and method 'onMenuClick'");
    target.menuIv = Utils.castView(view, R.id.appbar_menu, "field 'menuIv'", AppCompatImageView.class);
    menuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    target.menuTv = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'menuTv'", TextView.class);
    // The three placeholders are bound as plain View with no type check, so any view type in the
    // layout is accepted.
    target.addToQueuePlaceholder = Utils.findRequiredView(source, R.id.add_to_queue_placeholder, "field 'addToQueuePlaceholder'");
    target.sharePlaceholder = Utils.findRequiredView(source, R.id.share_placeholder, "field 'sharePlaceholder'");
    target.menuPlaceholder = Utils.findRequiredView(source, R.id.menu_placeholder, "field 'menuPlaceholder'");
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.appbar_genre_tl, "field 'tagContainer'", FlowLayout.class);
    target.aboutTv = Utils.findRequiredViewAsType(source, R.id.appbar_about_rmtv, "field 'aboutTv'", ReadMoreTextView.class);
    target.tracksNameTv = Utils.findRequiredViewAsType(source, R.id.tracks_name_tv, "field 'tracksNameTv'", TextView.class);
    // The back button has only a click handler and no holder field, so its view is kept only in
    // backView.
    view = Utils.findRequiredView(source, R.id.appbar_header_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });

    // Source-specific bindings
    Resources res = source.getContext().getResources();
    // Values come from the source view's context, so they follow its configuration.
    // getDimensionPixelSize rounds the dimension to whole pixels for the current density.
    target.coverWidth = res.getDimensionPixelSize(R.dimen.appbar_cover_width);
    target.coverHeight = res.getDimensionPixelSize(R.dimen.appbar_cover_height);
    // The three download labels are read once at bind time; a later resource change does not
    // refresh them on this holder.
    target.mDownload = res.getString(R.string.download_tv);
    target.mDownloading = res.getString(R.string.downloading_tv);
    target.mDownloaded = res.getString(R.string.downloaded_tv);
  }

  /**
   * Must be called once after the constructor; it leaves the holder without views, so the holder's
   * view fields must not be used afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlbumAppBarHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a failure below leaves this binding marked as
    // unbound.
    this.target = null;

    target.placeholder = null;
    target.nameTv = null;
    target.subNameTv = null;
    target.coverIv = null;
    target.artistBtn = null;
    target.shuffleBtn = null;
    target.shuffleLoader = null;
    target.downloadIv = null;
    target.downloadedIv = null;
    target.downloadProgressHolder = null;
    target.downloadPb = null;
    target.downloadTv = null;
    target.favoriteIv = null;
    target.addToQueueIv = null;
    target.addToQueueTv = null;
    target.shareIv = null;
    target.shareTv = null;
    target.menuIv = null;
    target.menuTv = null;
    target.addToQueuePlaceholder = null;
    target.sharePlaceholder = null;
    target.menuPlaceholder = null;
    target.tagContainer = null;
    target.aboutTv = null;
    target.tracksNameTv = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the holder through the captured target.
    artistBtnView.setOnClickListener(null);
    artistBtnView = null;
    shuffleBtnView.setOnClickListener(null);
    shuffleBtnView = null;
    downloadIvView.setOnClickListener(null);
    downloadIvView = null;
    downloadedIvView.setOnClickListener(null);
    downloadedIvView = null;
    downloadProgressHolderView.setOnClickListener(null);
    downloadProgressHolderView = null;
    favoriteIvView.setOnClickListener(null);
    favoriteIvView = null;
    addToQueueIvView.setOnClickListener(null);
    addToQueueIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    menuIvView.setOnClickListener(null);
    menuIvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
