/*
 * Binds HistoryFragment's toolbar title, its list and the views of its error panel from source. It
 * attaches debounced click listeners to back_btn and toolbar_back_ib and loads three strings from
 * resources. back_btn is both a field and a click target, while toolbar_back_ib is only a click
 * target, and both are remembered so unbind can remove their listeners. unbind clears every bound
 * view field and both listeners, and throws IllegalStateException if called again.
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

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Holds toolbar_back_ib so unbind can remove its listener.
   */
  private View view2131296979;

  /**
   * Holds back_btn, the same instance stored in mErrorBackBtn, so unbind can remove its listener.
   */
  private View view2131296346;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    target.mErrorUpdateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'mErrorUpdateBtn'", TextView.class);
    // back_btn is looked up once as a plain View and then cast, so one instance serves as the
    // field and carries the listener.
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
    // The three @BindString fields are filled from the resources of source's context. unbind
    // leaves these strings set.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mHistoryMusic = res.getString(R.string.history);
    target.mNoTracksTitle = res.getString(R.string.no_history_tracks_title);
    target.mNoTracksMessage = res.getString(R.string.no_history_tracks_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitleTv = null;
    target.mRecyclerView = null;
    target.mErrorContainer = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mErrorUpdateBtn = null;
    target.mErrorBackBtn = null;

    // Listeners are removed through the views held here, which still works after the fragment's
    // fields have been nulled above.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
  }
}
