/*
 * Connects ResetPasswordFragment to its layout and resources. The constructor looks up each
 * required view, casts it to its field's type, and attaches a TextWatcher to the email field and
 * debounced click listeners to the reset, back and close views. It then loads colors, drawables
 * and strings from the source view's context. The View fields keep every view that got a listener
 * so unbind can remove exactly those listeners. unbind clears the fragment's view fields and
 * listeners and can run only once; a second call throws IllegalStateException.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as the already-unbound marker.
   */
  private ResetPasswordFragment target;

  private View view2131296817;

  private View view2131296715;

  private View view2131296343;

  private TextWatcher view2131296343TextWatcher;

  private View view2131296528;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.mAdaptiveTopContainer = Utils.findRequiredViewAsType(source, R.id.adaptive_top_container, "field 'mAdaptiveTopContainer'", ConstraintLayout.class);
    target.mAdaptiveBottomContainer = Utils.findRequiredViewAsType(source, R.id.adaptive_bottom_container, "field 'mAdaptiveBottomContainer'", ConstraintLayout.class);
    // Fetched as a plain View because it serves both the field and the text listener; castView
    // then checks it against EditText.
    view = Utils.findRequiredView(source, R.id.email_et, "field 'mEmailEt' and method 'onEmailChanged'");
    target.mEmailEt = Utils.castView(view, R.id.email_et, "field 'mEmailEt'", EditText.class);
    view2131296343 = view;
    // Only onTextChanged forwards, passing the whole current text; the other two callbacks do
    // nothing.
    view2131296343TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296343TextWatcher);
    target.mEmailErrorTv = Utils.findRequiredViewAsType(source, R.id.email_error_tv, "field 'mEmailErrorTv'", TextView.class);
    // Same pattern as the email field: one lookup backs both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.reset_password_btn, "field 'mResetBtn' and method 'onResetClick'");
    target.mResetBtn = Utils.castView(view, R.id.reset_password_btn, "field 'mResetBtn'", AppCompatButton.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    target.mOverlayProgress = Utils.findRequiredViewAsType(source, R.id.overlay_progress, "field 'mOverlayProgress'", FrameLayout.class);
    target.mResetSuccessContainer = Utils.findRequiredViewAsType(source, R.id.password_reset_success_container, "field 'mResetSuccessContainer'", FrameLayout.class);
    // The back and close views have no fields; only their listener views are kept so unbind can
    // clear them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClick'");
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });

    // Resources come from the source view's context, so they follow its configuration, such as
    // theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mErrorColor = ContextCompat.getColor(context, R.color.color_error);
    target.mSeparatorColor = ContextCompat.getColor(context, R.color.color_disable);
    target.mLoginBackground = ContextCompat.getDrawable(context, R.drawable.background_login_et);
    target.mErrorLoginBackground = ContextCompat.getDrawable(context, R.drawable.background_error_login_et);
    target.mTitle = res.getString(R.string.forgot_password);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // Guards against a second call, which would otherwise operate on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the colors, drawables and strings stay on the fragment.
    target.mAdaptiveTopContainer = null;
    target.mAdaptiveBottomContainer = null;
    target.mEmailEt = null;
    target.mEmailErrorTv = null;
    target.mResetBtn = null;
    target.mOverlayProgress = null;
    target.mResetSuccessContainer = null;

    ((TextView) view2131296343).removeTextChangedListener(view2131296343TextWatcher);
    // The watcher was kept in a field because removal needs the same instance that was added.
    view2131296343TextWatcher = null;
    view2131296343 = null;
    // Clearing each click listener drops the anonymous class that captures the fragment.
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
