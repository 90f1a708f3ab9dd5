/*
 * ButterKnife binder for FavoriteAlbumsFragment: the constructor fills the toolbar, grid, spinner
 * and error-panel fields from the bound layout, wires the two back controls to debounced click
 * handlers and reads the title and error strings once from resources. unbind clears every view
 * field and both click listeners and may be called only once.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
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

public class FavoriteAlbumsFragment_ViewBinding implements Unbinder {
  private FavoriteAlbumsFragment target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View onBackClickView;

  private View onBackBtnClickView;

  @UiThread
  public FavoriteAlbumsFragment_ViewBinding(final FavoriteAlbumsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    target.mErrorUpdateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'mErrorUpdateBtn'", TextView.class);
    // The toolbar back control is not stored in a field; it only carries a click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onBackClick'");
    onBackClickView = view;
    // Debounced, so rapid repeat taps do not call handleBack again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // One lookup serves both the field and the click handler for the panel's back button.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mErrorBackBtn' and method 'onBackBtnClick'");
    target.mErrorBackBtn = Utils.castView(view, R.id.back_btn, "field 'mErrorBackBtn'", TextView.class);
    onBackBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once here; a locale change takes effect only when the view is rebound.
    target.mFavoriteAlbumsTitle = res.getString(R.string.favorite_albums);
    target.mNoAlbumsTitle = res.getString(R.string.no_favorites_title);
    target.mNoAlbumsMessage = res.getString(R.string.no_favorite_albums_message);
    target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
    target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
    target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
    target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteAlbumsFragment target = this.target;
    // Nulling target first makes a second unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mProgress = null;
    target.mErrorContainer = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mErrorUpdateBtn = null;
    target.mErrorBackBtn = null;

    // Removing the listeners matters because they capture the fragment directly, not through the
    // cleared target field.
    onBackClickView.setOnClickListener(null);
    onBackClickView = null;
    onBackBtnClickView.setOnClickListener(null);
    onBackBtnClickView = null;
  }
}
