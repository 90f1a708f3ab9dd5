/*
 * Drives the profile screen. init subscribes to a flow of the user's type: an anonymous user gets
 * the account sections hidden, while any other user gets active subscriptions loaded, then user
 * data, the liked-track count, connection settings and the downloaded-track count pushed into the
 * ProfileView. Click handlers switch the connection mode (0 mobile and Wi-Fi, 1 Wi-Fi only, 2
 * offline), storing it both with cacheConnectionMode and with saveConnectionMode for the user id.
 * Depending on the mode they may cancel downloads, stop playback or clear the queue. Two
 * disposables hold the long-lived flows, and destroy releases them. All callbacks call getView()
 * directly, so they expect a view to be attached when they fire.
 */
package genesis.nur.music.presenter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.format.DateFormat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.SubscriptionDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.UserDataDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.NewUserNameEvent;
import genesis.nur.music.event.ScrollToPositionEvent;
import genesis.nur.music.event.SyncFavoritesEvent;
import genesis.nur.music.event.UpdateDownloadSettingsEvent;
import genesis.nur.music.model.HTMLViewerModel;
import genesis.nur.music.model.UserData;
import genesis.nur.music.model.mapper.UserDataMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.ProfileView;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Class-presenter for ProfileFragment
 */
public class ProfileFragmentPresenter extends BasePresenter<ProfileView>{

    private static final String TAG = "ProfileFragmentPresenter";
    /**
     * Bytes per megabyte, used to turn the download manager's used memory into whole megabytes.
     * For example, 5,500,000 bytes / 1,048,576 gives about 5.2, and the int cast yields 5.
     */
    private static final int MB = 1024 * 1024;

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    PageContentInteractor mPageContentInteractor;

    @Inject
    FavoriteInteractor mFavoriteInteractor;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    DownloadManager mDownloadManager;

    @Inject
    UserDataMapper mUserDataMapper;

    @Inject
    QueueInteractor mQueueInteractor;

    @Inject
    TrackInteractor mTrackInteractor;

    @Inject
    MediaController mMediaController;

    /**
     * Set by init and used by getDate. While it is null, onFetchLocalSubscriptions treats every
     * subscription as not matching.
     */
    private Locale mLocale;
    /**
     * Subscription to the user-type flow started in init. It is disposed only in destroy, and init
     * does not dispose an earlier one before overwriting it.
     */
    private Disposable mUserTypeFlowDisposable;
    /**
     * Subscription to the download-tracks flow. initUser replaces it, and destroy disposes it.
     */
    private Disposable mTrackFlowDisposable;

    public void init(Locale locale, String scrollLabel) {
        mLocale = locale;
        // The user id is read once, when the subscription starts. Every emission of the flow
        // re-runs onFetchUserTypeForInit with the same scrollLabel.
        mUserTypeFlowDisposable = mUserInteractor.fetchUserTypeFlow(mUserInteractor.getUserId(),
                                                                    (String userType) -> onFetchUserTypeForInit(userType, scrollLabel));
    }

    private void onFetchUserTypeForInit(String userType, String scrollLabel) {
        // Only the exact string "anonymous" takes the anonymous path. A null or any other type is
        // handled as a signed-in user.
        if ("anonymous".equals(userType)) {
            initAnonymous();
        } else {
            // Passes the current instant as epoch milliseconds together with the user id; the
            // results arrive in onFetchLocalSubscriptions.
            mUserInteractor.fetchLocalActiveSubscriptions(mUserInteractor.getUserId(),
                                                          Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis(),
                                                          this::onFetchLocalSubscriptions);
        }

        // Runs for both branches and on every emission of the flow, so a requested scroll can be
        // repeated.
        scrollToPosition(scrollLabel);
    }

