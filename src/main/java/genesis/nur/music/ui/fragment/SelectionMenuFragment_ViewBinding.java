/*
 * Wires a SelectionMenuFragment to the views of its inflated layout and routes six button clicks
 * to the fragment's handler methods. The constructor looks up each required view in source and
 * stores the ones the fragment declares as fields. It keeps its own reference to each clickable
 * view, installs a debouncing click listener on it, and then reads two pixel dimensions from
 * resources. unbind reverses this by clearing the fragment's view fields and removing all six
 * listeners. It may run only once per binding, because a null target is how it detects a second
 * call.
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

public class SelectionMenuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so that a second unbind can be
   * detected.
   */
  private SelectionMenuFragment target;

  private View downloadBtnView;

  private View progressBtnView;

  private View deleteBtnView;

  /**
   * The favorite, queue and share views have no matching fragment field, so this binding holds the
   * only reference used to clear their listeners in unbind.
   */
  private View addToFavoriteBtnView;

  private View addToQueueBtnView;

  private View shareBtnView;

  @UiThread
  public SelectionMenuFragment_ViewBinding(final SelectionMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in the message, if the id is
    // absent from source or the view has another type. A layout that lacks any of these views
    // therefore fails at bind time.
    target.mMenuCover = Utils.findRequiredViewAsType(source, R.id.menu_cover, "field 'mMenuCover'", ImageView.class);
    target.mSelectionName = Utils.findRequiredViewAsType(source, R.id.selection_name_tv, "field 'mSelectionName'", TextView.class);
    target.mTrackNumber = Utils.findRequiredViewAsType(source, R.id.track_number_tv, "field 'mTrackNumber'", TextView.class);
    target.mFavoriteIv = Utils.findRequiredViewAsType(source, R.id.favorite_icon_iv, "field 'mFavoriteIv'", AppCompatImageView.class);
    target.mDownloadPb = Utils.findRequiredViewAsType(source, R.id.download_pb, "field 'mDownloadPb'", ProgressBar.class);
    // One lookup serves both the field and the click handler; castView checks the type of the view
    // already found instead of searching again.
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'onDownloadClick'");
    target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", LinearLayout.class);
    downloadBtnView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous click has
    // finished dispatching, so a fast double tap calls onDownloadClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.progress_btn, "field 'mProgressBtn' and method 'onStopClick'");
    target.mProgressBtn = Utils.castView(view, R.id.progress_btn, "field 'mProgressBtn'", LinearLayout.class);
    progressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onDeleteClick'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", LinearLayout.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_favorite_btn, "method 'onAddToFavoriteClick'");
    addToFavoriteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_to_queue_btn, "method 'onAddToQueueClick'");
    addToQueueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToQueueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onShareClick'");
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density,
    // and rounds so that a non-zero size never becomes 0.
    target.mCoverCornerRadius = res.getDimensionPixelSize(R.dimen.corner_radius);
    target.mCoverSize = res.getDimensionPixelSize(R.dimen.cover_size_bottom_sheet);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionMenuFragment target = this.target;
    // A second unbind throws here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuCover = null;
    target.mSelectionName = null;
    target.mTrackNumber = null;
    target.mFavoriteIv = null;
    target.mDownloadPb = null;
    target.mDownloadBtn = null;
    target.mProgressBtn = null;
    target.mDeleteBtn = null;

    // The anonymous listeners capture target, so they are removed here because the views can
    // outlive this binding.
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    progressBtnView.setOnClickListener(null);
    progressBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    addToFavoriteBtnView.setOnClickListener(null);
    addToFavoriteBtnView = null;
    addToQueueBtnView.setOnClickListener(null);
    addToQueueBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
