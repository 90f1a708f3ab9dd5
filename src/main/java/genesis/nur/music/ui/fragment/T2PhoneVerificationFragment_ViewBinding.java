/*
 * Binds a T2PhoneVerificationFragment's views, resources and callbacks to a given root view. Each
 * required view is looked up and cast, and each of the four code boxes gets a TextWatcher that
 * forwards onTextChanged to the fragment. The send-code, back and change-number views get
 * debouncing click listeners. Colours, drawables and strings are read through the source view's
 * context into the fragment's fields. unbind undoes all of this once, and a second call throws.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class T2PhoneVerificationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that is how a repeat unbind is detected.
   */
  private T2PhoneVerificationFragment target;

  /**
   * Each box view is kept with its own watcher so unbind can remove exactly the watcher added
   * here.
   */
  private View view2131296516;

  private TextWatcher view2131296516TextWatcher;

  private View view2131296517;

  private TextWatcher view2131296517TextWatcher;

  private View view2131296518;

  private TextWatcher view2131296518TextWatcher;

  private View view2131296519;

  private TextWatcher view2131296519TextWatcher;

  private View view2131296896;

  private View view2131296347;

  private View view2131296379;

  @UiThread
  public T2PhoneVerificationFragment_ViewBinding(final T2PhoneVerificationFragment target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is missing or the view has the wrong type,
    // and the quoted description goes into that error message.
    target.mAdaptiveTopContainer = Utils.findRequiredViewAsType(source, R.id.adaptive_top_container, "field 'mAdaptiveTopContainer'", ConstraintLayout.class);
    target.mAdaptiveBottomContainer = Utils.findRequiredView(source, R.id.adaptive_bottom_container, "field 'mAdaptiveBottomContainer'");
    // One lookup serves both the field and the text-change method, so the description names both.
    view = Utils.findRequiredView(source, R.id.et_1, "field 'mET1' and method 'onET1Changed'");
    target.mET1 = Utils.castView(view, R.id.et_1, "field 'mET1'", EditText.class);
    view2131296516 = view;
    // Only onTextChanged forwards anything. It passes the box's full current text, and the before
    // and after callbacks do nothing.
    view2131296516TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onET1Changed(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296516TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_2, "field 'mET2' and method 'onET2Changed'");
    target.mET2 = Utils.castView(view, R.id.et_2, "field 'mET2'", EditText.class);
    view2131296517 = view;
    view2131296517TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onET2Changed(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296517TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_3, "field 'mET3' and method 'onET3Changed'");
    target.mET3 = Utils.castView(view, R.id.et_3, "field 'mET3'", EditText.class);
    view2131296518 = view;
    view2131296518TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onET3Changed(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296518TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_4, "field 'mET4' and method 'onET4Changed'");
    target.mET4 = Utils.castView(view, R.id.et_4, "field 'mET4'", EditText.class);
    view2131296519 = view;
    view2131296519TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onET4Changed(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296519TextWatcher);
    target.mCodeVerificationBackground = Utils.findRequiredView(source, R.id.code_verification_background, "field 'mCodeVerificationBackground'");
    target.mCodeErrorTv = Utils.findRequiredViewAsType(source, R.id.code_error_tv, "field 'mCodeErrorTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'mSendCodeTv' and method 'onSendCodeClick'");
    target.mSendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'mSendCodeTv'", TextView.class);
    view2131296896 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a fast double tap on send-code fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeClick();
      }
    });
    // The back view has no field in the fragment. It is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_number, "method 'onChangeNumberClick'");
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeNumberClick();
      }
    });

    // Resources are resolved through the root view's context, so colours and drawables follow that
    // context's theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // button_underline_color is read as a ColorStateList, while alpha_white and color_error are
    // read as single int colours.
    target.mButtonUnderLineColor = ContextCompat.getColorStateList(context, R.color.button_underline_color);
    target.mAlphaWhiteColor = ContextCompat.getColor(context, R.color.alpha_white);
    target.mErrorColor = ContextCompat.getColor(context, R.color.color_error);
    target.mCodeVerificationBckgd = ContextCompat.getDrawable(context, R.drawable.bckgd_code_verification);
    target.mErrorCodeVerificationBckgd = ContextCompat.getDrawable(context, R.drawable.bckgd_error_code_verification);
    target.mSendCodeAgain = res.getString(R.string.t2_send_code_again);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
    target.mVkErrorMsg = res.getString(R.string.vk_error_msg);
    target.mGoogleErrorMsg = res.getString(R.string.google_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T2PhoneVerificationFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as released before the rest of the
    // cleanup runs.
    this.target = null;

    // The fragment's view fields are nulled so it keeps no references into the destroyed view
    // hierarchy.
    target.mAdaptiveTopContainer = null;
    target.mAdaptiveBottomContainer = null;
    target.mET1 = null;
    target.mET2 = null;
    target.mET3 = null;
    target.mET4 = null;
    target.mCodeVerificationBackground = null;
    target.mCodeErrorTv = null;
    target.mPhoneTv = null;
    target.mSendCodeTv = null;

    ((TextView) view2131296516).removeTextChangedListener(view2131296516TextWatcher);
    // Each watcher is removed from its box before both references are dropped, so the box no
    // longer calls into the fragment.
    view2131296516TextWatcher = null;
    view2131296516 = null;
    ((TextView) view2131296517).removeTextChangedListener(view2131296517TextWatcher);
    view2131296517TextWatcher = null;
    view2131296517 = null;
    ((TextView) view2131296518).removeTextChangedListener(view2131296518TextWatcher);
    view2131296518TextWatcher = null;
    view2131296518 = null;
    ((TextView) view2131296519).removeTextChangedListener(view2131296519TextWatcher);
    view2131296519TextWatcher = null;
    view2131296519 = null;
    // Clearing the click listeners releases the anonymous listeners, which hold the fragment.
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
