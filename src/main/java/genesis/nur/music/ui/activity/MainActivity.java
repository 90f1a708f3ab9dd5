/*
 * Runs the app's main screen as the passive view of MainActivityPresenter. Tab clicks, lifecycle
 * callbacks, connectivity broadcasts and EventBus events are forwarded to the presenter, which
 * calls back into the MainActivityView methods to switch tabs, swap fragments, show snacks and
 * pop-ups, and drive the media panel. onCreate must inject, bind views, attach and initialise the
 * presenter, and then register for events, in that order, and onDestroy undoes these steps.
 * Fragment work goes through helpers inherited from BaseContextMenuActivity: fragments are placed
 * by container id, and looked up or removed by their simple class name.
 */
package genesis.nur.music.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import genesis.nur.music.R;
import genesis.nur.music.amp.playback.MusicService;
import genesis.nur.music.event.AuthFromSalesSuccessEvent;
import genesis.nur.music.event.ConnectionRestrictedPopUpEvent;
import genesis.nur.music.event.ConnectionRestrictedSnackEvent;
import genesis.nur.music.event.ENOSPCEvent;
import genesis.nur.music.event.FinishMainActivityEvent;
import genesis.nur.music.event.FinishVkImportEvent;
import genesis.nur.music.event.GotSubscriptionEvent;
import genesis.nur.music.event.InitChooserEvent;
import genesis.nur.music.event.LoginFromSalesSuccessEvent;
import genesis.nur.music.event.LogoutEvent;
import genesis.nur.music.event.RestoreDownloadsEvent;
import genesis.nur.music.event.SyncFavoritesEvent;
import genesis.nur.music.event.VkImportEvent;
import genesis.nur.music.internal.di.HasComponent;
import genesis.nur.music.internal.di.component.DaggerMainActivityComponent;
import genesis.nur.music.internal.di.component.MainActivityComponent;
import genesis.nur.music.internal.di.module.MainActivityModule;
import genesis.nur.music.model.HTMLViewerModel;
import genesis.nur.music.presenter.MainActivityPresenter;
import genesis.nur.music.ui.fragment.AlbumFragment;
import genesis.nur.music.ui.fragment.ArtistFragment;
import genesis.nur.music.ui.fragment.ENOSPCPopUp;
import genesis.nur.music.ui.fragment.FullScreenPlayer;
import genesis.nur.music.ui.fragment.GoPremiumFragment;
import genesis.nur.music.ui.fragment.HTMLViewerFragment;
import genesis.nur.music.ui.fragment.MainContentFragment;
import genesis.nur.music.ui.fragment.MediaPanelFragment;
import genesis.nur.music.ui.fragment.MyMusicFragment;
import genesis.nur.music.ui.fragment.NeedUpdateFragment;
import genesis.nur.music.ui.fragment.NetworkConnectionPopUp;
import genesis.nur.music.ui.fragment.NetworkConnectionSnack;
import genesis.nur.music.ui.fragment.OfflineSnack;
import genesis.nur.music.ui.fragment.ProfileFragment;
import genesis.nur.music.ui.fragment.ReplaceFragmentStub;
import genesis.nur.music.ui.fragment.RestartDownloadsFragment;
import genesis.nur.music.ui.fragment.SearchFragment;
import genesis.nur.music.ui.fragment.SelectionFragment;
import genesis.nur.music.ui.fragment.TrialPopupFragment;
import genesis.nur.music.ui.fragment.VkImportFragment;
import genesis.nur.music.ui.utils.GuiUtils;
import genesis.nur.music.view.MainActivityView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseContextMenuActivity implements MainActivityView, HasComponent<MainActivityComponent> {

    @Inject
    MainActivityPresenter mMainActivityPresenter;

    @BindView(R.id.main_content_ib)
    ImageView mMainContentIb;
    @BindView(R.id.profile_ib)
    ImageView mProfileIb;
    @BindView(R.id.search_ib)
    ImageView mSearchIb;
    @BindView(R.id.favorites_ib)
    ImageView mFavoritesIb;
    @BindView(R.id.profile_tv)
    TextView mProfileTv;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.favorites_tv)
    TextView mFavoritesTv;
    @BindView(R.id.main_content_tv)
    TextView mMainContentTv;
    @BindView(R.id.congratulations_container)
    LinearLayout mCongratulationsContainer;
    @BindView(R.id.circular_progress)
    ProgressBar mProgress;
    @BindView(R.id.vk_import_badge_iv)
    View mVkImportBadgeIV;

    @BindDrawable(R.drawable.ic_img_like_action)
    Drawable mLikeActionDrawable;
    @BindDrawable(R.drawable.ic_img_dislike_action)
    Drawable mDislikeActionDrawable;
    @BindDrawable(R.drawable.ic_img_add_queue_action)
    Drawable mAddToQueueActionDrawable;
    @BindView(R.id.action_holder)
    CardView mActionHolder;
    @BindView(R.id.action_iv)
    AppCompatImageView mActionIv;

    @BindColor(R.color.menu_icon_color)
    int mMenuIconColor;
    @BindColor(R.color.menu_icon_active_color)
    int mMenuIconActiveColor;

    @BindString(R.string.connectivity_error_msg)
    String mConnectivityErrorMsg;
    @BindString(R.string.share)
    String mShareTitle;
    @BindString(R.string.internal_error_msg)
    String mInternalErrorMsg;
    @BindString(R.string.power_mode_wizard)
    String mPowerModeWizardTitle;

    /**
     * Built by initializeInjector inside onCreate, so getComponent returns null if it is called
     * before that.
     */
    private MainActivityComponent mMainActivityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is dropped here, so the superclass gets null and restores nothing
        // from a previous instance.
        super.onCreate(null);
        // The component must exist before inject can fill mMainActivityPresenter, and every later
        // step uses the presenter.
        initializeInjector();
        mMainActivityComponent.inject(this);

        setContentView(R.layout.activity_main);
        // Views and resources are bound before attachView and init, so any view method the
        // presenter calls during init finds its fields already set.
        ButterKnife.bind(this);
        mMainActivityPresenter.attachView(this);
        mMainActivityPresenter.init();

        // Registered last because every subscriber method calls the presenter, so events must not
        // arrive before the presenter is attached and initialised.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Forwards the new intent together with the media browser's connection state. setIntent is
        // not called, so requestRemindIntent still sees the intent that first started the
        // activity.
        mMainActivityPresenter.handleNewIntent(newIntent, isMediaBrowserConnected());
    }

    private void initializeInjector() {
        // Pairs a module that holds this activity with the application-wide component supplied by
        // the base class.
        mMainActivityComponent = DaggerMainActivityComponent.builder()
                .mainActivityModule(new MainActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build();
    }

    //---------------------------------------------------------------------------------------------------------
    // HasComponent

    @Override
    public MainActivityComponent getComponent() {
        return mMainActivityComponent;
    }

    //---------------------------------------------------------------------------------------------------------
    // MainActivityView

    @Override
    public void initMediaSlider() {
        initMediaSliderBehavior();
    }

    @Override
    public void initBottomMenu() {
        initBottomSheetBehavior();
    }

    @Override
    public void registerConnectivityReceiver() {
        // Listens for both general connectivity changes and Wi-Fi network state changes.
        // mConnectivityReceiver passes each broadcast whole to the presenter.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mConnectivityReceiver, intentFilter);
    }

    @Override
    public void unregisterConnectivityReceiver() {
        // Must follow an earlier registerConnectivityReceiver, because the platform throws
        // IllegalArgumentException when asked to unregister a receiver that is not registered.
        unregisterReceiver(mConnectivityReceiver);
    }

    /**
     * Each tab has an enabled/disabled pair that tints both its icon and its label:
     * mMenuIconActiveColor for the selected tab, mMenuIconColor for the rest.
     */
    @Override
    public void setMainContentTabEnabled() {
        mMainContentIb.setColorFilter(mMenuIconActiveColor);
        mMainContentTv.setTextColor(mMenuIconActiveColor);
    }

    @Override
    public void setMainContentTabDisabled() {
        mMainContentIb.setColorFilter(mMenuIconColor);
        mMainContentTv.setTextColor(mMenuIconColor);
    }

    @Override
    public void setSearchTabEnabled() {
        mSearchIb.setColorFilter(mMenuIconActiveColor);
        mSearchTv.setTextColor(mMenuIconActiveColor);
    }

    @Override
    public void setSearchTabDisabled() {
        mSearchIb.setColorFilter(mMenuIconColor);
        mSearchTv.setTextColor(mMenuIconColor);
    }

    @Override
    public void setFavoritesTabEnabled() {
        mFavoritesIb.setColorFilter(mMenuIconActiveColor);
        mFavoritesTv.setTextColor(mMenuIconActiveColor);
    }

    @Override
    public void setFavoritesTabDisabled() {
        mFavoritesIb.setColorFilter(mMenuIconColor);
        mFavoritesTv.setTextColor(mMenuIconColor);
    }

    @Override
    public void setProfileTabEnabled() {
        mProfileIb.setColorFilter(mMenuIconActiveColor);
        mProfileTv.setTextColor(mMenuIconActiveColor);
    }

    @Override
    public void setProfileTabDisabled() {
        mProfileIb.setColorFilter(mMenuIconColor);
        mProfileTv.setTextColor(mMenuIconColor);
    }

    /**
     * The plain setters clear the back stack before showing the tab's root fragment, while the ASL
     * variants replace the frame content and leave the stack as it is. Both kinds target
     * main_content_frame and create a new fragment instance on each call.
     */
    @Override
    public void setMainContentFragment() {
        replaceFragmentAndCleanStack(new MainContentFragment(), R.id.main_content_frame);
    }

    @Override
    public void setMainContentFragmentASL() {
        replaceFragment(new MainContentFragment(), R.id.main_content_frame);
    }

    @Override
    public void setSearchFragment() {
        replaceFragmentAndCleanStack(new SearchFragment(), R.id.main_content_frame);
    }

    @Override
    public void setSearchFragmentASL() {
        replaceFragment(new SearchFragment(), R.id.main_content_frame);
    }

    @Override
    public void setMyMusicFragment() {
        replaceFragmentAndCleanStack(new MyMusicFragment(), R.id.main_content_frame);
    }

    /**
     * Uses MyMusicFragment, the same class that setMyMusicFragment shows.
     */
    @Override
    public void setFavoritesFragmentASL() {
        replaceFragment(new MyMusicFragment(), R.id.main_content_frame);
    }

    @Override
    public void setProfileFragment(String tabTitle) {
        replaceFragmentAndCleanStack(ProfileFragment.newInstance(tabTitle), R.id.main_content_frame);
    }

    @Override
    public void setProfileFragmentASL(String tabTitle) {
        replaceFragment(ProfileFragment.newInstance(tabTitle), R.id.main_content_frame);
    }

    @Override
    public void showNeedUpdate() {
        // Uses update_app_popup_container rather than the fullscreen container, so it does not
        // replace a premium screen or pop-up shown there.
        replaceFragment(new NeedUpdateFragment(), R.id.update_app_popup_container);
    }

    @Override
    public void showForceUpdate() {
        // Opens a separate activity rather than a fragment, and nothing here finishes
        // MainActivity.
        startActivity(new Intent(this, ForceUpdateActivity.class));
    }

    @Override
    public void showGoPremiumScreen(String flow) {
        replaceFragmentWithUpAnim(GoPremiumFragment.newInstance(flow), R.id.fullscreen_container);
    }

    @Override
    public void hideGoPremiumScreen() {
        removeFragment(GoPremiumFragment.class.getSimpleName());
    }

    @Override
    public void showNetworkConnectionError() {
        GuiUtils.makeAlignedToast(this, mConnectivityErrorMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showUnknownError() {
        GuiUtils.makeAlignedToast(this, mInternalErrorMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showENOSPCPopUp() {
        // The pop-up is added rather than replaced, so it lies on top of whatever the fullscreen
        // container already holds, such as a premium screen.
        addFragmentWithFadeAnim(new ENOSPCPopUp(), R.id.fullscreen_container);
    }

    @Override
    public void showOfflineSnack() {
        // snack_container holds one snack at a time: each show method replaces the previous snack
        // with the same quick-up animation.
        replaceFragmentWithQuickUpAnim(new OfflineSnack(), R.id.snack_container);
    }

    @Override
    public void removeSnack() {
        // Clears the snack by swapping in a stub fragment rather than removing it, so the
        // container keeps a fragment and the animation still runs.
        replaceFragmentWithQuickUpAnim(new ReplaceFragmentStub(), R.id.snack_container);
    }

    @Override
    public void showConnectionRestrictedSnack(boolean isDownload) {
        replaceFragmentWithQuickUpAnim(NetworkConnectionSnack.newInstance(isDownload), R.id.snack_container);
    }

    @Override
    public void showConnectionRestrictedPopUp(int type) {
        // Unlike showTrialPopup, this has no duplicate check, so two pop-up events in a row add
        // two pop-ups.
        addFragmentWithFadeAnim(NetworkConnectionPopUp.newInstance(type), R.id.fullscreen_container);
    }

    @Override
    public void showRestartDownloadsSnack() {
        replaceFragmentWithQuickUpAnim(new RestartDownloadsFragment(), R.id.snack_container);
    }

    @Override
    public void showTrialPopup() {
        // Guards against stacking: while a trial pop-up is present, another call does nothing.
        if (!hasFragment(TrialPopupFragment.class.getSimpleName())) {
            addFragmentWithFadeAnim(new TrialPopupFragment(), R.id.fullscreen_container);
        }
    }

    @Override
    public void hideTrialPopup() {
        removeFragment(TrialPopupFragment.class.getSimpleName());
    }

    @Override
    public void removeMediaPanel() {
        // Peek is turned off first, so the slider stops showing the collapsed panel before its
        // fragments go. The panel and the full-screen player are removed together.
        setMediaPanelPeek(false);
        removeFragment(MediaPanelFragment.class.getSimpleName());
        removeFragment(FullScreenPlayer.class.getSimpleName());
    }

    @Override
    public void collapseFullscreenPlayer() {
        collapseMediaSlider();
    }

    @Override
    public void addAlbumPage(String id) {
        // Detail pages go into content_frame with a slide-from-right animation. The overloads that
        // take an id alone and those that take an id plus a title differ only in what they pass to
        // newInstance.
        replaceFragmentWithRightAnim(AlbumFragment.newInstance(id), R.id.content_frame);
    }

    @Override
    public void addSelectionPage(String id) {
        replaceFragmentWithRightAnim(SelectionFragment.newInstance(id), R.id.content_frame);
    }

    @Override
    public void addArtistPage(String id) {
        replaceFragmentWithRightAnim(ArtistFragment.newInstance(id), R.id.content_frame);
    }

    @Override
    public void addAlbumPage(String id, String title) {
        replaceFragmentWithRightAnim(AlbumFragment.newInstance(id, title), R.id.content_frame);
    }

    @Override
    public void addSelectionPage(String id, String title) {
        replaceFragmentWithRightAnim(SelectionFragment.newInstance(id, title), R.id.content_frame);
    }

    @Override
    public void addArtistPage(String id, String title) {
        replaceFragmentWithRightAnim(ArtistFragment.newInstance(id, title), R.id.content_frame);
    }

    @Override
    public void cleanScreenStack() {
        cleanStackInclusive();
    }

    @Override
    public void cleanScreenStack(String tag) {
        cleanStackToTag(tag);
    }

    @Override
    public void showPremiumCongratulationsScreen() {
        // While this container is visible, onBackPressed hides it instead of navigating back.
        mCongratulationsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePremiumCongratulationsScreen() {
        mCongratulationsContainer.setVisibility(View.GONE);
    }

    @Override
    public void initLinkChooser(String linkStr) {
        // Builds a plain-text ACTION_SEND that carries the link and wraps it in a chooser titled
        // with the share string, so the user picks the target app each time.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, linkStr);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, mShareTitle));
    }

    @Override
    public void showVkImportBadge() {
        mVkImportBadgeIV.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVkImportBadge() {
        mVkImportBadgeIV.setVisibility(View.GONE);
    }

    @Override
    public void requestRemindIntent() {
        // Passes the intent that launched the activity to the presenter. Intents delivered later
        // through onNewIntent go to handleNewIntent instead.
        mMainActivityPresenter.handleOnCheckRemindIntent(getIntent());
    }

    @Override
    public void startMusicService() {
        // Only starts the service and makes no binding. The media browser connection is set up
        // separately by initMediaBrowser.
        startService(new Intent(this, MusicService.class));
    }

    @Override
    public void addPowerModeWizardPage(HTMLViewerModel htmlViewerModel) {
        // The page title comes from the power_mode_wizard string and the body from the given
        // model.
        replaceFragmentWithRightAnim(HTMLViewerFragment.newInstance(mPowerModeWizardTitle, htmlViewerModel), R.id.content_frame);
    }

    @Override
    public void startProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopProgress() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void initMediaBrowser() {
        initBaseMediaBrowser();
    }

    @Override
    public void popFromStack() {
        // Goes through the overridden onBackPressed, so if the congratulations screen is showing,
        // this hides it instead of popping a page.
        onBackPressed();
    }

    @Override
    public void setMediaPanel() {
        // Runs once: while a MediaPanelFragment exists, later calls do nothing. The full-screen
        // container is hidden before both fragments are placed, and peek is enabled last so the
        // collapsed panel shows.
        if (!hasFragment(MediaPanelFragment.class.getSimpleName())) {
            mFullScreenPlayerContainer.setVisibility(View.GONE);
            replaceFragment(new MediaPanelFragment(), R.id.media_panel_container);
            replaceFragment(new FullScreenPlayer(), R.id.full_screen_player_container);
            setMediaPanelPeek(true);
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void addFullScreenPlayer() {
        expandMediaSlider();
    }

    @Override
    public void onBackPressed() {
        // The congratulations overlay takes the back press first, and normal back handling runs
        // only when the overlay is not visible.
        if (mCongratulationsContainer.getVisibility() == View.VISIBLE) {
            mMainActivityPresenter.hideCongrutsScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void startWelcomeScreen() {
        // Starts the launcher activity without finishing this one.
        startActivity(new Intent(this, NurMusicLauncher.class));
    }

    //---------------------------------------------------------------------------------------------------------
    // public

    public void logout() {
        // The string tells the presenter why the logout happens: token_expired here, and migration
        // when a LogoutEvent arrives.
        mMainActivityPresenter.handleLogout("token_expired");
    }

    public void onMainBlocksRequest() {
        mMainActivityPresenter.fetchMainBlocks();
    }

    // Players actions
    public void actionLike() {
        // The three player actions share one pattern: set the matching icon, then animate the
        // holder card, passing null as the second argument.
        mActionIv.setImageDrawable(mLikeActionDrawable);
        getActionAnimator().animateAction(mActionHolder, null);
    }

    public void actionDislike() {
        mActionIv.setImageDrawable(mDislikeActionDrawable);
        getActionAnimator().animateAction(mActionHolder, null);
    }

    public void actionAddToQueue() {
        mActionIv.setImageDrawable(mAddToQueueActionDrawable);
        getActionAnimator().animateAction(mActionHolder, null);
    }

    // Tab indexes: 2 - search, 3 - favorites, 4 - profile
    public void openProfileScrolledToLabel(String label) {
        // Opens the profile tab scrolled to the given label; onProfileClick uses the label top.
        mMainActivityPresenter.handleTabsSwitch(4, label);
    }

    public void openFavorites() {
        mMainActivityPresenter.handleTabsSwitch(3, null);
    }

    /**
     * Created together with the activity instance, so it is non-null whenever
     * registerConnectivityReceiver or unregisterConnectivityReceiver runs.
     */
    private BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mMainActivityPresenter.handleNetworkConnectivity(intent);
        }
    };

    @OnClick(R.id.main_content_ib)
    public void onMainContentClick() {
        mMainActivityPresenter.handleMainContentClick();
    }

    @OnClick(R.id.search_ib)
    void onSearchClick() {
        mMainActivityPresenter.handleTabsSwitch(2, null);
    }

    @OnClick(R.id.favorites_ib)
    void onFavoritesClick() {
        mMainActivityPresenter.handleTabsSwitch(3, null);
    }

    @OnClick(R.id.profile_ib)
    void onProfileClick() {
        mMainActivityPresenter.handleTabsSwitch(4, "top");
    }

    @OnClick(R.id.btn_premium_enjoy)
    void onPremiumEnjoyClick() {
        mMainActivityPresenter.hideCongrutsScreen();
    }

    @Override
    protected void onMediaBrowserConnected() {
        mMainActivityPresenter.mediaBrowserConnected();
    }

    /**
     * Every subscriber uses ThreadMode.MAIN, so EventBus delivers it on the UI thread even when
     * the event is posted from a background thread, and each one only forwards to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        mMainActivityPresenter.handleLogout("migration");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onENOSPCEvent(ENOSPCEvent event) {
        mMainActivityPresenter.handleENOSPCEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishMainActivityEvent(FinishMainActivityEvent event) {
        mMainActivityPresenter.handleFinishMainActivityEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestoreDownloadsEvent(RestoreDownloadsEvent event) {
        mMainActivityPresenter.handleRestoreDownloadsEvent();
    }

    /**
     * Two overloads share this name. EventBus picks the handler by the event's parameter type:
     * snack events here, pop-up events in the next method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionRestrictedEvent(ConnectionRestrictedSnackEvent event) {
        mMainActivityPresenter.handleConnectionRestrictedSnackEvent(event.isDownloading());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionRestrictedEvent(ConnectionRestrictedPopUpEvent event) {
        mMainActivityPresenter.handleConnectionRestrictedPopUpEvent(event.getAction());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFavoritesEventEvent(SyncFavoritesEvent event) {
        mMainActivityPresenter.syncFavoritesIfHasConnection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFromSalesSuccessEvent(AuthFromSalesSuccessEvent event) {
        mMainActivityPresenter.handleAuthFromSalesSuccessEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFromSalesSuccessEvent(LoginFromSalesSuccessEvent event) {
        mMainActivityPresenter.handleLoginFromSalesSuccessEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotSubscriptionEvent(GotSubscriptionEvent event) {
        mMainActivityPresenter.handleOnGotSubscriptionEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitChooserEvent(InitChooserEvent e) {
        mMainActivityPresenter.handleOnInitChooserEvent(e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishVkImportEvent(FinishVkImportEvent event) {
        mMainActivityPresenter.handleFinishVkImportEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(VkImportEvent.SuccessEvent event) {
        // An import of zero tracks is ignored. Otherwise the count goes to the presenter together
        // with whether a VkImportFragment is currently present.
        if (event.getImportedTracks() != 0) {
            mMainActivityPresenter.handleOnSuccessEvent(event.getImportedTracks(),
                    hasFragment(VkImportFragment.class.getSimpleName()));
        }
    }

    @Override
    protected void popFromPagesContent() {
        mMainActivityPresenter.handlePopFromPagesContent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter starts after the framework, and onStop calls the presenter before
        // super.onStop, so the presenter's handlers run only while the activity is started.
        mMainActivityPresenter.onStartHandler();
    }

    @Override
    protected void onStop() {
        mMainActivityPresenter.onStopHandler();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // EventBus is unregistered first so that no event reaches the presenter after it is
        // detached. The connectivity receiver is released through the presenter before detach and
        // destroy.
        EventBus.getDefault().unregister(this);
        mMainActivityPresenter.unregisterConnReceiverHandler();
        mMainActivityPresenter.detachView();
        mMainActivityPresenter.destroy();
        super.onDestroy();
    }
}
