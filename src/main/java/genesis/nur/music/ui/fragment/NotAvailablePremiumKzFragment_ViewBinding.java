/*
 * Connects NotAvailablePremiumKzFragment to its inflated layout. The constructor looks up the two
 * text views and the button, installs debouncing click listeners that call onNAPClick and
 * onBackgroundClick, and loads the sale button label from resources. unbind reverses this by
 * clearing the view fields and removing both listeners, and because it nulls target on the first
 * call, a second call throws IllegalStateException.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class NotAvailablePremiumKzFragment_ViewBinding implements Unbinder {
  private NotAvailablePremiumKzFragment target;

  /**
   * Kept, together with the next field, only so unbind can remove the listeners from the button
   * and the background holder.
   */
  private View view2131296723;

  private View view2131296805;

  @UiThread
  public NotAvailablePremiumKzFragment_ViewBinding(NotAvailablePremiumKzFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing from the
    // layout or the view has another type, so a layout change breaks here at bind time.
    target.mErrorTitleTv = Utils.findRequiredViewAsType(source, R.id.error_title_tv, "field 'mErrorTitleTv'", TextView.class);
    target.mErrorMsgTv = Utils.findRequiredViewAsType(source, R.id.error_msg_tv, "field 'mErrorMsgTv'", TextView.class);
    // The button is looked up once and used both for the field and for its click listener.
    view = Utils.findRequiredView(source, R.id.nap_btn, "field 'mNAPBtn' and method 'onNAPClick'");
    target.mNAPBtn = Utils.castView(view, R.id.nap_btn, "field 'mNAPBtn'", Button.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNAPClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_background_holder, "method 'onBackgroundClick'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClick();
      }
    });
    // The label is read through the source view's context, so it follows that context's resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mNAPButtonSale = res.getString(R.string.kz_nap_sale);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotAvailablePremiumKzFragment target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorTitleTv = null;
    target.mErrorMsgTv = null;
    target.mNAPBtn = null;

    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
