/*
 * Binds TrialHolder's two text views and three strings, and attaches a debounced click listener to
 * the monthly purchase button that calls onLaunchMonthInAppClick. unbind clears the views and the
 * listener, keeps the resolved strings, and throws if it is called again.
 */
package genesis.nur.music.ui.adapter.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class TrialHolder_ViewBinding implements Unbinder {
    private TrialHolder target;

    private View launchMonthInAppBtnView;

    @UiThread
    public TrialHolder_ViewBinding(TrialHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or is not a TextView.
        target.mTrialPeriodTv = Utils.findRequiredViewAsType(source, R.id.trial_period_tv,
                "field 'mTrialPeriodTv'", TextView.class);
        target.mDiscountSubDescriptionTv = Utils.findRequiredViewAsType(source, R.id.discount_sub_description_tv,
                "field 'mDiscountSubDescriptionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.launch_month_inapp_btn, "method 'onLaunchMonthInAppClick'");
        launchMonthInAppBtnView = view;
        // Debounced, so rapid repeated taps start the purchase flow once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLaunchMonthInAppClick();
            }
        });

        // Strings are read from the source view's context and are not cleared by unbind.
        Resources res = source.getContext().getResources();
        target.mTrialPeriodLastDay = res.getString(R.string.trial_period_last_day);
        target.mTrialPeriodFinished = res.getString(R.string.trial_period_finished);
        target.mDiscountDescription = res.getString(R.string.discount_description);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrialHolder target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTrialPeriodTv = null;
        target.mDiscountSubDescriptionTv = null;

        // Removes the listener so the button no longer calls into the released holder.
        launchMonthInAppBtnView.setOnClickListener(null);
        launchMonthInAppBtnView = null;
    }
}
