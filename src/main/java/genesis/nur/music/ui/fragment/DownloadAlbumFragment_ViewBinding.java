/*
 * Extends the toolbar-animation binding to attach a DownloadAlbumFragment's own widgets. It binds
 * five views, click listeners for back and play, and the tracks title string. The parent
 * constructor runs first and binds the inherited views from the same source. unbind clears this
 * class's fields and listeners before calling super.unbind, so teardown goes from subclass to
 * base.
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

public class DownloadAlbumFragment_ViewBinding extends ToolBarAnimationFragment_ViewBinding {
  /**
   * Kept apart from the parent's own target reference; each unbind nulls its own.
   */
  private DownloadAlbumFragment target;

  /**
   * Back button, kept so unbind can remove its listener; view5138 holds the play button.
   */
  private View view5140;

  private View view5138;

  @UiThread
  public DownloadAlbumFragment_ViewBinding(final DownloadAlbumFragment target, View source) {
    // Binds the fields declared in ToolBarAnimationFragment before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.mFragmentContentHolder = Utils.findRequiredViewAsType(source, R.id.fragment_content_container, "field 'mFragmentContentHolder'", RelativeLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    target.mAlbumTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mAlbumTitleTv'", TextView.class);
    target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
    target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onToolBarBackClick'");
    view5140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'onPlayClick'");
    view5138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTracksTitle = res.getString(R.string.downloaded_album_tracks_title);
  }

  @Override
  public void unbind() {
    DownloadAlbumFragment target = this.target;
    // Only this class's target is checked, so a repeated call throws here before reaching
    // super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContentHolder = null;
    target.mProgress = null;
    target.mAlbumTitleTv = null;
    target.mPlayPauseIv = null;
    target.mPlayLoader = null;

    view5140.setOnClickListener(null);
    view5140 = null;
    view5138.setOnClickListener(null);
    view5138 = null;

    // Runs last so the inherited bindings are cleared after this class's own.
    super.unbind();
  }
}
