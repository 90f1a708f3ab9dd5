/*
 * Drives the profile and settings screen as the passive view of ProfileFragmentPresenter: the
 * presenter decides what to show, and this fragment only changes views, shows toasts and swaps
 * fragments when called back. onCreate builds and injects the presenter, onCreateView binds the
 * layout and attaches this view, and onActivityCreated starts the presenter with the device locale
 * and the scroll label passed to newInstance. Clicks and EventBus events are forwarded unchanged
 * to the presenter, which answers through the ProfileView methods here. The view is detached in
 * onDestroyView and the presenter destroyed in onDestroy, so callbacks must not arrive once the
 * view is torn down.
 */
package genesis.nur.music.ui.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import genesis.nur.music.R;
import genesis.nur.music.event.NewUserNameEvent;
import genesis.nur.music.event.ScrollToPositionEvent;
import genesis.nur.music.event.UpdateDownloadSettingsEvent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.model.HTMLViewerModel;
import genesis.nur.music.presenter.ProfileFragmentPresenter;
import genesis.nur.music.ui.activity.NurMusicLauncher;
import genesis.nur.music.ui.utils.CircleTransformation;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.ProfileView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends BaseFragment implements ProfileView {

    /**
     * Bundle key under which newInstance stores the scroll label that onActivityCreated later
     * hands to the presenter.
     */
    private static final String SCROLL_LABEL_KEY = "scrollLabel";

    /**
     * Bound views are null until ButterKnife.bind runs in onCreateView, so no presenter call that
     * touches them may happen before attachView there.
     */
    @BindView(R.id.logout_iv)
    AppCompatImageView mLogoutIv;
    @BindView(R.id.edit_profile_iv)
    AppCompatImageView mEditProfileIv;
    @BindView(R.id.user_container)
    LinearLayout mUserContainer;
    @BindView(R.id.profile_avatar)
    AppCompatImageView mAvatar;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.anonymous_container)
    LinearLayout mAnonymousContainer;
    @BindView(R.id.profile_premium_btn)
    Button mPremiumBtn;
    @BindView(R.id.partner_container)
    LinearLayout mPartnerContainer;
    @BindView(R.id.tele2_logo_iv)
    AppCompatImageView mTele2LogoIv;
    @BindView(R.id.altel_logo_iv)
    AppCompatImageView mAltelLogoIv;
    @BindView(R.id.use_3g_background)
    FrameLayout mUse3gBackground;
    @BindView(R.id.use_3g_iv)
    AppCompatImageView mUse3gIv;
    @BindView(R.id.use_3g_tv)
    TextView mUse3gTv;
    @BindView(R.id.just_wifi_background)
    FrameLayout mJustWifiBackground;
    @BindView(R.id.just_wifi_iv)
    AppCompatImageView mJustWifiIv;
    @BindView(R.id.just_wifi_tv)
    TextView mJustWifiTv;
    @BindView(R.id.offline_mode_background)
    FrameLayout mOfflineModeBackground;
    @BindView(R.id.offline_mode_iv)
    AppCompatImageView mOfflineModeIv;
    @BindView(R.id.offline_mode_tv)
    TextView mOfflineModeTv;
    @BindView(R.id.internet_connection_container)
    LinearLayout mConnectionContainer;
    @BindView(R.id.mc_download_container)
    LinearLayout mMCDownloadContainer;
    @BindView(R.id.mc_download_container_tv)
    TextView mMCDownloadContainerTv;
    @BindView(R.id.mc_download_switch)
    SwitchCompat mMCDownloadSwitch;
    @BindView(R.id.altel_t2_container)
    RelativeLayout mAltelT2Container;
    @BindView(R.id.subscription_container)
    RelativeLayout mSubscriptionContainer;
    @BindView(R.id.settings_subscription_title)
    TextView mSubscriptionTitle;
    @BindView(R.id.settings_subscription_details)
    TextView mSubscriptionDetails;
    @BindView(R.id.downloads_container)
    LinearLayout mDownloadsContainer;
    @BindView(R.id.downloads_memory)
    TextView mDownloadsMemory;
    @BindView(R.id.partners_container)
    LinearLayout mPartnersContainer;
    @BindView(R.id.settings_sv)
    NestedScrollView mSettingsSV;

    /**
     * Colors used to restyle the network mode buttons and download switch: black for an active
     * choice, the disable color for an inactive one, and the hint color as the flash peak in the
     * highlight animations.
     */
    @BindColor(android.R.color.black)
    int mBlackColor;
    @BindColor(R.color.color_disable)
    int mDisableColor;
    @BindColor(R.color.hint_text_color)
    int mHintColor;

    /**
     * Backgrounds swapped onto the three network mode buttons to mark the selected and unselected
     * states.
     */
    @BindDrawable(R.drawable.background_network_settings_on)
    Drawable mNetworkSettingsOnBackground;
    @BindDrawable(R.drawable.background_network_settings_off)
    Drawable mNetworkSettingsOffBackground;

    /**
     * Titles and messages resolved from resources when the view is bound, so they match the
     * current locale.
     */
    @BindString(R.string.policy_title)
    String mPolicyTitle;
    @BindString(R.string.terms_title)
    String mTermsTitle;
    @BindString(R.string.power_mode_wizard)
    String mPowerModeWizardTitle;
    @BindString(R.string.mobile_connection_msg)
    String mMobileConnectionMsg;
    @BindString(R.string.only_wifi_msg)
    String mOnlyWifiMsg;
    @BindString(R.string.offline_msg)
    String mOfflineMsg;
    @BindString(R.string.settings_subscription_title)
    String mSettingsSubscriptionTitle;
    @BindString(R.string.settings_kz_subscription_title)
    String mSettingsKzSubscriptionTitle;
    @BindString(R.string.settings_tele2_subscription_title)
    String mSettingsTele2SubscriptionTitle;
    @BindString(R.string.settings_altel_subscription_title)
    String mSettingsAltelSubscriptionTitle;
    @BindString(R.string.settings_trial_subscription_title)
    String mSettingsTrialSubscriptionTitle;
    @BindString(R.string.premium_free_mode)
    String mPremiumFreeMode;

    /**
     * Created in onCreate and kept for the whole fragment lifetime, across view re-creation; only
     * its view attachment follows onCreateView and onDestroyView.
     */
    private ProfileFragmentPresenter mProfileFragmentPresenter;

    /**
     * Sole way this file sets the arguments that onActivityCreated reads; building the fragment
     * without them makes getArguments() return null there.
     */
    public static ProfileFragment newInstance(String scrollLabel) {
        ProfileFragment profileFragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(SCROLL_LABEL_KEY, scrollLabel);
        profileFragment.setArguments(args);
        return profileFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and its dependencies injected from the activity component
        // before super.onCreate, so it is ready before any later lifecycle step uses it.
        mProfileFragmentPresenter = new ProfileFragmentPresenter();
        getComponent(MainActivityComponent.class).inject(mProfileFragmentPresenter);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding must precede attachView, because the presenter may call view methods as soon as
        // it is attached and those methods dereference bound fields.
        mViewUnbinder = ButterKnife.bind(this, mRootView);
        mProfileFragmentPresenter.attachView(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the presenter starts with views bound; the scroll label lets
        // it scroll to and highlight a section on first show.
        mProfileFragmentPresenter.init(getResources().getConfiguration().locale, getArguments().getString("scrollLabel"));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showLogout() {
        mLogoutIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLogout() {
        // INVISIBLE rather than GONE keeps the icon's space in the header so the rest of the row
        // does not shift when it is hidden.
        mLogoutIv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEditProfile() {
        mEditProfileIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEditProfile() {
        mEditProfileIv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showUserContainer() {
        mUserContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAnonymousContainer() {
        mAnonymousContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAnonymousContainer() {
        mAnonymousContainer.setVisibility(View.GONE);
    }

    @Override
    public void initAvatar(String imageUrl) {
        // Picasso loads the URL asynchronously, fits and center-crops it to the avatar's size,
        // then clips it to a circle before setting it on the view.
        Picasso.with(getContext())
                .load(imageUrl)
                .centerCrop()
                .fit()
                .transform(new CircleTransformation())
                .into(mAvatar);
    }

    @Override
    public void hideUserName() {
        mUserName.setVisibility(View.GONE);
    }

    @Override
    public void showUserName() {
        mUserName.setVisibility(View.VISIBLE);
    }

    @Override
    public void initUserName(String userName) {
        mUserName.setText(userName);
    }

    @Override
    public void initLikesNumber(int likesNumber) {
        // getQuantityString chooses the plural form from likesNumber and also formats likesNumber
        // into it, e.g. 1 picks the singular form and 5 the plural form in English.
        String likesString = getResources().getQuantityString(R.plurals.track_plurals, likesNumber, likesNumber);

        // Looked up on each call rather than bound, so mRootView must already be inflated.
        TextView likesTv = (TextView) mRootView.findViewById(R.id.profile_likes_number);
        likesTv.setText(likesString);
    }

    @Override
    public void showPremiumButton() {
        mPremiumBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePremiumButton() {
        mPremiumBtn.setVisibility(View.GONE);
    }

    @Override
    public void showTele2Partner() {
        // Both partner methods show the shared partner container and never hide the other logo, so
        // calling both displays both logos side by side.
        mTele2LogoIv.setVisibility(View.VISIBLE);
        mPartnerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAltelPartner() {
        mAltelLogoIv.setVisibility(View.VISIBLE);
        mPartnerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInternetConnectionContainer() {
        mConnectionContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableUse3gButton() {
        // Each enable/disable pair restyles one of three network mode buttons: enable gives the on
        // background, a white icon tint and black text, disable the off background with icon and
        // text in the disable color. The presenter is expected to enable one and disable the other
        // two.
        mUse3gBackground.setBackground(mNetworkSettingsOnBackground);
        mUse3gIv.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.white));
        mUse3gTv.setTextColor(mBlackColor);
    }

    @Override
    public void disableUse3gButton() {
        mUse3gBackground.setBackground(mNetworkSettingsOffBackground);
        mUse3gIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_disable));
        mUse3gTv.setTextColor(mDisableColor);
    }

    @Override
    public void enableJustWifiButton() {
        mJustWifiBackground.setBackground(mNetworkSettingsOnBackground);
        mJustWifiIv.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.white));
        mJustWifiTv.setTextColor(mBlackColor);
    }

    @Override
    public void disableJustWifiButton() {
        mJustWifiBackground.setBackground(mNetworkSettingsOffBackground);
        mJustWifiIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_disable));
        mJustWifiTv.setTextColor(mDisableColor);
    }

    @Override
    public void enableOfflineModeButton() {
        mOfflineModeBackground.setBackground(mNetworkSettingsOnBackground);
        mOfflineModeIv.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.white));
        mOfflineModeTv.setTextColor(mBlackColor);
    }

    @Override
    public void disableOfflineModeButton() {
        mOfflineModeBackground.setBackground(mNetworkSettingsOffBackground);
        mOfflineModeIv.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_disable));
        mOfflineModeTv.setTextColor(mDisableColor);
    }

    @Override
    public void showMobileConnectionMsg() {
        // Short, aligned toast confirming the chosen network mode; the text comes from the bound
        // string resources.
        Toast toast = GuiUtils.makeAlignedToast(getContext(), mMobileConnectionMsg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showOnlyWifiMsg() {
        Toast toast = GuiUtils.makeAlignedToast(getContext(), mOnlyWifiMsg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showOfflineMsg() {
        Toast toast = GuiUtils.makeAlignedToast(getContext(), mOfflineMsg, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void removeMediaPanel() {
        // Turns off the media panel peek first, then removes the media panel and full screen
        // player fragments, looked up by their simple class names.
        getBaseMediaSliderActivity().setMediaPanelPeek(false);
        getBaseActivity().removeFragment(MediaPanelFragment.class.getSimpleName());
        getBaseActivity().removeFragment(FullScreenPlayer.class.getSimpleName());
    }

    @Override
    public void removeSnack() {
        // Replacing the snack container's content with a stub fragment clears whatever was shown
        // there, using the quick up animation.
        getBaseActivity().replaceFragmentWithQuickUpAnim(new ReplaceFragmentStub(), R.id.snack_container);
    }

    @Override
    public void showMCDownloadContainer() {
        mMCDownloadContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMCDownloadContainer() {
        mMCDownloadContainer.setVisibility(View.GONE);
    }

    @Override
    public void enableLteDownloadSwitch() {
        // Disabling both clickability and enabled state keeps the switch from toggling, and the
        // text color change mirrors that state to the user.
        mMCDownloadContainerTv.setTextColor(mBlackColor);
        mMCDownloadSwitch.setClickable(true);
        mMCDownloadSwitch.setEnabled(true);
    }

    @Override
    public void disableLteDownloadSwitch() {
        mMCDownloadContainerTv.setTextColor(mDisableColor);
        mMCDownloadSwitch.setClickable(false);
        mMCDownloadSwitch.setEnabled(false);
    }

    @Override
    public void showConnectionRestrictedPopUp(int connectionCode) {
        // Added over the screen in the fullscreen container with a fade; connectionCode is passed
        // through to the popup unchanged.
        addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(connectionCode), R.id.fullscreen_container);
    }

    @Override
    public void initMCDownloadSwitch(boolean isChecked) {
        // setChecked can fire the OnCheckedChanged binding below, so setting the initial state
        // here may also reach handleOnLteDownloadChecked.
        mMCDownloadSwitch.setChecked(isChecked);
    }

    @Override
    public void initPremiumFreeMode() {
        // Unlike the other title setters, this also overwrites the details line with the free mode
        // text.
        mSubscriptionTitle.setText(mSettingsSubscriptionTitle);
        mSubscriptionDetails.setText(mPremiumFreeMode);
    }

    @Override
    public void initSubscriptionTitle() {
        // All title setters write the same TextView, so when several are called the last one wins.
        mSubscriptionTitle.setText(mSettingsSubscriptionTitle);
    }

    @Override
    public void initKzSubscriptionTitle() {
        mSubscriptionTitle.setText(mSettingsKzSubscriptionTitle);
    }

    @Override
    public void initTele2SubscriptionTitle() {
        mSubscriptionTitle.setText(mSettingsTele2SubscriptionTitle);
    }

    @Override
    public void initAltelSubscriptionTitle() {
        mSubscriptionTitle.setText(mSettingsAltelSubscriptionTitle);
    }

    @Override
    public void initTrialSubscriptionTitle() {
        mSubscriptionTitle.setText(mSettingsTrialSubscriptionTitle);
    }

    @Override
    public void hideSubscriptionDetails() {
        mSubscriptionDetails.setVisibility(View.GONE);
    }

    @Override
    public void initSubscriptionDetails(String subscriptionDate) {
        // Formats the date string into the premium_valid_till template; the date is shown exactly
        // as the presenter formatted it.
        String premiumValidTill = getResources().getString(R.string.premium_valid_till, subscriptionDate);
        mSubscriptionDetails.setText(premiumValidTill);
    }

    @Override
    public void showSubscriptionSettings() {
        mSubscriptionContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSubscriptionSettings() {
        mSubscriptionContainer.setVisibility(View.GONE);
    }

    @Override
    public void showAltelT2Container() {
        mAltelT2Container.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDownloadSettings() {
        mDownloadsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDownloadSettings() {
        mDownloadsContainer.setVisibility(View.GONE);
    }

    @Override
    public void initDownloadsMemory(int usedMbs) {
        // The used size is formatted as an integer count of megabytes into the downloaded_mb
        // template.
        String format = getResources().getString(R.string.downloaded_mb, usedMbs);
        mDownloadsMemory.setText(format);
    }

    @Override
    public void initNoDownloadedTracks() {
        mDownloadsMemory.setText(getResources().getString(R.string.no_downloads));
    }

    @Override
    public void hidePartnersContainer() {
        mPartnersContainer.setVisibility(View.GONE);
    }

    @Override
    public void showPartnersContainer() {
        // empty
    }

    @Override
    public void scrollToInternetConnectionContainer() {
        final ProfileFragment profileFragment = ProfileFragment.this;
        // The outer post waits for the pending layout pass and the inner post waits one more
        // frame, so getBottom() reflects the laid-out position; the null check skips the scroll if
        // the bound views have been cleared by the time the runnables run.
        mSettingsSV.post(() -> {
            if (profileFragment.mSettingsSV != null && profileFragment.mConnectionContainer != null) {
                profileFragment.mSettingsSV.post(() ->
                        profileFragment.mSettingsSV.scrollTo(0, profileFragment.mConnectionContainer.getBottom()));
            }
        });
    }

    @Override
    public void highlightInternetConnectionContainer() {
        // Animates the container's background from white to the hint color and back to white over
        // 500 ms, so the peak is reached at about 250 ms.
        ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofInt(
                mConnectionContainer, "backgroundColor", Color.WHITE, mHintColor, Color.WHITE);
        backgroundColorAnimator.setDuration(500);
        // ArgbEvaluator interpolates each color channel separately; without it ofInt would
        // interpolate the packed color integers and pass through unrelated colors.
        backgroundColorAnimator.setEvaluator(new ArgbEvaluator());
        backgroundColorAnimator.start();
    }

    @Override
    public void scrollToMCDownloadContainer() {
        final ProfileFragment profileFragment = ProfileFragment.this;
        mSettingsSV.post(() -> {
            // Same deferred double post as the connection scroll, here targeting the bottom edge
            // of the download container.
            if (profileFragment.mSettingsSV != null && profileFragment.mMCDownloadContainer != null) {
                profileFragment.mSettingsSV.post(() ->
                        profileFragment.mSettingsSV.scrollTo(0, profileFragment.mMCDownloadContainer.getBottom()));
            }
        });
    }

    @Override
    public void highlightMCDownloadContainer() {
        ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofInt(
                mMCDownloadContainer, "backgroundColor", Color.WHITE, mHintColor, Color.WHITE);
        backgroundColorAnimator.setDuration(500);
        backgroundColorAnimator.setEvaluator(new ArgbEvaluator());
        backgroundColorAnimator.start();
    }

    @Override
    public void addEditProfilePage() {
        Fragment editProfileFragment = new EditProfileFragment();
        // Page navigation replaces the content frame with a right slide, leaving the player and
        // fullscreen containers untouched.
        replaceFragmentWithRightAnim(editProfileFragment, R.id.content_frame);
    }

    @Override
    public void addGoPremiumScreen(String scrollLabel) {
        // The premium screen goes into the fullscreen container with an up animation, carrying the
        // scroll label so that screen can position itself.
        replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(scrollLabel), R.id.fullscreen_container);
    }

    @Override
    public void addGoPremiumScreen(String scrollLabel, boolean isTrialActive) {
        replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(scrollLabel, isTrialActive), R.id.fullscreen_container);
    }

    @Override
    public void addSubscriptionPage() {
        Fragment subscriptionFragment = new GetSubscriptionFragment();
        replaceFragmentWithRightAnim(subscriptionFragment, R.id.content_frame);
    }

    @Override
    public void addDownloadsSettingsPage() {
        Fragment downloadSettings = new DownloadSettingsFragment();
        replaceFragmentWithRightAnim(downloadSettings, R.id.content_frame);
    }

    @Override
    public void addKzPremiumScreen() {
        Fragment profileFragment = new KzLoginFragment();
        // Operator login screens open in the fullscreen container rather than the content frame,
        // covering the whole layout.
        replaceFragmentWithRightAnim(profileFragment, R.id.fullscreen_container);
    }

    @Override
    public void addT2PremiumScreen() {
        Fragment profileFragment = new T2LoginFragment();
        replaceFragmentWithRightAnim(profileFragment, R.id.fullscreen_container);
    }

    @Override
    public void addTermsPage() {
        // The android_res URL makes the HTML viewer load a raw resource bundled with the app
        // instead of a network page.
        Fragment termsHtmlFragment = HTMLViewerFragment.newInstance(mTermsTitle, "file:///android_res/raw/tos.html");
        replaceFragmentWithRightAnim(termsHtmlFragment, R.id.content_frame);
    }

    @Override
    public void addPolicyPage() {
        Fragment policyHTMLFragment = HTMLViewerFragment.newInstance(mPolicyTitle, "file:///android_res/raw/policy.html");
        replaceFragmentWithRightAnim(policyHTMLFragment, R.id.content_frame);
    }

    @Override
    public void addSupportPage() {
        Fragment supportFragment = new SupportFragment();
        replaceFragmentWithRightAnim(supportFragment, R.id.content_frame);
    }

    @Override
    public void addPowerModeWizardPage(HTMLViewerModel powerModeModel) {
        // The power mode page is built from a model supplied by the presenter rather than a fixed
        // raw file.
        Fragment powerModeWizardFragment = HTMLViewerFragment.newInstance(mPowerModeWizardTitle, powerModeModel);
        replaceFragmentWithRightAnim(powerModeWizardFragment, R.id.content_frame);
    }

    @Override
    public void finishActivity() {
        getBaseActivity().finish();
    }

    @Override
    public void startWelcomeScreen() {
        // Only starts the launcher activity; finishing this one is a separate call,
        // finishActivity, that the presenter makes when needed.
        startActivity(new Intent(getContext(), NurMusicLauncher.class));
    }

    /**
     * Every click and checked-change handler below only forwards to the presenter, which decides
     * the response.
     */
    @OnClick(R.id.edit_profile_iv)
    void onEditProfileClick() {
        mProfileFragmentPresenter.handleEditProfileClick();
    }

    @OnClick(R.id.logout_iv)
    void onLogoutClick() {
        mProfileFragmentPresenter.handleLogout();
    }

    @OnClick(R.id.profile_premium_btn)
    void onPremiumClick() {
        mProfileFragmentPresenter.handleOnPremiumClick();
    }

    @OnClick(R.id.use_3g_background)
    void on3gButtonClick() {
        mProfileFragmentPresenter.handleOn3gButtonClick();
    }

    @OnClick(R.id.just_wifi_background)
    void onWifiButtonClick() {
        // The wifi and download-switch handlers pass a Context, unlike the other handlers.
        mProfileFragmentPresenter.handleOnWifiButtonClick(getContext());
    }

    @OnClick(R.id.offline_mode_background)
    void onOfflineModeButtonClick() {
        mProfileFragmentPresenter.handleOnOfflineModeButtonClick();
    }

    @OnCheckedChanged(R.id.mc_download_switch)
    void onLteDownloadChecked(SwitchCompat buttonView, boolean isChecked) {
        // Also triggered by programmatic setChecked calls, such as initMCDownloadSwitch, not just
        // user taps.
        mProfileFragmentPresenter.handleOnLteDownloadChecked(isChecked, getContext());
    }

    @OnClick(2131296341)
    void onAuthoriseClick() {
        mProfileFragmentPresenter.handleOnAuthoriseClick();
    }

    @OnClick(R.id.subscription_container)
    void onSubscriptionSettingsClick() {
        mProfileFragmentPresenter.handleOnSubscriptionSettingsClick();
    }

    @OnClick(R.id.altel_t2_container)
    void onAltelT2ContainerClick() {
        mProfileFragmentPresenter.handleOnAltelT2Click();
    }

    @OnClick(R.id.downloads_container)
    void onDownloadsClick() {
        mProfileFragmentPresenter.handleOnDownloadsSettingsClick();
    }

    @OnClick(R.id.kz_premium_tv)
    void onKzPremiumAuthClick() {
        mProfileFragmentPresenter.handleOnKzPremiumAuthClick();
    }

    @OnClick(R.id.tele2_premium_tv)
    void onT2PremiumAuthClick() {
        mProfileFragmentPresenter.handleOnT2PremiumAuthClick();
    }

    @OnClick(2131296958)
    void onTermsClick() {
        mProfileFragmentPresenter.handleOnTermsClick();
    }

    @OnClick(R.id.policy)
    void onPolicyClick() {
        mProfileFragmentPresenter.handleOnPolicyClick();
    }

    @OnClick(R.id.support_container)
    void onSupportClick() {
        mProfileFragmentPresenter.handleOnSupportClick();
    }

    @OnClick(R.id.power_mode_wizard)
    void onPowerModeWizardClick() {
        mProfileFragmentPresenter.handleOnPowerModeWizardClick();
    }

    /**
     * ThreadMode.MAIN delivers these events on the main thread, so presenter callbacks that touch
     * views run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUserNameEvent(NewUserNameEvent event) {
        mProfileFragmentPresenter.handleNewUserNameEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadSettingsEvent(UpdateDownloadSettingsEvent event) {
        mProfileFragmentPresenter.handleUpdateDownloadSettingsEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollToPositionEvent(ScrollToPositionEvent event) {
        mProfileFragmentPresenter.handleScrollToPositionEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events posted while the
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView stops the presenter from calling into views that
        // are about to be released; it is reattached in the next onCreateView.
        mProfileFragmentPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter outlives view re-creation and is released only here, when the fragment
        // itself is destroyed.
        mProfileFragmentPresenter.destroy();
        super.onDestroy();
    }
}
