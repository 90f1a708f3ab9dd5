/*
 * Binds a CategoriesFragment's widget fields, two click handlers and four error strings to a view
 * tree, and later releases them. The constructor looks up each view by id in the source tree and
 * keeps the two clicked views so their listeners can be removed later. It also reads the strings
 * from the source view's resources. unbind nulls the stored target first, so it can run only once,
 * then clears the widget fields and detaches both listeners.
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

public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  /**
   * Kept only so unbind can detach the back button's listener; view7518 does the same for the
   * update button.
   */
  private View view5140;

  private View view7518;

  @UiThread
  public CategoriesFragment_ViewBinding(final CategoriesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type; the quoted description names the field in that error.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onBackClick'");
    view5140 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateClick'");
    view7518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // These strings are plain values, not views, so unbind leaves them in place.
    target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
    target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
    target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
    target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesFragment target = this.target;
    // A repeated unbind fails here instead of calling setOnClickListener on already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mErrorContainer = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;

    view5140.setOnClickListener(null);
    view5140 = null;
    view7518.setOnClickListener(null);
    view7518 = null;
  }
}
