/*
 * Binds KzLoginFragment's annotated view fields, click handlers, text watcher and string resources
 * against its inflated root, and reverses the view part in unbind. The constructor looks up each
 * view by id and throws if one is missing or of the wrong type. It then assigns the view to the
 * fragment, keeps the views that carry listeners in its own fields, and copies six strings from
 * the source view's resources. unbind may run only once; it nulls the fragment's view fields and
 * removes the listeners it added.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class KzLoginFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
   */
  private KzLoginFragment target;

  private View view7f090321;

  /**
   * Kept so that unbind removes exactly the watcher instance that was added to the license number
   * field.
   */
  private TextWatcher view7f090321TextWatcher;

  private View view7f090348;

  private View view7f09034b;

  private View view7f09011a;

  private View view7f0901d3;

  private View view7f090524;

  private View view7f0902f3;

  @UiThread
  public KzLoginFragment_ViewBinding(final KzLoginFragment target, View source) {
    this.target = target;

    View view;
    // Views without handlers are looked up and cast in one step; the quoted text names the field
    // for the exception message.
    target.mFragmentMainContainer = Utils.findRequiredViewAsType(source, R.id.fragment_main_container, "field 'mFragmentMainContainer'", ConstraintLayout.class);
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'mErrorContainer'", LinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'mProgress'", ProgressBar.class);
    target.mOverlayProgress = Utils.findRequiredViewAsType(source, R.id.overlay_progress, "field 'mOverlayProgress'", FrameLayout.class);
    target.mAdaptiveTopContainer = Utils.findRequiredViewAsType(source, R.id.adaptive_top_container, "field 'mAdaptiveTopContainer'", ConstraintLayout.class);
    target.mAdaptiveBottomContainer = Utils.findRequiredView(source, R.id.adaptive_bottom_container, "field 'mAdaptiveBottomContainer'");
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.kz_login_description_tv, "field 'mDescriptionTv'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view is cast, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.region_tv, "field 'mRegionTv' and method 'onRegionsClick'");
    target.mRegionTv = Utils.castView(view, R.id.region_tv, "field 'mRegionTv'", TextView.class);
    view7f090524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.license_number_et, "field 'mLicenseNumberEt' and method 'onLNChanged'");
    target.mLicenseNumberEt = Utils.castView(view, R.id.license_number_et, "field 'mLicenseNumberEt'", EditText.class);
    view7f090321 = view;
    // Only onTextChanged forwards, and it passes the whole current text rather than the changed
    // range; the other two callbacks are empty.
    view7f090321TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLNChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090321TextWatcher);
    target.mErrorPicture = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'mErrorPicture'", AppCompatImageView.class);
    target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mErrorTitle'", TextView.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'mErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'mBackTv' and method 'onBackClick'");
    target.mBackTv = Utils.castView(view, R.id.back_tv, "field 'mBackTv'", TextView.class);
    view7f090348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activate_btn, "field 'mActivateBtn' and method 'onActivateClick'");
    target.mActivateBtn = Utils.castView(view, R.id.activate_btn, "field 'mActivateBtn'", AppCompatButton.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateClick();
      }
    });
    // These three views have click handlers but no fragment field, so this binding is the only
    // place that keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onToolBarBackClick'");
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.license_number_info_iv, "method 'onInfoClick'");
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateClick'");
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    // Strings are read once at bind time from the source view's context and stored on the fragment
    // as plain values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mConnectivityErrorTitle = res.getString(R.string.connectivity_error_title);
    target.mConnectivityErrorMessage = res.getString(R.string.connectivity_error_message);
    target.mUnknownErrorTitle = res.getString(R.string.unknown_error_title);
    target.mUnknownErrorMessage = res.getString(R.string.unknown_error_message);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the nulling below still reach the fragment after the field
    // is cleared; a second call throws here instead.
    KzLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases the view tree, while the string fields keep
    // their values.
    target.mFragmentMainContainer = null;
    target.mErrorContainer = null;
    target.mProgress = null;
    target.mOverlayProgress = null;
    target.mAdaptiveTopContainer = null;
    target.mAdaptiveBottomContainer = null;
    target.mDescriptionTv = null;
    target.mRegionTv = null;
    target.mLicenseNumberEt = null;
    target.mErrorPicture = null;
    target.mErrorTitle = null;
    target.mErrorMessage = null;
    target.mBackTv = null;
    target.mActivateBtn = null;

    view7f090524.setOnClickListener(null);
    view7f090524 = null;
    ((TextView) view7f090321).removeTextChangedListener(view7f090321TextWatcher);
    view7f090321TextWatcher = null;
    view7f090321 = null;
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
  }
}
