/*
 * Connects AddEmailLoginFragment to its inflated layout. The constructor looks up the required
 * views and stores them in the fragment's fields. It attaches click, editor-action and text-change
 * listeners that call the fragment's handlers, then resolves the color and string fields from
 * resources. Each view that received a listener is kept so unbind can remove those listeners and
 * clear the fragment's view fields; unbind works once, and a second call throws
 * IllegalStateException.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class AddEmailLoginFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a repeated unbind is detected.
     */
    private AddEmailLoginFragment target;

    /**
     * Views that carry listeners, held only so unbind can detach them.
     */
    private View view7f09009b;
    private View view7f090253;
    private View view7f0900f3;
    /**
     * Kept because a TextWatcher has to be removed by the same reference passed to
     * addTextChangedListener.
     */
    private TextWatcher view7f0900f3TextWatcher;

    @UiThread
    public AddEmailLoginFragment_ViewBinding(final AddEmailLoginFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field or method in the error raised when the id is not
        // found in the layout.
        target.mEmailErrorTv = Utils.findRequiredViewAsType(source, R.id.email_error_tv, "field 'mEmailErrorTv'", TextView.class);
        target.mEmailSeparator = Utils.findRequiredView(source, R.id.email_separator, "field 'mEmailSeparator'");
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveClick'");
        view7f090253 = view;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap does not run onSaveClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_tv, "method 'onBackClick'");
        view7f09009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // One lookup serves two handlers, so this single view gets both an editor-action listener
        // and a text watcher.
        view = Utils.findRequiredView(source, R.id.email_et, "method 'onEmailAction' and method 'onEmailChanged'");
        view7f0900f3 = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Only the action id is forwarded; the fragment's boolean result decides whether
                // the action counts as handled.
                return target.onEmailAction(p1);
            }
        });
        view7f0900f3TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only onTextChanged forwards; the other two callbacks stay empty, and the
                // fragment receives the full current text on each change.
                target.onEmailChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f0900f3TextWatcher);

        // Colors and strings are resolved from the inflated view's context, so they follow that
        // context's resources and theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mErrorColor = ContextCompat.getColor(context, R.color.colorError);
        target.mSeparatorColor = ContextCompat.getColor(context, R.color.color_disable);
        target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
        target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddEmailLoginFragment target = this.target;
        // Guards against a second unbind after the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailErrorTv = null;
        target.mEmailSeparator = null;

        // Listeners are removed before their references are dropped, so these views stop calling
        // into a fragment whose fields are now null.
        view7f090253.setOnClickListener(null);
        view7f090253 = null;
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
        ((TextView) view7f0900f3).setOnEditorActionListener(null);
        ((TextView) view7f0900f3).removeTextChangedListener(view7f0900f3TextWatcher);
        view7f0900f3TextWatcher = null;
        view7f0900f3 = null;
    }
}
