/*
 * Connects a GetSubscriptionFragment to its inflated view. The constructor looks up each required
 * view by id and assigns it to the fragment's fields. It also sets debounced click listeners on
 * three views that call the fragment's handler methods, and loads ten strings from the source
 * view's resources. unbind reverses the view work: it clears the target, nulls the five view
 * fields and removes the three listeners. It must be called at most once, and a second call throws
 * IllegalStateException.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class GetSubscriptionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings were already cleared.
   */
  private GetSubscriptionFragment target;

  /**
   * This and the next two fields keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131296843;

  private View view2131296347;

  private View view2131296463;

  @UiThread
  public GetSubscriptionFragment_ViewBinding(final GetSubscriptionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type;
    // the quoted description names the field in that error.
    target.mPremiumPromoContainer = Utils.findRequiredViewAsType(source, R.id.premium_promo_header, "field 'mPremiumPromoContainer'", LinearLayout.class);
    target.mActiveSubscriptionContainer = Utils.findRequiredViewAsType(source, R.id.active_subscription_container, "field 'mActiveSubscriptionContainer'", RelativeLayout.class);
    target.mSubscriptionTypeTv = Utils.findRequiredViewAsType(source, R.id.subscription_type_tv, "field 'mSubscriptionTypeTv'", TextView.class);
    target.mBillingSubscriptionDetailsTv = Utils.findRequiredViewAsType(source, R.id.billing_subscription_details, "field 'mBillingSubscriptionDetailsTv'", TextView.class);
    // A single lookup serves both the field and the click handler, so the description names both,
    // and the view is cast separately afterwards.
    view = Utils.findRequiredView(source, R.id.restore_subscription_container, "field 'mRestoreSubscriptionContainer' and method 'onRestoreSubscriptionClick'");
    target.mRestoreSubscriptionContainer = Utils.castView(view, R.id.restore_subscription_container, "field 'mRestoreSubscriptionContainer'", RelativeLayout.class);
    view2131296843 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick, so a double
    // tap triggers the presenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreSubscriptionClick();
      }
    });
    // back_iv has no field; it is looked up only to attach onBackClick.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.discover_more_btn, "method 'onDiscoverMoreClick'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscoverMoreClick();
      }
    });
    // Strings are read once from the source view's context, so they keep the values resolved at
    // bind time until the next bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSettingsKzSubscriptionTitle = res.getString(R.string.settings_kz_subscription_title);
    target.mSettingsTele2SubscriptionTitle = res.getString(R.string.settings_tele2_subscription_title);
    target.mSettingsAltelSubscriptionTitle = res.getString(R.string.settings_altel_subscription_title);
    target.mPremiumActivated = res.getString(R.string.premium_activated);
    target.mTrialSubscriptionTitle = res.getString(R.string.settings_trial_subscription_title);
    target.mDisableGoogleSubscription = res.getString(R.string.disable_google_subscription);
    target.mDisableIosSubscription = res.getString(R.string.disable_ios_subscription);
    target.mNoRestoredSubscriptionsMsg = res.getString(R.string.no_restored_subscription);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetSubscriptionFragment target = this.target;
    // Guards against a double unbind; clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the String fields keep their values after unbind.
    target.mPremiumPromoContainer = null;
    target.mActiveSubscriptionContainer = null;
    target.mSubscriptionTypeTv = null;
    target.mBillingSubscriptionDetailsTv = null;
    target.mRestoreSubscriptionContainer = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer refer back to the fragment.
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
  }
}
