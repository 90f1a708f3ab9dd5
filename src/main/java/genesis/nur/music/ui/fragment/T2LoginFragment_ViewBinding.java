/*
 * Binds the layout's views, click handlers and strings into a T2LoginFragment and clears them
 * again. The constructor looks up each required view by id, failing if one is absent or of the
 * wrong type, wires the activate and back clicks to the fragment, and reads the four strings once
 * from resources. unbind nulls the view fields and listeners and can run only once.
 */
package genesis.nur.music.ui.fragment;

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

public class T2LoginFragment_ViewBinding implements Unbinder {
  private T2LoginFragment target;

  private View activateBtnView;
  private View backIvView;

  @UiThread
  public T2LoginFragment_ViewBinding(final T2LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mAdaptiveTopContainer = Utils.findRequiredViewAsType(source, R.id.adaptive_top_container, "field 'mAdaptiveTopContainer'", ConstraintLayout.class);
    target.mAdaptiveBottomContainer = Utils.findRequiredView(source, R.id.adaptive_bottom_container, "field 'mAdaptiveBottomContainer'");
    target.mOverlayProgress = Utils.findRequiredViewAsType(source, R.id.overlay_progress, "field 'mOverlayProgress'", FrameLayout.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    // The activate button is both stored in a field and given a click handler, so one lookup
    // serves both and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.activate_btn, "field 'mActivateBtn' and method 'onActivateClick'");
    target.mActivateBtn = Utils.castView(view, R.id.activate_btn, "field 'mActivateBtn'", Button.class);
    activateBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so the
    // presenter gets one activate call per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateClick();
      }
    });
    // The back icon has no field in the fragment; only its view is kept here so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });

    // Strings are resolved from the source view's context at bind time and are not reset by
    // unbind.
    final Resources res = source.getContext().getResources();
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
    target.mVkErrorMsg = res.getString(R.string.vk_error_msg);
    target.mGoogleErrorMsg = res.getString(R.string.google_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    final T2LoginFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdaptiveTopContainer = null;
    target.mAdaptiveBottomContainer = null;
    target.mOverlayProgress = null;
    target.mPhoneEt = null;
    target.mActivateBtn = null;

    // Listeners are removed so the views no longer hold references back to the fragment through
    // the anonymous handlers.
    activateBtnView.setOnClickListener(null);
    activateBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
