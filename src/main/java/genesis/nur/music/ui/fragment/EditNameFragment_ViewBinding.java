/*
 * ButterKnife binder for EditNameFragment: the constructor looks up the views by id, writes them
 * into the fragment's fields, wires the name field's editor-action and text listeners and the two
 * debounced button clicks, and resolves the colours and strings once from the view's context.
 * unbind undoes this by clearing the fields and listeners, and it may run only once.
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

public class EditNameFragment_ViewBinding implements Unbinder {
  private EditNameFragment target;

  /**
   * These views and the watcher are kept so unbind can remove exactly the listeners that were
   * added.
   */
  private View nameView;

  private TextWatcher nameViewTextWatcher;

  private View saveView;

  private View closeView;

  @UiThread
  public EditNameFragment_ViewBinding(final EditNameFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming these members, if the layout lacks the id; castView then throws if the view
    // is not an EditText.
    view = Utils.findRequiredView(source, R.id.name_et, "field 'mNameEt', method 'onNameAction', and method 'onNameChanged'");
    target.mNameEt = Utils.castView(view, R.id.name_et, "field 'mNameEt'", EditText.class);
    nameView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The listeners capture the constructor's target parameter, not the field, so they keep
        // reaching the fragment until unbind removes them.
        return target.onNameAction(actionId);
      }
    });
    nameViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is used; s is the full current text, not just the changed span.
        target.onNameChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameViewTextWatcher);
    target.mNameErrorTv = Utils.findRequiredViewAsType(source, R.id.name_error_tv, "field 'mNameErrorTv'", TextView.class);
    target.mNameSeparator = Utils.findRequiredView(source, R.id.name_separator, "field 'mNameSeparator'");
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveClick'");
    saveView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap on save does not
    // reach the presenter twice.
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
    // ContextCompat.getColor resolves the colour the same way on all API levels; values are read
    // once, so a later configuration change shows only after the view is rebound.
    target.mErrorColor = ContextCompat.getColor(context, R.color.colorError);
    target.mSeparatorColor = ContextCompat.getColor(context, R.color.color_disable);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNameFragment target = this.target;
    // A second unbind throws, so each binder must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated call fail before any field or listener is touched.
    this.target = null;

    target.mNameEt = null;
    target.mNameErrorTv = null;
    target.mNameSeparator = null;

    ((TextView) nameView).setOnEditorActionListener(null);
    ((TextView) nameView).removeTextChangedListener(nameViewTextWatcher);
    nameViewTextWatcher = null;
    nameView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
