/*
 * Binds EditEmailFragment's email field, error text and separator, wires the editor action, text
 * changes, save and close to its methods, and resolves its colours and strings. unbind nulls the
 * view fields and removes every listener it added. A second unbind throws.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class EditEmailFragment_ViewBinding implements Unbinder {
  private EditEmailFragment target;

  private View emailView;

  private TextWatcher emailViewTextWatcher;

  private View saveView;

  private View closeView;

  @UiThread
  public EditEmailFragment_ViewBinding(final EditEmailFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves the field and both listener bindings, so the message names all three.
    view = Utils.findRequiredView(source, R.id.email_et, "field 'mEmailEt', method 'onEmailAction', and method 'onEmailChanged'");
    // castView throws if the email view is not an EditText.
    target.mEmailEt = Utils.castView(view, R.id.email_et, "field 'mEmailEt'", EditText.class);
    emailView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only actionId is forwarded; the KeyEvent is dropped.
        return target.onEmailAction(actionId);
      }
    });
    // Kept in a field because text watchers are added to a list rather than replacing each other.
    // The same instance is needed to remove it in unbind.
    emailViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards, passing the new text. The before and after callbacks do
        // nothing.
        target.onEmailChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailViewTextWatcher);
    target.mEmailErrorTv = Utils.findRequiredViewAsType(source, R.id.email_error_tv, "field 'mEmailErrorTv'", TextView.class);
    // Bound as a plain View, so no cast check is made.
    target.mEmailSeparator = Utils.findRequiredView(source, R.id.email_separator, "field 'mEmailSeparator'");
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onBackClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours and strings are resolved once, at bind time, from the source view's context.
    target.mErrorColor = ContextCompat.getColor(context, R.color.colorError);
    target.mSeparatorColor = ContextCompat.getColor(context, R.color.color_disable);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditEmailFragment target = this.target;
    // After the first unbind the target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEt = null;
    target.mEmailErrorTv = null;
    target.mEmailSeparator = null;

    ((TextView) emailView).setOnEditorActionListener(null);
    ((TextView) emailView).removeTextChangedListener(emailViewTextWatcher);
    // Nulled only after removeTextChangedListener has used it; clearing it first would leave the
    // watcher attached.
    emailViewTextWatcher = null;
    emailView = null;
    // Clearing the click listeners stops detached buttons from calling into the fragment.
    saveView.setOnClickListener(null);
    saveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
