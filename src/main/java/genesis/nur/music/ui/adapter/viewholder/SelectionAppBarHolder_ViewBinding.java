/*
 * Wires a SelectionAppBarHolder to its inflated layout. The constructor finds each required view
 * and casts it into the holder's fields, and gives nine views debounced click listeners that call
 * the holder's click methods. It also loads the cover pixel sizes and the three download labels
 * from resources. The clickable views are also kept in fields here, so unbind can null the
 * holder's view fields, remove those listeners, and throw if called a second time.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.Context;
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

public class SelectionAppBarHolder_ViewBinding implements Unbinder {
  private SelectionAppBarHolder target;

  /**
   * Kept here, apart from the target's fields, so unbind can still detach listeners after those
   * fields are nulled; backView has no field in the holder at all.
   */
  private View downloadView;
  private View downloadedView;
  private View downloadProgressHolderView;
  private View shuffleView;
  private View favoriteView;
  private View addToQueueView;
  private View shareView;
  private View menuView;
  private View backView;

  @UiThread
  public SelectionAppBarHolder_ViewBinding(final SelectionAppBarHolder target, View source) {
    this.target = target;

    // For views that are both a field and a click target, the view is found once and then cast,
    // and the error text names both the field and the method.
    View view;
    view = Utils.findRequiredView(source, R.id.appbar_download, "field 'downloadIv' and method 'onDownloadClick'");
    target.downloadIv = Utils.castView(view, R.id.appbar_download, "field 'downloadIv'", AppCompatImageView.class);
    downloadView = view;
    // DebouncingOnClickListener drops further clicks on any debounced listener until its re-enable
    // post runs on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The final target parameter is captured by the listener, which stays attached until
        // unbind removes it.
        target.onDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.appbar_downloaded, "field 'downloadedIv' and method 'onDeleteClick'");
    target.downloadedIv = Utils.castView(view, R.id.appbar_downloaded, "field 'downloadedIv'", AppCompatImageView.class);
    downloadedView = view;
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
    // Views that are not clickable are found and type-checked in one step.
    target.downloadPb = Utils.findRequiredViewAsType(source, R.id.appbar_download_pb, "field 'downloadPb'", ProgressBar.class);
    target.downloadTv = Utils.findRequiredViewAsType(source, R.id.download_tv, "field 'downloadTv'", TextView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.appbar_header_placeholder, "field 'placeholder'", AppCompatImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.appbar_name, "field 'nameTv'", TextView.class);
    target.subNameTv = Utils.findRequiredViewAsType(source, R.id.appbar_sub_name, "field 'subNameTv'", TextView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.appbar_header_background_iv, "field 'coverIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.appbar_shuffle_btn, "field 'shuffleBtn' and method 'onPlayClick'");
    target.shuffleBtn = Utils.castView(view, R.id.appbar_shuffle_btn, "field 'shuffleBtn'", AppCompatButton.class);
    shuffleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.shuffleLoader = Utils.findRequiredViewAsType(source, R.id.shuffle_btn_loader, "field 'shuffleLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.appbar_favorite, "field 'favoriteIv' and method 'onFavoriteClick'");
    target.favoriteIv = Utils.castView(view, R.id.appbar_favorite, "field 'favoriteIv'", AppCompatImageView.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.appbar_add_to_queue, "field 'addToQueueIv' and method 'onAddToQueueClick'");
    target.addToQueueIv = Utils.castView(view, R.id.appbar_add_to_queue, "field 'addToQueueIv'", AppCompatImageView.class);
    addToQueueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToQueueClick();
      }
    });
    target.addToQueueTv = Utils.findRequiredViewAsType(source, R.id.add_to_queue_tv, "field 'addToQueueTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appbar_share, "field 'shareIv' and method 'onShareClick'");
    target.shareIv = Utils.castView(view, R.id.appbar_share, "field 'shareIv'", AppCompatImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'shareTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appbar_menu, "field 'menuIv' and method 'onMenuClick'");
    target.menuIv = Utils.castView(view, R.id.appbar_menu, "field 'menuIv'", AppCompatImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    target.menuTv = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'menuTv'", TextView.class);
    // The spacers are only toggled for visibility, so they are bound as plain View without a cast.
    target.addToQueuePlaceholder = Utils.findRequiredView(source, R.id.add_to_queue_placeholder, "field 'addToQueuePlaceholder'");
    target.sharePlaceholder = Utils.findRequiredView(source, R.id.share_placeholder, "field 'sharePlaceholder'");
    target.menuPlaceholder = Utils.findRequiredView(source, R.id.menu_placeholder, "field 'menuPlaceholder'");
    target.aboutTv = Utils.findRequiredViewAsType(source, R.id.appbar_about_rmtv, "field 'aboutTv'", ReadMoreTextView.class);
    target.tracksNameTv = Utils.findRequiredViewAsType(source, R.id.tracks_name_tv, "field 'tracksNameTv'", TextView.class);
    // The back button is bound only for its click; the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.appbar_header_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Pixel sizes used when the holder builds the remote cover URL.
    target.coverWidth = res.getDimensionPixelSize(R.dimen.appbar_cover_width);
    target.coverHeight = res.getDimensionPixelSize(R.dimen.appbar_cover_height);

    // The labels are read once at bind time and reused for each download state change.
    target.mDownload = res.getString(R.string.download_tv);
    target.mDownloading = res.getString(R.string.downloading_tv);
    target.mDownloaded = res.getString(R.string.downloaded_tv);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionAppBarHolder target = this.target;
    // A second call fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the cover sizes and label strings stay in the holder.
    target.downloadIv = null;
    target.downloadedIv = null;
    target.downloadProgressHolder = null;
    target.downloadPb = null;
    target.downloadTv = null;
    target.placeholder = null;
    target.nameTv = null;
    target.subNameTv = null;
    target.coverIv = null;
    target.shuffleBtn = null;
    target.shuffleLoader = null;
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
    target.aboutTv = null;
    target.tracksNameTv = null;

    // All nine views were set in the constructor, so none is null here. Removing each listener
    // ends the link from the views back to the holder.
    downloadView.setOnClickListener(null);
    downloadView = null;
    downloadedView.setOnClickListener(null);
    downloadedView = null;
    downloadProgressHolderView.setOnClickListener(null);
    downloadProgressHolderView = null;
    shuffleView.setOnClickListener(null);
    shuffleView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    addToQueueView.setOnClickListener(null);
    addToQueueView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
