/*
 * Wires AlternativeLoginFragment's fields, click handlers and error strings to a view tree, and
 * undoes it in unbind. The constructor looks up each required view by id and fails if it is absent
 * or of the wrong type. It keeps the three clickable views so unbind can remove their listeners.
 * unbind may run once per binding; a second call throws.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class AlternativeLoginFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private AlternativeLoginFragment target;

    /**
     * Held only so unbind can detach the click listeners.
     */
    private View emailLoginBtnView;
    private View vkLoginBtnView;
    private View googleLoginBtnView;

    @UiThread
    public AlternativeLoginFragment_ViewBinding(final AlternativeLoginFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.email_login_btn, "field 'mEmailLoginButton' and method 'onEmailLoginClick'");
        target.mEmailLoginButton = Utils.castView(view, R.id.email_login_btn, "field 'mEmailLoginButton'", AppCompatImageButton.class);
        emailLoginBtnView = view;
        // The debouncing listener keeps a rapid double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmailLoginClick();
            }
        });
        target.mEmailLoginTv = Utils.findRequiredViewAsType(source, R.id.email_login_tv, "field 'mEmailLoginTv'", TextView.class);
        // The VK and Google buttons have no fields; only their click listeners are bound.
        view = Utils.findRequiredView(source, R.id.vk_login_btn, "method 'onVkBtnClick'");
        vkLoginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVkBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.google_login_btn, "method 'onGoogleBtnClick'");
        googleLoginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoogleBtnClick();
            }
        });

        // The strings are read once at bind time and are not refreshed later.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
        target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
        target.mVkErrorMsg = res.getString(R.string.vk_error_msg);
        target.mGoogleErrorMsg = res.getString(R.string.google_error_msg);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlternativeLoginFragment target = this.target;
        // A second unbind fails here instead of dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the bound strings stay on the fragment.
        target.mEmailLoginButton = null;
        target.mEmailLoginTv = null;

        emailLoginBtnView.setOnClickListener(null);
        emailLoginBtnView = null;
        vkLoginBtnView.setOnClickListener(null);
        vkLoginBtnView = null;
        googleLoginBtnView.setOnClickListener(null);
        googleLoginBtnView = null;
    }
}
