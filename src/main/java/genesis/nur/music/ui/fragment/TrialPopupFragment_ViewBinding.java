/*
 * Connects TrialPopupFragment to its layout: two text views, debouncing click listeners on the
 * purchase button and the close link, and three strings read from resources. unbind clears the
 * view fields and listeners once and throws if called again.
 */
package genesis.nur.music.ui.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class TrialPopupFragment_ViewBinding implements Unbinder {
  private TrialPopupFragment target;

  /**
   * Kept, like closeView, only so unbind can remove the listener set here.
   */
  private View launchMonthInAppBtnView;

  private View closeView;

  @UiThread
  public TrialPopupFragment_ViewBinding(final TrialPopupFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the error.
    target.mTrialPeriodTv = Utils.findRequiredViewAsType(source, R.id.trial_period_tv, "field 'mTrialPeriodTv'", TextView.class);
    target.mDiscountSubDescriptionTv = Utils.findRequiredViewAsType(source, R.id.discount_sub_description_tv, "field 'mDiscountSubDescriptionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.launch_month_inapp_btn, "method 'onLaunchMonthInAppClick'");
    launchMonthInAppBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaunchMonthInAppClick();
      }
    });
    // The close link is wired to the fragment's onBackClick handler.
    view = Utils.findRequiredView(source, R.id.close_tv, "method 'onBackClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });

    // Strings are read once at bind time; unbind leaves them in place.
    Resources res = source.getContext().getResources();
    target.mTrialPeriodLastDay = res.getString(R.string.trial_period_last_day);
    target.mTrialPeriodFinished = res.getString(R.string.trial_period_finished);
    target.mDiscountDescription = res.getString(R.string.discount_description);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialPopupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrialPeriodTv = null;
    target.mDiscountSubDescriptionTv = null;

    // Each listener captures target, so removing them stops the old views from keeping the
    // fragment reachable.
    launchMonthInAppBtnView.setOnClickListener(null);
    launchMonthInAppBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
