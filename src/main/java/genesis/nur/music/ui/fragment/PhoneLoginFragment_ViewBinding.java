/*
 * Binds PhoneLoginFragment's view fields, click handlers and string fields from an inflated
 * layout, and releases them on unbind. The constructor looks up each required view by id and casts
 * it to the expected type. It wires the next and back views to the fragment's click methods
 * through debouncing listeners and reads four strings from resources. unbind clears the view
 * fields and listeners, and a second call throws.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  private PhoneLoginFragment target;

  /**
   * Kept so unbind can remove the listeners, which hold the fragment.
   */
  private View nextBtnView, backView;

  @UiThread
  public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mAdaptiveTopContainer = Utils.findRequiredViewAsType(source, R.id.adaptive_top_container, "field 'mAdaptiveTopContainer'", ConstraintLayout.class);
    target.mAdaptiveBottomContainer = Utils.findRequiredViewAsType(source, R.id.adaptive_bottom_container, "field 'mAdaptiveBottomContainer'", ConstraintLayout.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    // Throws if the id is missing from the layout; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onNextClick'");
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
    nextBtnView = view;
    // The debouncing listener ignores clicks that repeat in rapid succession, so onNextClick is
    // not run twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.mOverlayProgress = Utils.findRequiredViewAsType(source, R.id.overlay_progress, "field 'mOverlayProgress'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // Strings are resolved from the source view's context at bind time.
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
    PhoneLoginFragment target = this.target;
    // target is nulled below, so a repeated unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the string fields keep their values.
    target.mAdaptiveTopContainer = null;
    target.mAdaptiveBottomContainer = null;
    target.mPhoneEt = null;
    target.mNextBtn = null;
    target.mOverlayProgress = null;

    // Removing the listeners drops their captured reference to the fragment.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
