/*
 * Binds a SelectionsFragment to its list layout. It assigns the seven view fields, routes the back
 * and update buttons to onBackClick and onUpdateClick through debouncing listeners, and loads four
 * error strings from resources. unbind clears the view fields and both listeners, and a second
 * call throws because target is already null. The string fields stay set after unbind.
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

public class SelectionsFragment_ViewBinding implements Unbinder {
  private SelectionsFragment target;

  private View backBtnView;

  private View updateBtnView;

  @UiThread
  public SelectionsFragment_ViewBinding(final SelectionsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, and the
    // message names the field.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    target.mSelectionTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mSelectionTitleTv'", TextView.class);
    target.mSelectionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mSelectionsRecyclerView'", RecyclerView.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    // The back and update buttons have no fragment field; this binding keeps them only so it can
    // clear their listeners later.
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onBackClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a quick double tap calls onBackClick only once.
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateClick'");
    updateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read through the Context of source, so they follow that context's configuration
    // at bind time.
    target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
    target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
    target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
    target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mSelectionTitleTv = null;
    target.mSelectionsRecyclerView = null;
    target.mErrorContainer = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;

    // Both listeners captured the fragment, so they are removed along with the view references.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
  }
}
