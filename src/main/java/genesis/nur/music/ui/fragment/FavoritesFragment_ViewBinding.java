/*
 * Connects FavoritesFragment to its inflated layout. The constructor looks up each required view
 * in source, assigns the fragment's view fields, attaches debounced click listeners that call the
 * fragment's handler methods, and copies three strings from resources. Views that carry a click
 * listener are also kept in the private view fields so unbind can remove their listeners. unbind
 * clears the fragment's view fields and those listeners and can succeed only once per instance.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private FavoritesFragment target;

  /**
   * Each of these seven fields holds one clicked view, kept only so unbind can detach its
   * listener.
   */
  private View view2131296482;

  private View view2131297035;

  private View view2131296547;

  private View view2131296794;

  private View view2131296554;

  private View view2131296556;

  private View view2131296558;

  @UiThread
  public FavoritesFragment_ViewBinding(final FavoritesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or has
    // the wrong type; the quoted text names the field in that message.
    target.mFavoriteFl = Utils.findRequiredViewAsType(source, R.id.favorite_fl, "field 'mFavoriteFl'", FrameLayout.class);
    target.mTracksNumberTitle = Utils.findRequiredViewAsType(source, R.id.tracks_number_tv, "field 'mTracksNumberTitle'", TextView.class);
    target.mFavoriteVk = Utils.findRequiredViewAsType(source, R.id.favorite_vk_import, "field 'mFavoriteVk'", FrameLayout.class);
    target.mVkImportTitle = Utils.findRequiredViewAsType(source, R.id.vk_import_title, "field 'mVkImportTitle'", TextView.class);
    target.mPlayPauseIv = Utils.findRequiredViewAsType(source, R.id.play_pause_iv, "field 'mPlayPauseIv'", AppCompatImageView.class);
    target.mPlayLoader = Utils.findRequiredViewAsType(source, R.id.play_loader, "field 'mPlayLoader'", ProgressBar.class);
    // The downloading holder is both a field and a click target, so it is looked up once, cast
    // separately, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.downloading_holder, "field 'mDownloadingContainer' and method 'onDownloadingClick'");
    target.mDownloadingContainer = Utils.castView(view, R.id.downloading_holder, "field 'mDownloadingContainer'", RelativeLayout.class);
    view2131296482 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a fast double tap calls onDownloadingClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadingClick();
      }
    });
    target.mVkImportContainer = Utils.findRequiredViewAsType(source, R.id.vk_import_container, "field 'mVkImportContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.vk_import_holder, "field 'mVkImportHolder' and method 'onVkImportClick'");
    target.mVkImportHolder = Utils.castView(view, R.id.vk_import_holder, "field 'mVkImportHolder'", RelativeLayout.class);
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVkImportClick();
      }
    });
    // Bound as a plain View because the fragment declares the field with that type.
    target.mVkImportStub = Utils.findRequiredView(source, R.id.vk_import_stub, "field 'mVkImportStub'");
    // The remaining click targets have no fragment field: only a stored reference and a listener.
    view = Utils.findRequiredView(source, R.id.favorite_holder, "method 'onFavoritesClick'");
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoritesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'onPlayFavoriteClick'");
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.favorites_albums_holder, "method 'onFavoritesAlbumsClick'");
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoritesAlbumsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.favorites_collections_holder, "method 'onFavoritesCollectionsClick'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoritesCollectionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.favorites_history_holder, "method 'onHistoryClick'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick();
      }
    });

    // The strings are read from source's context at bind time, so they reflect the configuration
    // at that moment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mFavoriteMusic = res.getString(R.string.favorite_music);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesFragment target = this.target;
    // A second call finds target null and throws instead of failing on the already-null listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the three string fields keep their values.
    target.mFavoriteFl = null;
    target.mTracksNumberTitle = null;
    target.mFavoriteVk = null;
    target.mVkImportTitle = null;
    target.mPlayPauseIv = null;
    target.mPlayLoader = null;
    target.mDownloadingContainer = null;
    target.mVkImportContainer = null;
    target.mVkImportHolder = null;
    target.mVkImportStub = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer reach it after unbinding.
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
