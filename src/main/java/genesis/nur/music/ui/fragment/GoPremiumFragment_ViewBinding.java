/*
 * Wires a GoPremiumFragment to its inflated layout. The constructor looks up each required view
 * under source and stores it into the fragment's fields. It attaches debounced click listeners
 * that forward to the fragment's handler methods, and it copies three error strings from resources
 * into the fragment. The five clickable views are also kept in this object's own fields so unbind
 * can later detach their listeners. unbind is meant to run once: it clears the fragment's view
 * fields and the listeners, and a second call throws IllegalStateException because target is
 * already null.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class GoPremiumFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set in the constructor and nulled by unbind, which treats null as
   * the marker that bindings were already cleared.
   */
  private GoPremiumFragment target;

  /**
   * These five views are held here only so unbind can remove their listeners. close_iv is among
   * them even though the fragment has no field for it.
   */
  private View view7f090197;

  private View view7f090198;

  private View view7f090199;

  private View view7f090032;

  private View view7f09009a;

  /**
   * Must run on the UI thread. Each findRequiredView call throws if the id is missing from source
   * or the view has the wrong type, and the quoted field or method name goes into the message. A
   * layout change that drops any of these ids therefore fails when the binding is built, not
   * later.
   */
  @UiThread
  public GoPremiumFragment_ViewBinding(final GoPremiumFragment target, View source) {
    this.target = target;

    View view;
    target.mGoPremiumHolder = Utils.findRequiredViewAsType(source, R.id.go_premium_holder, "field 'mGoPremiumHolder'", LinearLayout.class);
    target.mNoteIcon = Utils.findRequiredViewAsType(source, R.id.note_icon_iv, "field 'mNoteIcon'", AppCompatImageView.class);
    target.mNoteDone = Utils.findRequiredViewAsType(source, R.id.note_done_iv, "field 'mNoteDone'", AppCompatImageView.class);
    target.mDownloadIcon = Utils.findRequiredViewAsType(source, R.id.download_icon_iv, "field 'mDownloadIcon'", AppCompatImageView.class);
    target.mDownloadDone = Utils.findRequiredViewAsType(source, R.id.download_done_iv, "field 'mDownloadDone'", AppCompatImageView.class);
    target.mQualityIcon = Utils.findRequiredViewAsType(source, R.id.quality_icon_iv, "field 'mQualityIcon'", AppCompatImageView.class);
    target.mQualityDone = Utils.findRequiredViewAsType(source, R.id.quality_done_iv, "field 'mQualityDone'", AppCompatImageView.class);
    target.mAdIcon = Utils.findRequiredViewAsType(source, R.id.ad_icon_iv, "field 'mAdIcon'", AppCompatImageView.class);
    target.mAdDone = Utils.findRequiredViewAsType(source, R.id.ad_done_iv, "field 'mAdDone'", AppCompatImageView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // That way the same instance receives the field value, the listener and the reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.launch_month_inapp_btn, "field 'mLaunchMonthInappBtn' and method 'onLaunchMonthInAppClick'");
    target.mLaunchMonthInappBtn = Utils.castView(view, R.id.launch_month_inapp_btn, "field 'mLaunchMonthInappBtn'", CardView.class);
    view7f090197 = view;
    // DebouncingOnClickListener suppresses repeated taps that arrive in quick succession, so a
    // burst of taps on this card reaches onLaunchMonthInAppClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaunchMonthInAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_three_month_discount_inapp_btn, "field 'mLaunchThreeMonthDiscountInappBtn' and method 'onLaunchThreeMonthDiscountInAppClick'");
    target.mLaunchThreeMonthDiscountInappBtn = Utils.castView(view, R.id.launch_three_month_discount_inapp_btn, "field 'mLaunchThreeMonthDiscountInappBtn'", CardView.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaunchThreeMonthDiscountInAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_year_inapp_btn, "field 'mLaunchYearInappBtn' and method 'onLaunchYearInAppClick'");
    target.mLaunchYearInappBtn = Utils.castView(view, R.id.launch_year_inapp_btn, "field 'mLaunchYearInappBtn'", CardView.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaunchYearInAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.altel_t2_btn, "field 'mAltelT2Btn' and method 'onAltelT2Click'");
    target.mAltelT2Btn = Utils.castView(view, R.id.altel_t2_btn, "field 'mAltelT2Btn'", CardView.class);
    view7f090032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAltelT2Click();
      }
    });
    target.mPremiumDesc = Utils.findRequiredViewAsType(source, R.id.premium_description, "field 'mPremiumDesc'", TextView.class);
    target.mAltelT2Desc = Utils.findRequiredViewAsType(source, R.id.altel_t2_description, "field 'mAltelT2Desc'", TextView.class);
    target.mTerms = Utils.findRequiredViewAsType(source, R.id.terms_tv, "field 'mTerms'", TextView.class);
    target.mPremiumScope = Utils.findRequiredViewAsType(source, R.id.premium_scope_tv, "field 'mPremiumScope'", TextView.class);
    // close_iv is bound only for its click and fills no fragment field, which is why unbind has no
    // matching field to null.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onBackClick'");
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The strings come from the resources of source's context, so they reflect that context's
    // configuration at bind time. unbind does not clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mNoRestoredSubscriptionsMsg = res.getString(R.string.no_restored_subscription);
    target.mConnectivityErrorMsg = res.getString(R.string.connectivity_error_msg);
    target.mInternalErrorMsg = res.getString(R.string.internal_error_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoPremiumFragment target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoPremiumHolder = null;
    target.mNoteIcon = null;
    target.mNoteDone = null;
    target.mDownloadIcon = null;
    target.mDownloadDone = null;
    target.mQualityIcon = null;
    target.mQualityDone = null;
    target.mAdIcon = null;
    target.mAdDone = null;
    target.mLaunchMonthInappBtn = null;
    target.mLaunchThreeMonthDiscountInappBtn = null;
    target.mLaunchYearInappBtn = null;
    target.mAltelT2Btn = null;
    target.mPremiumDesc = null;
    target.mAltelT2Desc = null;
    target.mTerms = null;
    target.mPremiumScope = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // fragment. Each held view reference is then dropped.
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
  }
}