    private void scrollToPosition(String scrollLabel) {
        // Only two labels are recognised. A null or any other label does nothing.
        if ("internetConnectionContainer".equals(scrollLabel)) {
            getView().scrollToInternetConnectionContainer();
            // new Handler() binds to the calling thread's Looper, so this path must run on a
            // thread that has one. The highlight follows the scroll after 100 ms.
            new Handler().postDelayed(() -> getView().highlightInternetConnectionContainer(), 100);
        } else if ("mobileConnectionDownloadContainer".equals(scrollLabel)) {
            getView().scrollToMCDownloadContainer();
            new Handler().postDelayed(() -> getView().highlightMCDownloadContainer(), 100);
        }
    }

    private void initAnonymous() {
        getView().hideLogout();
        getView().hideEditProfile();
        getView().hideSubscriptionSettings();
        getView().hideDownloadSettings();
        getView().hidePartnersContainer();
        getView().showAnonymousContainer();
    }

    /**
     * Uses the first subscription that is active, has a locale set and expires in the future. The
     * expiry is stored in seconds, so it is multiplied by 1000. For example, an expiry 60 s ahead
     * gives diff = 60,000 ms, which is greater than 0, so it counts.
     */
    private void onFetchLocalSubscriptions(List<SubscriptionDTO> subscriptions) {
        for (SubscriptionDTO subscription : subscriptions) {
            long expireDate = subscription.getTimeExpire() * 1000L;
            long actualDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            long diff = expireDate - actualDate;

            if (mLocale != null && subscription.isActive() && diff > 0) {
                // Checks are ordered: the trial subscription id wins first, then the type values
                // kz_telecom and tele2, and anything else gets the generic title with an end date.
                if ("trial_7".equals(subscription.getSubscriptionId())) {
                    getView().initTrialSubscriptionTitle();
                    long endDate = subscription.getTimeExpire() * 1000L;
                    getView().initSubscriptionDetails(getDate(endDate));

                    getView().showPartnersContainer();
                } else if ("kz_telecom".equals(subscription.getType())) {
                    getView().initKzSubscriptionTitle();
                    getView().hideSubscriptionDetails();
                } else if ("tele2".equals(subscription.getType())) {
                    Map<String, String> extraData = subscription.getExtraData();
                    // Within the tele2 type, the operator entry picks the partner. If the operator
                    // is neither value, no title is set and only the details are hidden.
                    if ("tele2".equals(extraData.get("operator"))) {
                        getView().showTele2Partner();
                        getView().initTele2SubscriptionTitle();
                    } else if ("altel".equals(extraData.get("operator"))) {
                        getView().showAltelPartner();
                        getView().initAltelSubscriptionTitle();
                    }
                    getView().hideSubscriptionDetails();
                } else {
                    getView().initSubscriptionTitle();
                    long endDate = subscription.getTimeExpire() * 1000L;
                    getView().initSubscriptionDetails(getDate(endDate));
                }
                // Stops at the first match, so later subscriptions in the list are ignored.
                break;
            }
        }

        // Free mode is shown only for an empty list. A non-empty list with no qualifying entry
        // gets neither a title nor free mode.
        if (subscriptions.isEmpty()) {
            getView().initPremiumFreeMode();
            getView().showAltelT2Container();
        }

        // Runs for every signed-in user after the subscription loop, whatever it found.
        initUser();
    }

    private void initUser() {
        getView().showLogout();
        getView().showEditProfile();
        getView().showUserContainer();
        getView().hideAnonymousContainer();
        mUserInteractor.fetchUserData(mUserInteractor.getUserId(),
                                      this::initUserData);
        // The liked count is the size of the "track" favourites list.
        mFavoriteInteractor.fetchFavorites(false, "track", favorites -> getView().initLikesNumber(favorites.size()));

        // Premium users see their stored connection mode and the mobile-download switch. Others
        // are always drawn as mode 0, with the mobile-download container hidden.
        if (mUserInteractor.isPremium()) {
            getView().hidePremiumButton();
            initInternetConnectionContainer(mUserInteractor.getConnectionMode());
            initMCDownloadContainer();
        } else {
            getView().showPremiumButton();
            initInternetConnectionContainer(0);
            getView().hideMCDownloadContainer();
            getView().showPartnersContainer();
        }

        getView().showSubscriptionSettings();
        getView().showDownloadSettings();
        // initUser can run again on each user-type emission, so the old flow is disposed first to
        // avoid stacking subscriptions.
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        // Uses the same arguments as handleUpdateDownloadSettingsEvent, so both paths feed
        // onGetDownloadedTracksNumber.
        mTrackFlowDisposable = mTrackInteractor.fetchDownloadTracksFlow(3, mUserInteractor.getUserId(),
                                                                        downloadTasks -> onGetDownloadedTracksNumber(downloadTasks.size()));
    }

