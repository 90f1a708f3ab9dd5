/*
 * Connects EmailLoginFragment's annotated fields and handler methods to the views of its inflated
 * layout. The constructor looks up each view by id, casts it into the matching fragment field,
 * installs text watchers and click listeners that call the fragment's handlers, and loads the
 * bound color, drawables and strings from the layout's context. Each view that got a listener is
 * kept in a field together with its watcher, so unbind can detach exactly those listeners and
 * clear every view field on the fragment. unbind may run only once per binding.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class EmailLoginFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; set to null when unbinding to mark the
     * binding as cleared.
     */
    private EmailLoginFragment target;

    /**
     * Views carrying a watcher or click listener, kept so unbind can remove it; the other bound
     * views need no such field.
     */
    private View view7f0900f3;
    private TextWatcher view7f0900f3TextWatcher;
    private View view7f09020c;
    private TextWatcher view7f09020cTextWatcher;
    private View view7f09011e;
    private View view7f090292;
    private View view7f09005b;
    private View view7f090149;

    @UiThread
    public EmailLoginFragment_ViewBinding(final EmailLoginFragment target, View source) {
        this.target = target;

        // The description string names the field and method tied to this id and appears in the
        // exception thrown when the view is missing or has the wrong type.
        View view = Utils.findRequiredView(source, R.id.email_et, "field 'mEmailEt' and method 'onEmailChanged'");
        target.mEmailEt = Utils.castView(view, R.id.email_et, "field 'mEmailEt'", EditText.class);
        view7f0900f3 = view;
        view7f0900f3TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Only onTextChanged forwards, passing the full current text on each edit; the
                // before and after callbacks do nothing.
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
        view = Utils.findRequiredView(source, R.id.password_et, "field 'mPasswordEt' and method 'onPasswordChanged'");
        target.mPasswordEt = Utils.castView(view, R.id.password_et, "field 'mPasswordEt'", EditText.class);
        view7f09020c = view;
        view7f09020cTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPasswordChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f09020cTextWatcher);
        target.mPasswordBackground = Utils.findRequiredView(source, R.id.password_background, "field 'mPasswordBackground'");
        target.mEmailErrorTv = Utils.findRequiredViewAsType(source, R.id.email_error_tv, "field 'mEmailErrorTv'", TextView.class);
        target.mPasswordErrorTv = Utils.findRequiredViewAsType(source, R.id.password_error_tv, "field 'mPasswordErrorTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.eye_btn, "field 'mEyeBtn' and method 'onEyeClick'");
        target.mEyeBtn = Utils.castView(view, R.id.eye_btn, "field 'mEyeBtn'", AppCompatImageView.class);
        view7f09011e = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession,
        // so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEyeClick();
            }
        });
        target.mAdaptiveTopContainer = Utils.findRequiredViewAsType(source, R.id.adaptive_top_container, "field 'mAdaptiveTopContainer'", ConstraintLayout.class);
        target.mAdaptiveBottomContainer = Utils.findRequiredViewAsType(source, R.id.adaptive_bottom_container, "field 'mAdaptiveBottomContainer'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.sign_in_btn, "field 'mSignInBtn' and method 'onNextClick'");
        target.mSignInBtn = Utils.castView(view, R.id.sign_in_btn, "field 'mSignInBtn'", Button.class);
        view7f090292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        target.mLeftSeparator = Utils.findRequiredView(source, R.id.left_separator, "field 'mLeftSeparator'");
        target.mLoginOr = Utils.findRequiredViewAsType(source, R.id.login_or, "field 'mLoginOr'", TextView.class);
        target.mRightSeparator = Utils.findRequiredView(source, R.id.right_separator, "field 'mRightSeparator'");
        target.mOverlayProgress = Utils.findRequiredViewAsType(source, R.id.overlay_progress, "field 'mOverlayProgress'", FrameLayout.class);
        // back_iv and forget_password_btn have no fragment field; only their click listeners are
        // installed.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
        view7f09005b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_password_btn, "method 'onForgetPasswordClick'");
        view7f090149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgetPasswordClick();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The color, drawables and strings come from the source view's context, so they follow
        // that context's theme and configuration.
        target.mErrorColor = ContextCompat.getColor(context, R.color.color_error);
        target.mLoginBackground = ContextCompat.getDrawable(context, R.drawable.background_login_et);
        target.mErrorLoginBackground = ContextCompat.getDrawable(context, R.drawable.background_error_login_et);
        target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
        target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
        target.mVkErrorMsg = res.getString(R.string.vk_error_msg);
        target.mGoogleErrorMsg = res.getString(R.string.google_error_msg);
    }

    @CallSuper
    @Override
    public void unbind() {
        EmailLoginFragment target = this.target;
        // A second unbind throws instead of nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so even if a later step throws,
        // another unbind will still be rejected.
        this.target = null;

        // Only view fields are nulled; the color, drawables and strings stay set on the fragment.
        target.mEmailEt = null;
        target.mPasswordEt = null;
        target.mPasswordBackground = null;
        target.mEmailErrorTv = null;
        target.mPasswordErrorTv = null;
        target.mEyeBtn = null;
        target.mAdaptiveTopContainer = null;
        target.mAdaptiveBottomContainer = null;
        target.mSignInBtn = null;
        target.mLeftSeparator = null;
        target.mLoginOr = null;
        target.mRightSeparator = null;
        target.mOverlayProgress = null;

        ((TextView) view7f0900f3).removeTextChangedListener(view7f0900f3TextWatcher);
        view7f0900f3TextWatcher = null;
        view7f0900f3 = null;
        ((TextView) view7f09020c).removeTextChangedListener(view7f09020cTextWatcher);
        view7f09020cTextWatcher = null;
        view7f09020c = null;
        view7f09011e.setOnClickListener(null);
        view7f09011e = null;
        view7f090292.setOnClickListener(null);
        view7f090292 = null;
        view7f09005b.setOnClickListener(null);
        view7f09005b = null;
        view7f090149.setOnClickListener(null);
        view7f090149 = null;
    }
}
