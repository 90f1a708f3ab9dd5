/*
 * Binds a DownloadSelectionsFragment to its inflated layout. Eight view fields are filled by id,
 * the empty-state back_btn and the toolbar_back_ib are wired to the fragment's onBackBtnClick and
 * onBackClick, and three strings are read from the resources of the root view's context. unbind
 * clears the view fields and detaches both listeners. Because it nulls target first, a second call
 * throws.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class DownloadSelectionsFragment_ViewBinding implements Unbinder {
  private DownloadSelectionsFragment target;

  /**
   * Holds the back_btn view, which doubles as the mErrorBackBtn field, so unbind can remove its
   * listener.
   */
  private View view7f09005a;

  private View view7f0902d3;

  @UiThread
  public DownloadSelectionsFragment_ViewBinding(final DownloadSelectionsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the layout lacks the id or the view
    // has a different class.
    target.mSelectionTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mSelectionTitleTv'", TextView.class);
    target.mSelectionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mSelectionsRecyclerView'", RecyclerView.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    target.mErrorUpdateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'mErrorUpdateBtn'", TextView.class);
    // back_btn is looked up once for both the field and the click handler. castView then enforces
    // TextView.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mErrorBackBtn' and method 'onBackBtnClick'");
    target.mErrorBackBtn = Utils.castView(view, R.id.back_btn, "field 'mErrorBackBtn'", TextView.class);
    view7f09005a = view;
    // Debouncing drops extra clicks until the main thread re-enables the listener, so a double tap
    // reaches onBackBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    // The toolbar back button has no field and is bound only as a click source.
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onBackClick'");
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });

    // The three strings are read once at bind time. The fragment's showNoDownloadedSelections and
    // initTitle use them later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSelectionsTitle = res.getString(R.string.downloaded_selections);
    target.mNoSelectionsTitle = res.getString(R.string.no_downloaded_title);
    target.mNoSelectionsMessage = res.getString(R.string.no_downloaded_selections_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadSelectionsFragment target = this.target;
    // unbind is single-use: target is nulled right after this check, so a repeated call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared; mSelectionsTitle, mNoSelectionsTitle and mNoSelectionsMessage keep
    // their values.
    target.mSelectionTitleTv = null;
    target.mSelectionsRecyclerView = null;
    target.mErrorContainer = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mErrorUpdateBtn = null;
    target.mErrorBackBtn = null;

    // The anonymous listeners capture target, so removing them stops both views from keeping the
    // fragment reachable.
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
  }
}