    private void initUserData(UserDataDTO item) {
        UserData userData = mUserDataMapper.map(item);
        initUserAvatar(userData);
        initUserName(userData);
    }

    /**
     * Both a null mapped result and a null photo leave the current avatar unchanged.
     */
    private void initUserAvatar(UserData userData) {
        if (userData != null
            && userData.getPhoto() != null) {
            getView().initAvatar(userData.getPhoto());
        }
    }

    private void initUserName(UserData userData) {
        if (userData != null
            && userData.getName() != null) {
            getView().initUserName(userData.getName());
        } else {
            // Without a name, the user type is fetched once, not as a flow. Only an anonymous type
            // hides the name, and errors are only logged.
            mUserInteractor.fetchUserType(mUserInteractor.getUserId(),
                                          (String userType) -> onFetchUserTypeForInitUserName(userType),
                                          (Throwable e) -> {Logger.e(TAG + "initUserName" + e.toString());});
        }
    }

    private void onFetchUserTypeForInitUserName(String userType) {
        if ("anonymous".equals(userType)) {
            getView().hideUserName();
        }
    }

    private void initInternetConnectionContainer(int connectionMode) {
        renderInternetConnectionButton(connectionMode);
        getView().showInternetConnectionContainer();
    }

    // 0 - mobile and wifi, 1 - wifi only, 2 - offline
    private void renderInternetConnectionButton(int connectionMode) {
        // Any value other than 0, 1 or 2 leaves all buttons and the LTE switch as they were.
        switch (connectionMode) {
            case 0:
                getView().enableUse3gButton();
                getView().disableJustWifiButton();
                getView().disableOfflineModeButton();
                // The mobile-download switch is enabled only in mode 0, since modes 1 and 2 do not
                // use mobile data.
                getView().enableLteDownloadSwitch();
                break;
            case 1:
                getView().disableUse3gButton();
                getView().enableJustWifiButton();
                getView().disableOfflineModeButton();
                getView().disableLteDownloadSwitch();
                break;
            case 2:
                getView().disableUse3gButton();
                getView().disableJustWifiButton();
                getView().enableOfflineModeButton();
                getView().disableLteDownloadSwitch();
                break;
        }
    }

    private void initMCDownloadContainer() {
        // The switch starts from the stored LTE download setting.
        getView().initMCDownloadSwitch(mUserInteractor.getLteDownload());
        getView().showMCDownloadContainer();
    }

    /**
     * Called only after mLocale has passed the null check. Calendar.getInstance(Locale) uses the
     * default time zone, so day 5 of month 3 formats as "05.03." followed by the four-digit year.
     */
    private String getDate(long timeInMillis) {
        Calendar calendar = Calendar.getInstance(mLocale);
        calendar.setTimeInMillis(timeInMillis);
        return DateFormat.format("dd.MM.yyyy", calendar).toString();
    }

    private void onGetDownloadedTracksNumber(int number) {
        // With no downloaded tracks, the memory figure is not requested.
        if (number == 0) {
            getView().initNoDownloadedTracks();
        } else {
            getView().initDownloadsMemory((int) (mDownloadManager.getUsedMemory() / MB));
        }
    }

    public void handleEditProfileClick() {
        getView().addEditProfilePage();
    }

    /**
     * Clears local user data first, then tells the media side to log out, then opens the welcome
     * screen and closes this activity; the analytics events come last.
     */
    public void handleLogout() {
        clearUser();
        mMediaController.sendCommand("logout", null, null);
        getView().startWelcomeScreen();
        getView().finishActivity();

        // Log
        mAnalyticsManager.postLogoutEvent("user_intent");
        mAnalyticsManager.postWelcomeScreenOpenEvent("logout");
    }

