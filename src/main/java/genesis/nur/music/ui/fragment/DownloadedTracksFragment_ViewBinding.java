/*
 * Binds DownloadedTracksFragment's widget and string fields and routes its three click targets,
 * adding to the bindings made by ToolBarAnimationFragment_ViewBinding. The constructor runs the
 * base binding first, then fills this class's fields, installs debounced listeners and reads three
 * strings from resources. unbind clears this class's part first and then calls the base unbind.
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

public class DownloadedTracksFragment_ViewBinding extends ToolBarAnimationFragment_ViewBinding {
  /**
   * Set to null by unbind; a non-null value means these bindings are still live.
   */
  private DownloadedTracksFragment target;

  /**
   * Held only so unbind can clear their listeners: this one is back_btn, then toolbar_back_ib,
   * then play_btn.
   */
  private View view2131296346;

  private View view2131296979;

  private View view2131296794;

  @UiThread
  public DownloadedTracksFragment_ViewBinding(final DownloadedTracksFragment target,
      View source) {
    // The base binding runs first, so the fields it sets are already in place when this
    // constructor continues.
    super(target, source);

    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class fails here with the quoted
    // field name.
    target.mFragmentContentHolder = Utils.findRequiredViewAsType(source, R.id.fragment_content_container, "field 'mFragmentContentHolder'", RelativeLayout.class);
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitleTv'", TextView.class);
    target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
    target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    target.mErrorUpdateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'mErrorUpdateBtn'", TextView.class);
    // back_btn is both the mErrorBackBtn field and the onBackBtnClick target, so one lookup serves
    // both and is cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mErrorBackBtn' and method 'onBackBtnClick'");
    target.mErrorBackBtn = Utils.castView(view, R.id.back_btn, "field 'mErrorBackBtn'", TextView.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onToolBarBackClick'");
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'onPlayClick'");
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    // The strings are read once, at bind time, from the resources of the layout's context, so they
    // keep that configuration's values until the next bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDownloadedMusic = res.getString(R.string.downloaded_music);
    target.mNoTracksTitle = res.getString(R.string.no_downloaded_title);
    target.mNoTracksMessage = res.getString(R.string.no_downloaded_tracks_message);
  }

  @Override
  public void unbind() {
    DownloadedTracksFragment target = this.target;
    // Calling unbind twice throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContentHolder = null;
    target.mToolbarTitleTv = null;
    target.mPlayPauseIv = null;
    target.mPlayLoader = null;
    target.mErrorContainer = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mErrorUpdateBtn = null;
    target.mErrorBackBtn = null;

    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
