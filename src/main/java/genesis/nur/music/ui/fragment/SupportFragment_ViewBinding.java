/*
 * Wires SupportFragment to its layout for ButterKnife.bind. The constructor finds each view in
 * source, assigns it to the fragment's field, adds the email TextWatcher and the back-control
 * click listeners, and resolves the two colours. The view references it keeps let unbind remove
 * those listeners again. unbind can run only once: it clears the fields and listeners, and a
 * second call throws.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class SupportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private SupportFragment target;

  /**
   * These references exist so unbind can remove exactly this watcher and these listeners.
   */
  private View emailEtView;
  private TextWatcher emailEtTextWatcher;
  private View backIvView;
  private View backBtnView;

  @UiThread
  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mAttachIcon = Utils.findRequiredViewAsType(source, R.id.attach_photo_iv, "field 'mAttachIcon'", AppCompatImageView.class);
    target.mSendIcon = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'mSendIcon'", AppCompatImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    // Looked up once and used twice: cast into mEmailEt and given the watcher.
    view = Utils.findRequiredView(source, R.id.email_et, "field 'mEmailEt' and method 'onEmailChanged'");
    target.mEmailEt = Utils.castView(view, R.id.email_et, "field 'mEmailEt'", EditText.class);
    emailEtView = view;
    emailEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded, with the full current text; the other two callbacks do
        // nothing.
        target.onEmailChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailEtTextWatcher);
    target.mEmailValidation = Utils.findRequiredView(source, R.id.email_validation, "field 'mEmailValidation'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSupportContainer = Utils.findRequiredViewAsType(source, R.id.support_container, "field 'mSupportContainer'", LinearLayout.class);
    target.mSupportSuccessContainer = Utils.findRequiredViewAsType(source, R.id.support_success_container, "field 'mSupportSuccessContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backIvView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackBtnClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    // Colours are resolved once from the view's context and copied into the fragment's int fields.
    Context context = source.getContext();
    target.mErrorColor = ContextCompat.getColor(context, R.color.colorError);
    target.mSeparatorColor = ContextCompat.getColor(context, R.color.color_disable);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportFragment target = this.target;
    // A second unbind throws here instead of failing on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttachIcon = null;
    target.mSendIcon = null;
    target.mProgress = null;
    target.mEmailEt = null;
    target.mEmailValidation = null;
    target.mRecyclerView = null;
    target.mSupportContainer = null;
    target.mSupportSuccessContainer = null;

    ((TextView) emailEtView).removeTextChangedListener(emailEtTextWatcher);
    emailEtTextWatcher = null;
    emailEtView = null;

    // Clearing the click listeners stops taps from reaching the fragment after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