    public void handleOnAuthoriseClick() {
        clearUser();
        // Unlike handleLogout, this stops playback directly instead of sending the logout command.
        mMediaController.getAudioControls().stop();
        getView().startWelcomeScreen();
        getView().finishActivity();

        // Log
        mAnalyticsManager.postWelcomeScreenOpenEvent("profile");
    }

    private void clearUser() {
        // Resets the stored connection mode to 0 and turns LTE download off for the current user
        // before the caches, preferences, queues and favourites are wiped.
        mUserInteractor.saveConnectionMode(0, mUserInteractor.getUserId());
        mUserInteractor.saveLteDownload(false, mUserInteractor.getUserId());
        mUserInteractor.cleanCache();
        mUserInteractor.cleanPreferences();
        mQueueInteractor.deletePersistenceQueue();
        mQueueInteractor.deletePersistenceShuffledQueue();
        mFavoriteInteractor.deleteFavorites();
    }

    public void handleOnPremiumClick() {
        getView().addGoPremiumScreen("premiumAll");

        mAnalyticsManager.postSaleScreenOpenEvent("all", mPageContentInteractor.getCurrentPage(), "profile_premium");
    }

    public void handleOn3gButtonClick() {
        // For non-premium users the click only posts the analytics event; mode 0 needs no
        // restriction check.
        if (mUserInteractor.isPremium()) {
            mUserInteractor.cacheConnectionMode(0);
            mUserInteractor.saveConnectionMode(0, mUserInteractor.getUserId());

            renderInternetConnectionButton(0);
            getView().showMobileConnectionMsg();
            EventBus.getDefault().post(new SyncFavoritesEvent());
        }

        mAnalyticsManager.postConnectionMobileTapEvent();
    }

    public void handleOnWifiButtonClick(Context context) {
        if (mUserInteractor.isPremium()) {
            mUserInteractor.cacheConnectionMode(1);
            mUserInteractor.saveConnectionMode(1, mUserInteractor.getUserId());
            renderInternetConnectionButton(1);
            getView().showOnlyWifiMsg();

            // When the Wi-Fi-only rule restricts the current connection, pending downloads are
            // cancelled with popup variant 1. Otherwise favourites are synced.
            if (Utils.isWIFIConnRestricted(context, 1)) {
                if (mDownloadManager.hasDownloadTasks()) {
                    mDownloadManager.cancelDownloads();
                    getView().showConnectionRestrictedPopUp(1);
                }
                if (Utils.checkActiveState(mMediaController.getAudioState().getState())) {
                    // The track id is the media id up to the first underscore. For example,
                    // "123_abc" gives "123".
                    mTrackInteractor.fetchTrack(mMediaController.getMediaMetadata().getString("android.media.metadata.MEDIA_ID").split("_")[0],
                                                mUserInteractor.getUserId(),
                                                this::onFetchDownloadTrack,
                                                this::onFetchDownloadTrackError);
                }
            } else {
                EventBus.getDefault().post(new SyncFavoritesEvent());
            }
        } else {
            getView().addGoPremiumScreen("premiumDownload");
        }

        mAnalyticsManager.postConnectionWifTapEvent();
    }

    private void onFetchDownloadTrack(TrackDTO downloadingTrack) {
        // Any track state other than 3 stops playback and shows popup variant 0.
        if (downloadingTrack.getState() != 3) {
            mMediaController.getAudioControls().stop();
            getView().showConnectionRestrictedPopUp(0);
        }
    }

    /**
     * A failed lookup is handled like a track that is not in state 3.
     */
    private void onFetchDownloadTrackError(Throwable e) {
        mMediaController.getAudioControls().stop();
        getView().showConnectionRestrictedPopUp(0);
    }

