/*
 * Connects EditPasswordFragment to its inflated layout. The constructor looks up each view by id
 * and stores it in the fragment's fields. It wires the password field's editor-action and text
 * listeners and the two click targets to the fragment's handlers, then reads colour and string
 * resources into the fragment. The views that carry listeners are kept here so unbind can remove
 * exactly those listeners, and unbind throws if it is called a second time.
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

public class EditPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks that the bindings have been cleared.
   */
  private EditPasswordFragment target;

  private View view2131296780;

  /**
   * Kept because removeTextChangedListener needs the same TextWatcher instance that was added.
   */
  private TextWatcher view2131296780TextWatcher;

  private View view2131296851;

  private View view2131296411;

  @UiThread
  public EditPasswordFragment_ViewBinding(final EditPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and methods to report in that error.
    view = Utils.findRequiredView(source, R.id.password_et, "field 'mPasswordEt', method 'onEmailAction', and method 'onEmailChanged'");
    // castView checks that the found view is an EditText and throws with the given description
    // otherwise.
    target.mPasswordEt = Utils.castView(view, R.id.password_et, "field 'mPasswordEt'", EditText.class);
    view2131296780 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only actionId is passed on; the TextView and KeyEvent are dropped.
        return target.onEmailAction(actionId);
      }
    });
    // Only onTextChanged forwards the text; the other two callbacks are empty because TextWatcher
    // requires all three.
    view2131296780TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEmailChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296780TextWatcher);
    target.mPasswordErrorTv = Utils.findRequiredViewAsType(source, R.id.password_error_tv, "field 'mPasswordErrorTv'", TextView.class);
    target.mPasswordSeparator = Utils.findRequiredView(source, R.id.password_separator, "field 'mPasswordSeparator'");
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveClick'");
    view2131296851 = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap calls onSaveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onBackClick'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours are read through ContextCompat so the lookup works across API levels; the strings
    // come from the same context's Resources.
    target.mErrorColor = ContextCompat.getColor(context, R.color.colorError);
    target.mSeparatorColor = ContextCompat.getColor(context, R.color.color_disable);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPasswordFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields and listeners are cleared; the colour and string fields keep their
    // values.
    target.mPasswordEt = null;
    target.mPasswordErrorTv = null;
    target.mPasswordSeparator = null;

    ((TextView) view2131296780).setOnEditorActionListener(null);
    ((TextView) view2131296780).removeTextChangedListener(view2131296780TextWatcher);
    view2131296780TextWatcher = null;
    view2131296780 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
