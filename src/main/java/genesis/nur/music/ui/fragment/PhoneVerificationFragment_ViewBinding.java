/*
 * Connects a PhoneVerificationFragment to its inflated layout. The constructor finds each view by
 * id and stores it in the fragment's fields. It attaches text watchers and click listeners that
 * call the fragment's handler methods, and loads colors, drawables and strings from the view's
 * resources into the fragment. The views that carry listeners are also kept here, so unbind can
 * detach exactly those listeners and null the fragment's fields. unbind works once; a second call
 * throws.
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

public class PhoneVerificationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so it also serves as the flag for whether unbind
     * has already run.
     */
    private PhoneVerificationFragment target;

    /**
     * Each box's view and watcher are kept as a pair, so unbind removes the same watcher instance
     * it added.
     */
    private View et1View;
    private TextWatcher et1TextWatcher;

    private View et2View;
    private TextWatcher et2TextWatcher;

    private View et3View;
    private TextWatcher et3TextWatcher;

    private View et4View;
    private TextWatcher et4TextWatcher;

    /**
     * The views that carry click listeners. back_iv and change_number have no fragment field, so
     * these fields are their only references.
     */
    private View sendCodeView;

    private View nextBtnView;

    private View backIvView;

    private View changeNumberView;

    @UiThread
    public PhoneVerificationFragment_ViewBinding(final PhoneVerificationFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the given description if the id is missing from the layout or the
        // view has the wrong type. A layout change therefore surfaces at bind time, not as a later
        // null.
        target.mAdaptiveTopContainer = Utils.findRequiredViewAsType(source, R.id.adaptive_top_container, "field 'mAdaptiveTopContainer'", ConstraintLayout.class);
        target.mAdaptiveBottomContainer = Utils.findRequiredView(source, R.id.adaptive_bottom_container, "field 'mAdaptiveBottomContainer'");
        view = Utils.findRequiredView(source, R.id.et_1, "field 'mET1' and method 'onET1Changed'");
        target.mET1 = Utils.castView(view, R.id.et_1, "field 'mET1'", EditText.class);
        et1View = view;
        // Only onTextChanged forwards anything. p0 is the box's full current text, and the
        // presenter receives it. The before and after hooks are empty.
        et1TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onET1Changed(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView)view).addTextChangedListener(et1TextWatcher);
        // Repeats the first box's lookup, cast and watcher for the second box, forwarding to
        // onET2Changed; the third and fourth boxes follow the same way.
        view = Utils.findRequiredView(source, R.id.et_2, "field 'mET2' and method 'onET2Changed'");
        target.mET2 = Utils.castView(view, R.id.et_2, "field 'mET2'", EditText.class);
        et2View = view;
        et2TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onET2Changed(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView)view).addTextChangedListener(et2TextWatcher);
        view = Utils.findRequiredView(source, R.id.et_3, "field 'mET3' and method 'onET3Changed'");
        target.mET3 = Utils.castView(view, R.id.et_3, "field 'mET3'", EditText.class);
        et3View = view;
        et3TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onET3Changed(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView)view).addTextChangedListener(et3TextWatcher);
        view = Utils.findRequiredView(source, R.id.et_4, "field 'mET4' and method 'onET4Changed'");
        target.mET4 = Utils.castView(view, R.id.et_4, "field 'mET4'", EditText.class);
        et4View = view;
        et4TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onET4Changed(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
            }
        };
        ((TextView)view).addTextChangedListener(et4TextWatcher);
        target.mCodeVerificationBackground = Utils.findRequiredView(source, R.id.code_verification_background, "field 'mCodeVerificationBackground'");
        target.mCodeErrorTv = Utils.findRequiredViewAsType(source, R.id.code_error_tv, "field 'mCodeErrorTv'", TextView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'mSendCodeTv' and method 'onSendCodeClick'");
        target.mSendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'mSendCodeTv'", TextView.class);
        sendCodeView = view;
        // After one click, DebouncingOnClickListener ignores further clicks on any debounced view
        // until it re-enables itself on a later main-thread pass. A fast double tap therefore
        // triggers a resend only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendCodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onNextClick'");
        target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", AppCompatButton.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        target.mOverlayProgress = Utils.findRequiredViewAsType(source, R.id.overlay_progress, "field 'mOverlayProgress'", FrameLayout.class);
        // The back arrow gets only a click binding and no field, so only this binding's fields
        // hold it.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.change_number, "method 'onChangeNumberClick'");
        changeNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeNumberClick();
            }
        });

        // All values below come from the view's own context, so they follow that context's theme
        // and configuration.
        Context context = source.getContext();
        Resources resources = context.getResources();
        // The resend link uses a color state list, whose color can change with the view's state.
        // The other two colors are single int values.
        target.mButtonUnderLineColor = ContextCompat.getColorStateList(context, R.color.button_underline_color);
        target.mAlphaWhiteColor = ContextCompat.getColor(context, R.color.alpha_white);
        target.mErrorColor = ContextCompat.getColor(context, R.color.color_error);
        target.mCodeVerificationBckgd = ContextCompat.getDrawable(context, R.drawable.bckgd_code_verification);
        target.mErrorCodeVerificationBckgd = ContextCompat.getDrawable(context, R.drawable.bckgd_error_code_verification);


        target.mSendCodeAgain = resources.getString(R.string.t2_send_code_again);
        target.mConnectivityErrorMsg = resources.getString(R.string.connectivity_error_msg);
        target.mInternalErrorMsg = resources.getString(R.string.internal_error_msg);
        target.mVkErrorMsg = resources.getString(R.string.vk_error_msg);
        target.mGoogleErrorMsg = resources.getString(R.string.google_error_msg);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneVerificationFragment target = this.target;
        // target is nulled before anything is cleared, so any later unbind hits this check and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the fragment's references to the layout's views.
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
        target.mNextBtn = null;
        target.mOverlayProgress = null;

        ((TextView) et1View).removeTextChangedListener(et1TextWatcher);
        // Each watcher is removed from its box before both references are dropped, so later text
        // changes in that view no longer reach the fragment.
        et1TextWatcher = null;
        et1View = null;

        ((TextView) et2View).removeTextChangedListener(et2TextWatcher);
        et2TextWatcher = null;
        et2View = null;

        ((TextView) et3View).removeTextChangedListener(et3TextWatcher);
        et3TextWatcher = null;
        et3View = null;

        ((TextView) et4View).removeTextChangedListener(et4TextWatcher);
        et4TextWatcher = null;
        et4View = null;

        // Clearing the click listeners stops these views from calling back into the fragment after
        // unbinding.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
        changeNumberView.setOnClickListener(null);
        changeNumberView = null;
    }
}
