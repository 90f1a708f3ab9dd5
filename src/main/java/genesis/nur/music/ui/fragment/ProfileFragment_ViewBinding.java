/*
 * Connects a ProfileFragment to its inflated layout. The constructor looks up each required view
 * inside source and stores it in the fragment's fields. It wires click and checked-change
 * listeners that call the fragment's handler methods, and it loads colours, drawables and strings
 * from the view's context. Views that get a listener are also kept in this object's own View
 * fields so that unbind can later detach those listeners. unbind clears the fragment's view fields
 * and listeners, and it throws on any call after the first.
 */
package genesis.nur.music.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import genesis.nur.music.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only from construction until unbind; unbind sets it to null, and that null
   * is how a second unbind call is detected.
   */
  private ProfileFragment target;

  /**
   * This and each following View field keeps one view that was given a listener, including views
   * the fragment has no field for, so that unbind can still reach them to remove the listener.
   */
  private View view2131296496;

  private View view2131296681;

  private View view2131296819;

  private View view2131296692;

  private View view2131296938;

  private View view2131296307;

  private View view2131296489;

  private View view2131297014;

  private View view2131296652;

  private View view2131296759;

  private View view2131296341;

  private View view2131296655;

  private View view2131296944;

  private View view2131296958;

  private View view2131296804;

  private View view2131296940;

  private View view2131296809;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one step, and is used for views
    // that only need a field and no listener.
    target.mSettingsSV = Utils.findRequiredViewAsType(source, R.id.settings_sv, "field 'mSettingsSV'", NestedScrollView.class);
    // Shared variable for views needing a listener: each one is looked up once, cast into the
    // fragment field, kept in a binder field and then given its listener on the uncast view.
    View view;
    view = Utils.findRequiredView(source, R.id.edit_profile_iv, "field 'mEditProfileIv' and method 'onEditProfileClick'");
    target.mEditProfileIv = Utils.castView(view, R.id.edit_profile_iv, "field 'mEditProfileIv'", AppCompatImageView.class);
    view2131296496 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicking after the previous one; the flag is shared by all such listeners, so a quick second
    // tap on this or any other debounced view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind has to remove it and not
        // only null the fields.
        target.onEditProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_iv, "field 'mLogoutIv' and method 'onLogoutClick'");
    target.mLogoutIv = Utils.castView(view, R.id.logout_iv, "field 'mLogoutIv'", AppCompatImageView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so they have no binder field and
    // unbind only nulls them on the fragment.
    target.mUserContainer = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'mUserContainer'", LinearLayout.class);
    target.mAnonymousContainer = Utils.findRequiredViewAsType(source, R.id.anonymous_container, "field 'mAnonymousContainer'", LinearLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'mAvatar'", AppCompatImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_premium_btn, "field 'mPremiumBtn' and method 'onPremiumClick'");
    target.mPremiumBtn = Utils.castView(view, R.id.profile_premium_btn, "field 'mPremiumBtn'", Button.class);
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPremiumClick();
      }
    });
    target.mPartnerContainer = Utils.findRequiredViewAsType(source, R.id.partner_container, "field 'mPartnerContainer'", LinearLayout.class);
    target.mTele2LogoIv = Utils.findRequiredViewAsType(source, R.id.tele2_logo_iv, "field 'mTele2LogoIv'", AppCompatImageView.class);
    target.mAltelLogoIv = Utils.findRequiredViewAsType(source, R.id.altel_logo_iv, "field 'mAltelLogoIv'", AppCompatImageView.class);
    target.mConnectionContainer = Utils.findRequiredViewAsType(source, R.id.internet_connection_container, "field 'mConnectionContainer'", LinearLayout.class);
    // The three network options each bind a background, an icon and a text here; their clickable
    // containers are bound further down for their handlers only.
    target.mUse3gBackground = Utils.findRequiredViewAsType(source, R.id.use_3g_background, "field 'mUse3gBackground'", FrameLayout.class);
    target.mUse3gIv = Utils.findRequiredViewAsType(source, R.id.use_3g_iv, "field 'mUse3gIv'", AppCompatImageView.class);
    target.mUse3gTv = Utils.findRequiredViewAsType(source, R.id.use_3g_tv, "field 'mUse3gTv'", TextView.class);
    target.mJustWifiBackground = Utils.findRequiredViewAsType(source, R.id.just_wifi_background, "field 'mJustWifiBackground'", FrameLayout.class);
    target.mJustWifiIv = Utils.findRequiredViewAsType(source, R.id.just_wifi_iv, "field 'mJustWifiIv'", AppCompatImageView.class);
    target.mJustWifiTv = Utils.findRequiredViewAsType(source, R.id.just_wifi_tv, "field 'mJustWifiTv'", TextView.class);
    target.mOfflineModeBackground = Utils.findRequiredViewAsType(source, R.id.offline_mode_background, "field 'mOfflineModeBackground'", FrameLayout.class);
    target.mOfflineModeIv = Utils.findRequiredViewAsType(source, R.id.offline_mode_iv, "field 'mOfflineModeIv'", AppCompatImageView.class);
    target.mOfflineModeTv = Utils.findRequiredViewAsType(source, R.id.offline_mode_tv, "field 'mOfflineModeTv'", TextView.class);
    target.mMCDownloadContainer = Utils.findRequiredViewAsType(source, R.id.mc_download_container, "field 'mMCDownloadContainer'", LinearLayout.class);
    target.mMCDownloadContainerTv = Utils.findRequiredViewAsType(source, R.id.mc_download_container_tv, "field 'mMCDownloadContainerTv'", TextView.class);
    // The switch gets a checked-change listener instead of a click listener, so a change by touch
    // and a change from code through setChecked both reach onLteDownloadChecked.
    view = Utils.findRequiredView(source, R.id.mc_download_switch, "field 'mMCDownloadSwitch' and method 'onLteDownloadChecked'");
    target.mMCDownloadSwitch = Utils.castView(view, R.id.mc_download_switch, "field 'mMCDownloadSwitch'", SwitchCompat.class);
    view2131296692 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam checks again that the reporting button is a SwitchCompat before passing it on;
        // the method names and argument indexes only feed its error message. p1 is the new checked
        // state.
        target.onLteDownloadChecked(Utils.castParam(p0, "onCheckedChanged", 0, "onLteDownloadChecked", 0, SwitchCompat.class), p1);
      }
    });
    // Containers with both a field and a handler are held twice: on the fragment for display
    // changes and in a binder field for unbind.
    view = Utils.findRequiredView(source, R.id.subscription_container, "field 'mSubscriptionContainer' and method 'onSubscriptionSettingsClick'");
    target.mSubscriptionContainer = Utils.castView(view, R.id.subscription_container, "field 'mSubscriptionContainer'", RelativeLayout.class);
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscriptionSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.altel_t2_container, "field 'mAltelT2Container' and method 'onAltelT2ContainerClick'");
    target.mAltelT2Container = Utils.castView(view, R.id.altel_t2_container, "field 'mAltelT2Container'", RelativeLayout.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAltelT2ContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.downloads_container, "field 'mDownloadsContainer' and method 'onDownloadsClick'");
    target.mDownloadsContainer = Utils.castView(view, R.id.downloads_container, "field 'mDownloadsContainer'", LinearLayout.class);
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadsClick();
      }
    });
    target.mSubscriptionTitle = Utils.findRequiredViewAsType(source, R.id.settings_subscription_title, "field 'mSubscriptionTitle'", TextView.class);
    target.mSubscriptionDetails = Utils.findRequiredViewAsType(source, R.id.settings_subscription_details, "field 'mSubscriptionDetails'", TextView.class);
    target.mDownloadsMemory = Utils.findRequiredViewAsType(source, R.id.downloads_memory, "field 'mDownloadsMemory'", TextView.class);
    target.mPartnersContainer = Utils.findRequiredViewAsType(source, R.id.partners_container, "field 'mPartnersContainer'", LinearLayout.class);
    // From here on, views are bound only for a click handler. The fragment keeps no field for
    // them, so the binder field is the only reference unbind has for removing the listener.
    view = Utils.findRequiredView(source, R.id.use_3g_container, "method 'on3gButtonClick'");
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on3gButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.just_wifi_container, "method 'onWifiButtonClick'");
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWifiButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_mode_container, "method 'onOfflineModeButtonClick'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfflineModeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.authorise_btn, "method 'onAuthoriseClick'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthoriseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.kz_container, "method 'onKzPremiumAuthClick'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKzPremiumAuthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.t2_container, "method 'onT2PremiumAuthClick'");
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onT2PremiumAuthClick();
      }
    });
    // The last four rows only forward clicks. None of them is exposed to the fragment as a field.
    view = Utils.findRequiredView(source, R.id.terms_container, "method 'onTermsClick'");
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_container, "method 'onPolicyClick'");
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_container, "method 'onSupportClick'");
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.power_mode_wizard_container, "method 'onPowerModeWizardClick'");
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPowerModeWizardClick();
      }
    });

    // Resources are resolved once from the source view's context, so the fragment later reads them
    // as plain fields. ContextCompat picks the theme-aware call on newer API levels and the older
    // call elsewhere.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDisableColor = ContextCompat.getColor(context, R.color.color_disable);
    target.mHintColor = ContextCompat.getColor(context, R.color.hint_text_color);
    // A platform colour, taken from android.R and not from the app's own resources.
    target.mBlackColor = ContextCompat.getColor(context, android.R.color.black);
    target.mNetworkSettingsOffBackground = ContextCompat.getDrawable(context, R.drawable.background_network_settings_off);
    target.mNetworkSettingsOnBackground = ContextCompat.getDrawable(context, R.drawable.background_network_settings_on);
    // Strings are read through Resources; res is used only for these string lookups.
    target.mMobileConnectionMsg = res.getString(R.string.mobile_connection_msg);
    target.mOnlyWifiMsg = res.getString(R.string.only_wifi_msg);
    target.mOfflineMsg = res.getString(R.string.offline_msg);
    target.mPremiumFreeMode = res.getString(R.string.premium_free_mode);
    target.mSettingsSubscriptionTitle = res.getString(R.string.settings_subscription_title);
    target.mSettingsTrialSubscriptionTitle = res.getString(R.string.settings_trial_subscription_title);
    target.mSettingsKzSubscriptionTitle = res.getString(R.string.settings_kz_subscription_title);
    target.mSettingsTele2SubscriptionTitle = res.getString(R.string.settings_tele2_subscription_title);
    target.mSettingsAltelSubscriptionTitle = res.getString(R.string.settings_altel_subscription_title);
    target.mTermsTitle = res.getString(R.string.terms_title);
    target.mPolicyTitle = res.getString(R.string.policy_title);
    target.mPowerModeWizardTitle = res.getString(R.string.power_mode_wizard);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before any clearing, so a second call
    // finds null and throws instead of touching views again.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields that hold views are nulled. The colours, drawables and strings set in the
    // constructor stay on the fragment.
    target.mSettingsSV = null;
    target.mEditProfileIv = null;
    target.mLogoutIv = null;
    target.mUserContainer = null;
    target.mAnonymousContainer = null;
    target.mAvatar = null;
    target.mUserName = null;
    target.mPremiumBtn = null;
    target.mPartnerContainer = null;
    target.mTele2LogoIv = null;
    target.mAltelLogoIv = null;
    target.mConnectionContainer = null;
    target.mUse3gBackground = null;
    target.mUse3gIv = null;
    target.mUse3gTv = null;
    target.mJustWifiBackground = null;
    target.mJustWifiIv = null;
    target.mJustWifiTv = null;
    target.mOfflineModeBackground = null;
    target.mOfflineModeIv = null;
    target.mOfflineModeTv = null;
    target.mMCDownloadContainer = null;
    target.mMCDownloadContainerTv = null;
    target.mMCDownloadSwitch = null;
    target.mSubscriptionContainer = null;
    target.mAltelT2Container = null;
    target.mDownloadsContainer = null;
    target.mSubscriptionTitle = null;
    target.mSubscriptionDetails = null;
    target.mDownloadsMemory = null;
    target.mPartnersContainer = null;

    // Each listener is detached before its reference is dropped, so the views no longer point back
    // to the fragment through the captured target.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    ((CompoundButton) view2131296692).setOnCheckedChangeListener(null);
    // The field is typed View, so the cast on the line above is what reaches CompoundButton's
    // setOnCheckedChangeListener to clear the switch's listener.
    view2131296692 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
  }
}
