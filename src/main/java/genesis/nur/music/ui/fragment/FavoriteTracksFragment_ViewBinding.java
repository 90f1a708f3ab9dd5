/*
 * Connects FavoriteTracksFragment to the inflated layout under source, and undoes the connection
 * in unbind. The constructor fills the fragment's view fields, sets four debounced click listeners
 * that call its handlers, and reads its eight strings. The super constructor binds
 * ToolBarAnimationFragment's fields first. unbind calls super.unbind only after clearing this
 * class's fields and listeners, so the base bindings are set up first and torn down last.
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

public class FavoriteTracksFragment_ViewBinding extends ToolBarAnimationFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which clears it and uses the null to reject a second
   * call.
   */
  private FavoriteTracksFragment target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
  private View onToolBarBackClickView;

  private View onPlayClickView;

  private View onUpdateClickView;

  private View onBackBtnClickView;

  @UiThread
  public FavoriteTracksFragment_ViewBinding(final FavoriteTracksFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field or method in that error.
    target.mFragmentContentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_content_container, "field 'mFragmentContentContainer'", RelativeLayout.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitleTv'", TextView.class);
    target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
    target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    // toolbar_back_ib and play_btn carry only a click handler, so no field is set for them.
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onToolBarBackClick'");
    onToolBarBackClickView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'onPlayClick'");
    onPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    // update_btn is both a field and a click target: it is looked up once, then cast to TextView
    // with an error text that names the field.
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'mErrorUpdateBtn' and method 'onUpdateClick'");
    target.mErrorUpdateBtn = Utils.castView(view, R.id.update_btn, "field 'mErrorUpdateBtn'", TextView.class);
    onUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mErrorBackBtn' and method 'onBackBtnClick'");
    target.mErrorBackBtn = Utils.castView(view, R.id.back_btn, "field 'mErrorBackBtn'", TextView.class);
    onBackBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });

    // The strings come from the source view's context once, at bind time, so later resource
    // changes need a new binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mFavoriteMusic = res.getString(R.string.favorite_music);
    target.mNoTracksTitle = res.getString(R.string.no_favorites_title);
    target.mNoTracksMessage = res.getString(R.string.no_favorite_tracks_message);
    target.mPremiumMsg = res.getString(R.string.just_premium_switching_tracks);
    target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
    target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
    target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
    target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
  }

  @Override
  public void unbind() {
    FavoriteTracksFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContentContainer = null;
    target.mErrorContainer = null;
    target.mProgress = null;
    target.mToolbarTitleTv = null;
    target.mPlayPauseIv = null;
    target.mPlayLoader = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mErrorUpdateBtn = null;
    target.mErrorBackBtn = null;

    // Removing the listeners keeps detached views from calling the fragment's handlers.
    onToolBarBackClickView.setOnClickListener(null);
    onToolBarBackClickView = null;
    onPlayClickView.setOnClickListener(null);
    onPlayClickView = null;
    onUpdateClickView.setOnClickListener(null);
    onUpdateClickView = null;
    onBackBtnClickView.setOnClickListener(null);
    onBackBtnClickView = null;

    // The base class's bindings are cleared only after this class's fields and listeners.
    super.unbind();
  }
}
