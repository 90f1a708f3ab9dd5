/*
 * Binds PhoneLoginErrorFragment's two text fields and attaches debounced click listeners to the
 * close button and the background holder, which call onCloseClick and onBackgroundClick. unbind
 * nulls the fields and removes both listeners, and it can succeed only once.
 */
package genesis.nur.music.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class PhoneLoginErrorFragment_ViewBinding implements Unbinder {
  private PhoneLoginErrorFragment target;

  private View mCloseBtn;
  private View mPopupBackgroundHolder;

  @UiThread
  public PhoneLoginErrorFragment_ViewBinding(final PhoneLoginErrorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type,
    // and the field name appears in the error.
    target.mErrorTitleTv = Utils.findRequiredViewAsType(source, R.id.error_title_tv, "field 'mErrorTitleTv'", TextView.class);
    target.mErrorMsgTv = Utils.findRequiredViewAsType(source, R.id.error_msg_tv, "field 'mErrorMsgTv'", TextView.class);
    View view;
    // The local view is reused for both clickable views, and each is also kept in its own field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClick'");
    mCloseBtn = view;
    // Debouncing drops clicks that come in quick succession, so a double tap closes the popup
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_background_holder, "method 'onBackgroundClick'");
    mPopupBackgroundHolder = view;
    // The background holder gets its own listener, so it calls onBackgroundClick rather than
    // onCloseClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginErrorFragment target = this.target;
    // target was nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorTitleTv = null;
    target.mErrorMsgTv = null;

    // Removing the listeners releases the anonymous listeners, each of which holds target.
    mCloseBtn.setOnClickListener(null);
    mCloseBtn = null;
    mPopupBackgroundHolder.setOnClickListener(null);
    mPopupBackgroundHolder = null;
  }
}
