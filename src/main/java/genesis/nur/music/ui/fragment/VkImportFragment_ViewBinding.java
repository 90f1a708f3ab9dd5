/*
 * Connects a VkImportFragment to its inflated layout and later disconnects it. The constructor
 * looks up each required view by id and stores it in the fragment's fields. It routes clicks on
 * seven views to the fragment's handler methods and copies a dimension and six strings from
 * resources into the fragment. Each clicked view is also kept in a private field so that unbind
 * can remove its listener. The binding is single use: construct it once, and unbind it once.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;
import genesis.nur.music.ui.widget.progressbar.CircularProgressBar;

public class VkImportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses null as its "already cleared" marker.
   */
  private VkImportFragment target;

  /**
   * These view fields exist only so unbind can detach click listeners. Four of the views (start,
   * continue, retry and in-progress continue) have no fragment field, so these are their only
   * references.
   */
  private View view7f0b014c;

  private View view7f0b017e;

  private View view7f0b02a7;

  private View view7f0b0257;

  private View view7f0b00c7;

  private View view7f0b00a5;

  private View view7f0b00a7;

  @UiThread
  public VkImportFragment_ViewBinding(final VkImportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source layout. The description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onBackClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", AppCompatImageView.class);
    view7f0b014c = view;
    // The debouncing listener drops a rapid repeat tap, so a quick double tap does not call
    // onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onCloseClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", AppCompatImageView.class);
    view7f0b017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_btn, "field 'mSkipBtn' and method 'onSkipClick'");
    target.mSkipBtn = Utils.castView(view, R.id.skip_btn, "field 'mSkipBtn'", TextView.class);
    view7f0b02a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    // These views are bound without listeners, so unbind only has to null their fragment fields.
    target.mStartScreen = Utils.findRequiredViewAsType(source, R.id.vk_import_start, "field 'mStartScreen'", ConstraintLayout.class);
    target.mProgressScreen = Utils.findRequiredViewAsType(source, R.id.vk_import_progress, "field 'mProgressScreen'", ConstraintLayout.class);
    target.mErrorScreen = Utils.findRequiredViewAsType(source, R.id.vk_import_error, "field 'mErrorScreen'", ConstraintLayout.class);
    target.mOverlayProgress = Utils.findRequiredViewAsType(source, R.id.overlay_progress, "field 'mOverlayProgress'", FrameLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.importing_tracks_progress, "field 'mProgress'", CircularProgressBar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.vk_import_progress_tv, "field 'mTitleTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.vk_import_progress_desc_tv, "field 'mDescriptionTv'", TextView.class);
    target.mImportingErrorIv = Utils.findRequiredViewAsType(source, R.id.importing_error_iv, "field 'mImportingErrorIv'", ImageView.class);
    // This view is bound only for its click, so it is stored here and not on the fragment.
    view = Utils.findRequiredView(source, R.id.start_import_btn, "method 'onStartImportClick'");
    view7f0b0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartImportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.inprogress_continue_btn, "method 'onInprogressContinueClick'");
    view7f0b00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInprogressContinueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_btn, "method 'onRetryClick'");
    view7f0b00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_btn, "method 'onContinueClick'");
    view7f0b00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    // Resource values are read once, at bind time. They are plain ints and Strings, so unbind
    // leaves them on the fragment.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density.
    target.iVCornerRadius = res.getDimensionPixelSize(R.dimen.common_padding_small);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
    target.mVkErrorMsg = res.getString(R.string.vk_error_msg);
    target.mFailTitle = res.getString(R.string.vk_import_fail_title);
    target.mFinishedDesc = res.getString(R.string.vk_import_progress_finished_desc);
    target.mFinishedFailDesc = res.getString(R.string.vk_import_progress_finished_fail_desc);
  }

  @Override
  @CallSuper
  public void unbind() {
    VkImportFragment target = this.target;
    // A second call to unbind fails here instead of dereferencing the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mCloseIv = null;
    target.mSkipBtn = null;
    target.mStartScreen = null;
    target.mProgressScreen = null;
    target.mErrorScreen = null;
    target.mOverlayProgress = null;
    target.mProgress = null;
    target.mTitleTv = null;
    target.mDescriptionTv = null;
    target.mImportingErrorIv = null;

    // Removing each listener stops the views from holding anonymous listeners that still reference
    // the fragment after unbind.
    view7f0b014c.setOnClickListener(null);
    view7f0b014c = null;
    view7f0b017e.setOnClickListener(null);
    view7f0b017e = null;
    view7f0b02a7.setOnClickListener(null);
    view7f0b02a7 = null;
    view7f0b0257.setOnClickListener(null);
    view7f0b0257 = null;
    view7f0b00c7.setOnClickListener(null);
    view7f0b00c7 = null;
    view7f0b00a5.setOnClickListener(null);
    view7f0b00a5 = null;
    view7f0b00a7.setOnClickListener(null);
    view7f0b00a7 = null;
  }
}
