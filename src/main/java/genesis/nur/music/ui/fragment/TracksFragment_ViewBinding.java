/*
 * Connects TracksFragment to its layout: it looks up and casts each view field, attaches
 * debouncing click listeners for back, play and retry, and copies five strings from resources.
 * unbind reverses this exactly once, clearing the view fields and detaching the listeners it kept
 * references to.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class TracksFragment_ViewBinding implements Unbinder {
  private TracksFragment target;

  private View onBackClickView;

  /**
   * Kept, like the other two click views, only so unbind can remove its listener.
   */
  private View onPlayClickView;

  private View onUpdateClickView;

  @UiThread
  public TracksFragment_ViewBinding(final TracksFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class; the quoted text names
    // the member in the error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
    target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onBackClick'");
    onBackClickView = view;
    // The debouncing listener drops a click arriving before the previous one has been processed,
    // so a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // play_btn serves both a field and a click handler, so the view is found once and cast
    // separately; the description names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'onPlayClick'");
    // Throws if play_btn is not a FrameLayout.
    target.mPlayBtn = Utils.castView(view, R.id.play_btn, "field 'mPlayBtn'", FrameLayout.class);
    onPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateClick'");
    onUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });

    // Strings are read once at bind time from the bound hierarchy's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPremiumMsg = res.getString(R.string.just_premium_switching_tracks);
    target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
    target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
    target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
    target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    TracksFragment target = this.target;
    // A null target means the bindings were already cleared, and a second unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the five string fields keep their values.
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mProgress = null;
    target.mPlayBtn = null;
    target.mPlayPauseIv = null;
    target.mPlayLoader = null;
    target.mErrorContainer = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;

    // Each listener captures target, so removing them stops the old views from keeping the
    // fragment reachable.
    onBackClickView.setOnClickListener(null);
    onBackClickView = null;
    onPlayClickView.setOnClickListener(null);
    onPlayClickView = null;
    onUpdateClickView.setOnClickListener(null);
    onUpdateClickView = null;
  }
}
