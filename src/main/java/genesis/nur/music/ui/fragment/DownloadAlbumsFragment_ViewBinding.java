/*
 * Binds a DownloadAlbumsFragment to its inflated layout: the constructor looks up each required
 * view by id and stores it in the fragment's fields, wires the back_btn and toolbar_back_ib clicks
 * to the fragment's two back handlers, and reads three strings from the resources of the root
 * view's context. unbind reverses the view and listener part of that work. It can succeed only
 * once, because it clears target first and a later call finds it null and throws.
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

public class DownloadAlbumsFragment_ViewBinding implements Unbinder {
  private DownloadAlbumsFragment target;

  /**
   * Holds the back_btn view so unbind can remove the click listener that the constructor set on
   * it.
   */
  private View view7f09005a;

  private View view7f0902d3;

  @UiThread
  public DownloadAlbumsFragment_ViewBinding(final DownloadAlbumsFragment target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout, or its view is not of the requested class,
    // findRequiredViewAsType throws an exception naming the field. Binding then stops at the first
    // such view.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    target.mErrorUpdateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'mErrorUpdateBtn'", TextView.class);
    // A single lookup serves both the mErrorBackBtn field and the onBackBtnClick handler. castView
    // then checks the type of that view.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mErrorBackBtn' and method 'onBackBtnClick'");
    target.mErrorBackBtn = Utils.castView(view, R.id.back_btn, "field 'mErrorBackBtn'", TextView.class);
    view7f09005a = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a fast double tap calls onBackBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_ib, "method 'onBackClick'");
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The strings are resolved once, here, from the configuration that is current at bind time.
    // They are not refreshed afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDownloadedAlbumsTitle = res.getString(R.string.downloaded_albums);
    target.mNoAlbumsTitle = res.getString(R.string.no_downloaded_title);
    target.mNoAlbumsMessage = res.getString(R.string.no_downloaded_albums_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadAlbumsFragment target = this.target;
    // This check makes a second unbind fail loudly instead of dereferencing the listener fields,
    // which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared here; the three string fields keep their values.
    target.mTitleTv = null;
    target.mRecyclerView = null;
    target.mErrorContainer = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mErrorUpdateBtn = null;
    target.mErrorBackBtn = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // fragment reachable.
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
  }
}
