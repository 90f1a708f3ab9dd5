/*
 * Fills SelectionFragment's view fields and string fields from an inflated view and wires its
 * click handlers, then clears all of them on unbind. The constructor first lets the base class
 * bind its own fields, then looks up each required view by id. The views that get listeners are
 * kept in fields so unbind can remove those listeners before the base class's unbind runs. unbind
 * may run only once per instance.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class SelectionFragment_ViewBinding extends ToolBarAnimationFragment_ViewBinding {
  /**
   * Kept until unbind; null afterwards, which marks the bindings as cleared.
   */
  private SelectionFragment target;

  private View backTvView;

  private View toolbarBackView;

  private View playView;

  private View updateView;

  @UiThread
  public SelectionFragment_ViewBinding(final SelectionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mFragmentContentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_content_container, "field 'mFragmentContentContainer'", RelativeLayout.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    target.mSelectionTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mSelectionTitleTv'", TextView.class);
    target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
    target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    // back_tv is both a field and a click target, so it is found once and then cast, rather than
    // being looked up twice.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'mBackTv' and method 'onBackClick'");
    target.mBackTv = Utils.castView(view, R.id.back_tv, "field 'mBackTv'", TextView.class);
    backTvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one, so a
    // double tap does not call handleBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The last three views only receive click listeners; no field on the target holds them.
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onToolBarBackClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'onPlayClick'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });

    // Strings come from the resources of the bound view's context, matching the fragment's
    // @BindString fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTracksTitle = res.getString(R.string.downloaded_album_tracks_title);
    target.mShowAll = res.getString(R.string.show_all);
    target.mPremiumMsg = res.getString(R.string.just_premium_switching_tracks);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
    target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
    target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
    target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
    target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
  }

  @Override
  public void unbind() {
    SelectionFragment target = this.target;
    // A second call throws instead of silently doing nothing, because target is cleared below on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContentContainer = null;
    target.mErrorContainer = null;
    target.mProgress = null;
    target.mSelectionTitleTv = null;
    target.mPlayPauseIv = null;
    target.mPlayLoader = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mBackTv = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    backTvView.setOnClickListener(null);
    backTvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    playView.setOnClickListener(null);
    playView = null;
    updateView.setOnClickListener(null);
    updateView = null;

    // The base class clears its own bindings last, in the reverse order of the constructor.
    super.unbind();
  }
}
