/*
 * Binds the views, two click handlers and a string that DownloadSelectionFragment declares itself,
 * on top of the bindings of ToolBarAnimationFragment_ViewBinding, whose constructor runs first.
 * unbind clears this level's fields and listeners and then calls super.unbind, so one call
 * releases both levels.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class DownloadSelectionFragment_ViewBinding extends ToolBarAnimationFragment_ViewBinding {
  private DownloadSelectionFragment target;

  private View view7f0902d3;

  private View view7f09021a;

  @UiThread
  public DownloadSelectionFragment_ViewBinding(final DownloadSelectionFragment target,
      View source) {
    // The parent bindings are made first, so the fields declared higher in the fragment hierarchy
    // are set before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.mFragmentContentHolder = Utils.findRequiredViewAsType(source, R.id.fragment_content_container, "field 'mFragmentContentHolder'", RelativeLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    target.mSelectionTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mSelectionTitleTv'", TextView.class);
    target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
    target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
    // The toolbar back button is bound only as a click source and is kept in view7f0902d3 so that
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onToolBarBackClick'");
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'onPlayClick'");
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The fragment binds in onCreateView, before onActivityCreated passes this title to the
    // presenter, so the value is already set when it is read.
    target.mTracksTitle = res.getString(R.string.downloaded_selection_tracks_title);
  }

  @Override
  public void unbind() {
    DownloadSelectionFragment target = this.target;
    // A repeated unbind throws here, before this level's cleanup and before super.unbind run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContentHolder = null;
    target.mProgress = null;
    target.mSelectionTitleTv = null;
    target.mPlayPauseIv = null;
    target.mPlayLoader = null;

    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;

    // The parent is unbound last, after this level has dropped its own fields and listeners.
    super.unbind();
  }
}