    public void handleOnOfflineModeButtonClick() {
        if (mUserInteractor.isPremium()) {
            mUserInteractor.cacheConnectionMode(2);
            mUserInteractor.saveConnectionMode(2, mUserInteractor.getUserId());
            renderInternetConnectionButton(2);
            getView().showOfflineMsg();
            // Download states are saved before the downloads stop. Playback is then cleared and
            // stopped, and the UI panel removed, before the cached playing item is emptied and the
            // persisted queues are deleted.
            mDownloadManager.saveStatesAndStopAllDownloads();
            mMediaController.sendCommand("clearMetadata", null, null);
            mMediaController.getAudioControls().stop();
            getView().removeMediaPanel();
            mQueueInteractor.cachePlayingItem(new PlayingItemDTO());
            getView().removeSnack();
            mQueueInteractor.deletePersistenceQueue();
            mQueueInteractor.deletePersistenceShuffledQueue();
        } else {
            getView().addGoPremiumScreen("premiumDownload");
        }

        mAnalyticsManager.postConnectionOfflineTapEvent();
    }

    public void handleOnLteDownloadChecked(boolean checked, Context context) {
        // The LTE choice is stored even for non-premium users. It is cached and saved before the
        // restriction check.
        mUserInteractor.cacheLteDownload(checked);
        mUserInteractor.saveLteDownload(checked, mUserInteractor.getUserId());

        if (Utils.isMCRestricted(context, 0, checked)) {
            if (mDownloadManager.hasDownloadTasks()) {
                mDownloadManager.cancelDownloads();
                getView().showConnectionRestrictedPopUp(1);
            }
        } else {
            // When mobile downloading is not restricted, any snackbar on screen is removed.
            getView().removeSnack();
        }
    }

    public void handleOnSubscriptionSettingsClick() {
        getView().addSubscriptionPage();
    }

    public void handleOnAltelT2Click() {
        getView().addGoPremiumScreen("premiumAll", true);
    }

    public void handleOnDownloadsSettingsClick() {
        getView().addDownloadsSettingsPage();
    }

    public void handleOnKzPremiumAuthClick() {
        getView().addKzPremiumScreen();
        mAnalyticsManager.postKzScreenOpenEventEvent();
    }

    public void handleOnT2PremiumAuthClick() {
        getView().addT2PremiumScreen();
        mAnalyticsManager.postT2ScreenOpenEventEvent();
    }

    public void handleOnTermsClick() {
        getView().addTermsPage();
    }

    public void handleOnPolicyClick() {
        getView().addPolicyPage();
    }

    public void handleOnSupportClick() {
        getView().addSupportPage();
    }

    public void handleOnPowerModeWizardClick() {
        HTMLViewerModel model = new HTMLViewerModel();
        model.setUrl("power_mode_wizard.html");

        Map<String, String> params = new HashMap<>();
        // The page's %phone_model% placeholder is mapped to manufacturer and model joined by a
        // space. For example, maker M and model N give "M N".
        params.put("%phone_model%", Build.MANUFACTURER + " " + Build.MODEL);
        model.setUrlParameters(params);

        getView().addPowerModeWizardPage(model);
        mAnalyticsManager.postPlaybackIssueScreenOpenEvent();
    }

    public void handleNewUserNameEvent(NewUserNameEvent event) {
        // The name is shown again because initUserName's anonymous branch may have hidden it.
        getView().showUserName();
        getView().initUserName(event.getName());
    }

    public void handleUpdateDownloadSettingsEvent(UpdateDownloadSettingsEvent event) {
        // A one-shot fetch, separate from the flow that initUser keeps in mTrackFlowDisposable.
        mTrackInteractor.fetchDownloadTracks(3, mUserInteractor.getUserId(),
                                             downloadTasks -> onGetDownloadedTracksNumber(downloadTasks.size()));
    }

    public void handleScrollToPositionEvent(ScrollToPositionEvent event) {
        scrollToPosition(event.getScrollLabel());
    }

    @Override
    public void destroy() {
        // Both disposables are released and then nulled, so a second destroy finds nulls and does
        // nothing.
        if (mUserTypeFlowDisposable != null && !mUserTypeFlowDisposable.isDisposed()) {
            mUserTypeFlowDisposable.dispose();
        }
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        mUserTypeFlowDisposable = null;
        mTrackFlowDisposable = null;
    }
}
