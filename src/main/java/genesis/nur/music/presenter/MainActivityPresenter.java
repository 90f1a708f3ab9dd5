/*
 * Presenter for the main screen: it drives MainActivityView, the media controller and a set of
 * interactors, and keeps the bottom-tab state, the periodic update checks and the trial reminders.
 * init() runs first. It checks for an app update and picks a starting tab while mConfigure is set,
 * so only tab state changes. It then starts a chain that loads global user info, local
 * subscriptions, favorites and services, and ends by asking the view to connect the media browser.
 * mediaBrowserConnected() subscribes to the queue and connection-mode flows, builds the fragment
 * for the chosen tab through the ASL switch methods, registers the connectivity receiver and
 * starts the updaters. After that, the view forwards intents, connectivity broadcasts, media
 * extras, sales results and logout to the public handle methods, and onStartHandler, onStopHandler
 * and destroy start, pause and release what was set up.
 */
package genesis.nur.music.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.appsee.Appsee;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.R;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaExtrasCallback;
import genesis.nur.music.dl.DLManager;
import genesis.nur.music.domain.GlobalInfoDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.SubscriptionDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.UpdateConfigDTO;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.MainBlocksInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.FetchMainBlocksEvent;
import genesis.nur.music.event.InitChooserEvent;
import genesis.nur.music.event.ScrollToPositionEvent;
import genesis.nur.music.event.UpdateTrialUIEvent;
import genesis.nur.music.model.HTMLViewerModel;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.notification.NurNotificationManager;
import genesis.nur.music.subscription.SubscriptionManager;
import genesis.nur.music.ui.fragment.SearchResultsFragment;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.SyncUpdater;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.UtilsConstants;
import genesis.nur.music.utils.ad.AdPage;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.MainActivityView;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * Implements SyncUpdater.Dispatcher so that mSyncUpdater calls onUpdate on each tick. Implements
 * MediaExtrasCallback so that mediaExtrasChanged receives bundles once mediaBrowserConnected has
 * added this presenter as a callback.
 */
public class MainActivityPresenter extends BasePresenter<MainActivityView> implements SyncUpdater.Dispatcher, MediaExtrasCallback {

    private static final String TAG = "MainActivityPresenter";

    /**
     * Initial delay and period for mSyncUpdater; counted in milliseconds, these are one minute and
     * thirty minutes.
     */
    private static final int UPDATE_INTERVAL_DELAY = 60000;
    private static final int UPDATE_INTERVAL_PERIOD = 1800000;
    /**
     * Period for mTrialUpdater, which starts with zero delay; counted in milliseconds, five
     * minutes.
     */
    private static final int UPDATE_TRIAL_UI_PERIOD = 300000;

    private Context mContext;
    private FirebaseRemoteConfig mRemoteConfig;
    private MediaController mMediaController;
    private AnalyticsManager mAnalyticsManager;
    private UserAuthenticator mUserAuthenticator;
    private DLManager mDlManager;
    private DownloadManager mDownloadManager;
    private SubscriptionManager mSubscriptionManager;
    private AdInteractor mAdInteractor;
    private PageContentInteractor mPageContentInteractor;
    private QueueInteractor mQueueInteractor;
    private UserInteractor mUserInteractor;
    private FavoriteInteractor mFavoriteInteractor;
    private TrackInteractor mTrackInteractor;
    private TrackMapper mTrackMapper;
    private AlbumInteractor mAlbumInteractor;
    private SelectionInteractor mSelectionInteractor;
    private MainBlocksInteractor mMainBlocksInteractor;
    private NurNotificationManager mNotificationManager;

    private SyncUpdater mSyncUpdater;
    private SyncUpdater mTrialUpdater;
    /**
     * Opened in mediaBrowserConnected. disposeFlowables ends them before each reconnect and in
     * destroy, so a reconnect does not leave two live listeners.
     */
    private Disposable mAudioQueueFlowDisposable;
    private Disposable mConnModeFlowDisposable;

    /**
     * Used only by the socket probes: the probe runs on the IO pool and its result is delivered on
     * the Android main thread, where the view is touched.
     */
    private final Scheduler mSubscribeScheduler;
    private final Scheduler mObserveScheduler;

    /**
     * Selected bottom tab. It is 0 before any switch, then 1 main, 2 search, 3 favorites or 4
     * profile, matching the cases in handleTabsSwitch.
     */
    private int mCurrentContent = 0;

    /**
     * True from init until the first mediaBrowserConnected. While set, the switchTo methods only
     * update tab state and skip creating fragments, and onStartHandler does nothing. The first
     * connection reads it to decide whether to start the music service.
     */
    private boolean mConfigure = false;
    /**
     * Records whether the connectivity receiver is registered, so it is registered once per
     * connection cycle and unregistered only when registered.
     */
    private boolean mRegistrated = false;

    public MainActivityPresenter(Context context, FirebaseRemoteConfig remoteConfig, MediaController mediaController,
                                 AnalyticsManager analyticsManager, UserAuthenticator userAuthenticator,
                                 DLManager dlManager, DownloadManager downloadManager, SubscriptionManager subscriptionManager,
                                 AdInteractor adInteractor, PageContentInteractor pageContentInteractor,
                                 QueueInteractor queueInteractor, UserInteractor userInteractor, FavoriteInteractor favoriteInteractor,
                                 TrackInteractor trackInteractor, TrackMapper trackMapper,
                                 AlbumInteractor albumInteractor, SelectionInteractor selectionInteractor,
                                 MainBlocksInteractor mainBlocksInteractor, NurNotificationManager notificationManager) {
        mContext = context;
        mRemoteConfig = remoteConfig;
        mMediaController = mediaController;
        mAnalyticsManager = analyticsManager;
        mUserAuthenticator = userAuthenticator;
        mDlManager = dlManager;
        mDownloadManager = downloadManager;
        mSubscriptionManager = subscriptionManager;
        mAdInteractor = adInteractor;
        mPageContentInteractor = pageContentInteractor;
        mQueueInteractor = queueInteractor;
        mUserInteractor = userInteractor;
        mFavoriteInteractor = favoriteInteractor;
        mTrackInteractor = trackInteractor;
        mTrackMapper = trackMapper;
        mAlbumInteractor = albumInteractor;
        mSelectionInteractor = selectionInteractor;
        mMainBlocksInteractor = mainBlocksInteractor;
        mNotificationManager = notificationManager;
        // The presenter itself is the dispatcher, so each tick runs onUpdate, which re-checks for
        // app updates and refreshes the main blocks.
        mSyncUpdater = new SyncUpdater(this, UPDATE_INTERVAL_DELAY, UPDATE_INTERVAL_PERIOD);
        // Polls trial state through onUpdateTrialUI. It is started only while a trial_7
        // subscription is active or expired less than three days ago, and it stops on
        // onStopHandler or when a subscription is bought.
        mTrialUpdater = new SyncUpdater(() -> {
            onUpdateTrialUI();
        }, 0, UPDATE_TRIAL_UI_PERIOD);
        mSubscribeScheduler = Schedulers.io();
        mObserveScheduler = AndroidSchedulers.mainThread();
    }

    /**
     * Entry point for the activity. Order matters: mConfigure is set before the tab switch, so the
     * chosen tab only updates tab state and the page stack, and the fragment is built later by
     * mediaBrowserConnected.
     */
    public void init() {
        Appsee.start();
        // The version string goes to the update check, whose answer may show a notice or close the
        // activity through handleCheckUpdates.
        mUserInteractor.checkUpdates("2.2.15",
                updateConfigDTO -> {
                    handleCheckUpdates(updateConfigDTO);
                },
                error -> {
                    Logger.e(TAG + " " + error.toString());
                });
        mConfigure = true;

        getView().initMediaSlider();
        getView().initBottomMenu();

        // Connection mode 2 opens on the favorites tab (3). Other modes open on main (1) and show
        // the import badge once, clearing the stored flag so it does not show on the next start.
        if (mUserInteractor.getConnectionMode() == 2) {
            handleTabsSwitch(3, null);
        } else {
            if (mUserInteractor.hasVkImport()) {
                mUserInteractor.putHasVkImport(false);
                getView().showVkImportBadge();
            }
            handleTabsSwitch(1, null);
        }

        // The progress stays visible until a switch method or the view stops it.
        getView().startProgress();

        // false marks a normal start, so the chain ends in initMediaBrowser rather than popping
        // sales screens.
        fetchAndCacheUserData(false);
    }

    /**
     * Handles the startup update check. A suggested update only shows a notice and leaves the app
     * running; errors in the check are only logged by init.
     */
    private void handleCheckUpdates(UpdateConfigDTO updateConfigDTO) {
        // Playback is stopped as the activity finishes, so audio does not continue past the
        // forced-update notice. At the start the media browser is not connected yet and has no
        // controls, so the notice comes first.
        if (updateConfigDTO.isForceUpdate()) {
            getView().showForceUpdate();
            getView().finishActivity();
            if (mMediaController.getAudioControls() != null) {
                mMediaController.getAudioControls().stop();
            }
        } else if (updateConfigDTO.isNeedUpdate()) {
            getView().showNeedUpdate();
        }
    }

    /**
     * Starts the user-data chain: fetchGlobalInfoByID, then onFetchAndCacheUserData, then
     * checkPremiumLocally, then onFetchActiveSubscriptions. fromSales is carried through every
     * step and decides the final screen action in initMediaService.
     */
    private void fetchAndCacheUserData(boolean fromSales) {
        // Copies the persisted user id into the cache first, since every later step reads it
        // through getUserId.
        mUserInteractor.cacheUserId(mUserInteractor.getUserIdPersistence());
        mUserInteractor.fetchGlobalInfoByID(mUserInteractor.getUserId(),
                globalInfoDTO -> {
                    onFetchAndCacheUserData(globalInfoDTO, fromSales);
                });
    }

    private void onFetchAndCacheUserData(GlobalInfoDTO globalInfoDTO, boolean fromSales) {
        // Caches the server's connection mode and LTE download flag, which
        // handleNetworkConnectivity, onFetchTracksWithErrorState and sendUserProperties read
        // later.
        mUserInteractor.cacheConnectionMode(globalInfoDTO.getConnectionMode());
        mUserInteractor.cacheLteDownload(globalInfoDTO.isLteDownload());
        // Marks onboarding as done on the server for users whose global info has none yet.
        if (!globalInfoDTO.hasOnBoarding()) {
            mUserInteractor.updateUserOnBoarding(true, mUserInteractor.getUserId());
        }
        checkPremiumLocally(fromSales, globalInfoDTO);
    }

    /**
     * Queries locally stored subscriptions that are active at the current UTC time in
     * milliseconds.
     */
    private void checkPremiumLocally(boolean fromSales, GlobalInfoDTO info) {
        //LOCALLY CHECK
        mUserInteractor.fetchLocalActiveSubscriptions(mUserInteractor.getUserId(),
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis(),
                subscriptionsList -> {
                    onFetchActiveSubscriptions(subscriptionsList, info, fromSales);
                });
    }

    private void onFetchActiveSubscriptions(List<SubscriptionDTO> subscriptionsList, GlobalInfoDTO info, boolean fromSales) {
        // A non-empty list caches premium as true. An empty list does not reset the flag here.
        if (!subscriptionsList.isEmpty()) {
            mUserInteractor.cacheIsPremium(true);
        } else {
            // With no active subscription, the sales screen opens automatically at most once per
            // day of year, and only for accounts older than 24 hours (86,400,000 ms). Example:
            // created 30 hours ago, last shown on day 40, today is day 41, so it is shown and 41
            // is stored, and a second start today skips it. DAY_OF_YEAR uses the device time zone,
            // while the account age uses UTC milliseconds.
            long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
            int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            if (day != mUserInteractor.getAutoSaleScreenDay() && timeInMillis - info.getCreatedTime() > 24 * 60 * 60 * 1000) {
                getView().showGoPremiumScreen("premiumAll");
                mUserInteractor.putAutoSaleScreenDay(day);
            }
        }

        // When remote likes must be fetched, which is set by handleLoginFromSalesSuccessEvent,
        // favorites load first and initServices runs after them. Otherwise services start at once.
        if (mUserInteractor.getFetchRemoteLikes()) {
            fetchUserFavorites(fromSales);
        } else {
            initServices(fromSales);
        }

        // Runs independently of the service start; errors in fetching the user type are ignored.
        mUserInteractor.fetchUserType(mUserInteractor.getUserId(),
                type -> {
                    onFetchUserType(type);
                },
                error -> {

                });

        // Trial handling. With no active subscription, the stored trial_7 record decides whether
        // reminders start. Exactly one active subscription that is trial_7 starts the trial
        // updater now and is logged as auto. Any other set is logged as user_activated, as is a
        // failed trial lookup.
        if (subscriptionsList.isEmpty()) {
            mUserInteractor.fetchLocalSubscription(mUserInteractor.getUserId(), "trial_7",
                    subscriptionDTO -> {
                        onFetchTrialSubscription(subscriptionDTO);
                    },
                    error -> {
                        mAnalyticsManager.logTrialMode("user_activated");
                    });
        } else if (subscriptionsList.size() == 1 && "trial_7".equals(subscriptionsList.get(0).getSubscriptionId())) {
            mTrialUpdater.startUpdates();
            mAnalyticsManager.logTrialMode("auto");
        } else {
            mAnalyticsManager.logTrialMode("user_activated");
        }
    }

    /**
     * Logs premium or free, taken from the cached premium flag, only for users whose type is not
     * anonymous.
     */
    private void onFetchUserType(String type) {
        if (!type.equals("anonymous")) {
            mAnalyticsManager.logStatus(mUserInteractor.isPremium() ? "premium" : "free");
        }
    }

    /**
     * Runs on each mTrialUpdater tick and reloads the trial_7 record. A failed lookup is ignored
     * for that tick.
     */
    private void onUpdateTrialUI() {
        mUserInteractor.fetchLocalSubscription(mUserInteractor.getUserId(), "trial_7",
                subscriptionDTO -> {
                    triggerTrialUI(subscriptionDTO);
                },
                error -> {

                });
    }

    private void triggerTrialUI(SubscriptionDTO subscriptionDTO) {
        long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        // getTimeExpire is multiplied by 1000, so it is read as seconds and compared with UTC
        // milliseconds.
        long timeExpire = subscriptionDTO.getTimeExpire() * 1000L;
        // the trial UI stays active up to three days after the seven-day trial expires
        if (timeInMillis < timeExpire + 3 * 24 * 60 * 60 * 1000) {
            // The trial day counts from the start, taken as seven days before expiry, plus one.
            // Example: 2.5 days after the start there are 2 whole days, so day 3; the first day
            // gives 1, and the three days after expiry give 8 to 10. Products such as 7 * 24 * 60
            // * 60 * 1000 = 604,800,000 still fit in an int.
            int day = (int) ((timeInMillis - (timeExpire - 7 * 24 * 60 * 60 * 1000)) / (24 * 60 * 60 * 1000)) + 1;
            // Subscribers refresh their trial state on every tick inside the window, including day
            // 1.
            EventBus.getDefault().post(new UpdateTrialUIEvent());
            // No popup on day 1. On later days the popup is skipped when the server's disabled day
            // equals the current trial day.
            if (day != 1) {
                mUserInteractor.fetchUserTrialPopupDisabledDay(mUserInteractor.getUserId(),
                        disabledDay -> {
                            showTrialPopup(disabledDay, day);
                        },
                        error -> {
                            Logger.e(TAG + " fetchTrialPopupDisabledDay " + error.toString());
                        });
            }
        }
    }

    private void showTrialPopup(int disabledDay, int day) {
        if (day != disabledDay) {
            getView().showTrialPopup();
        }
    }

    /**
     * Loads favorites from the server. The list itself is not used here; only success or failure
     * decides the next step.
     */
    private void fetchUserFavorites(boolean fromSales) {
        mFavoriteInteractor.fetchUserFavoritesRemote(favoriteDTOList -> {
                    handleFetchRemoteFavoritesSuccess(fromSales);
                },
                throwable -> {
                    handleFetchRemoteFavoritesError(throwable, fromSales);
                });
    }

    /**
     * The flag is cleared before continuing, so later starts skip the remote fetch, and the normal
     * service start follows.
     */
    private void handleFetchRemoteFavoritesSuccess(boolean fromSales) {
        mUserInteractor.putFetchRemoteLikes(false);
        initServices(fromSales);
    }

    /**
     * Premium users start the download manager first and continue in its callback, so the media
     * step waits for it. Free users go straight on.
     */
    private void initServices(boolean fromSales) {
        if (mUserInteractor.isPremium()) {
            mDownloadManager.start(() -> {
                initMediaService(fromSales);
            });
        } else {
            initMediaService(fromSales);
        }
    }

    /**
     * With fromSales, the user returns from a sales flow: one screen is popped, plus a second when
     * the user is now premium. Otherwise the view connects the media browser, which leads to
     * mediaBrowserConnected.
     */
    private void initMediaService(boolean fromSales) {
        if (fromSales) {
            getView().popFromStack();
            if (mUserInteractor.isPremium()) {
                getView().popFromStack();
            }
        } else {
            getView().initMediaBrowser();
        }
    }

    /**
     * Runs each time the media browser connects, including reconnects, so it first tears down the
     * listeners left from the previous connection.
     */
    public void mediaBrowserConnected() {
        // Captured before clearing, so only the first connection after init starts the music
        // service.
        boolean needDoJobServiceStuff = mConfigure;
        mConfigure = false;
        disposeFlowables();
        mMediaController.register();
        // Removing before adding keeps a single registration of this callback across reconnects.
        mMediaController.removeMediaExtrasCallbacks(this);
        mMediaController.addMediaExtrasCallbacks(this);
        // Sends the user properties to the media service now, and again on every connection-mode
        // change from the flow below.
        sendUserProperties(mUserInteractor.getUserId(), mUserInteractor.getConnectionMode());
        mConnModeFlowDisposable = mUserInteractor.getConnectionModeFlow(
                updatesFlag -> {
                    sendUserProperties((int) updatesFlag);
                });
        // Every queue emission goes to handleEmptyQueueEvent, which acts only on an empty queue.
        mAudioQueueFlowDisposable = mQueueInteractor.fetchAudioQueueFlow(audioQueue -> {
            handleEmptyQueueEvent(audioQueue);
        });
        initMediaPanel();
        initRestartDownloadSnack();
        // mCurrentContent is reset to 0 so that handleTabsSwitchASL does not return early for the
        // tab chosen in init, and builds its fragment. The profile tab (4) reopens scrolled to
        // top. If no tab was ever chosen, prevContent is 0 and nothing is built.
        int prevContent = mCurrentContent;
        mCurrentContent = 0;
        if (prevContent == 4) {
            handleTabsSwitchASL(prevContent, "top");
        } else {
            handleTabsSwitchASL(prevContent, null);
        }
        // A pending shared link is opened once the media browser is connected.
        checkPromoContent();
        // The receiver is registered only once until unregisterConnReceiverHandler clears the
        // flag.
        if (!mRegistrated) {
            mRegistrated = true;
            getView().registerConnectivityReceiver();
        }
        mSyncUpdater.startUpdates();
        mSubscriptionManager.startUpdater();
        if (needDoJobServiceStuff) {
            getView().startMusicService();
        }
    }

    private void sendUserProperties(int connectionMode) {
        sendUserProperties(null, connectionMode);
    }

    /**
     * The userId argument only decides whether the userId key is added. Both values in the bundle
     * are read from mUserInteractor at call time.
     */
    private void sendUserProperties(String userId, int connectionMode) {
        Bundle userBundle = new Bundle();
        if (userId != null) {
            userBundle.putString("userId", mUserInteractor.getUserId());
        }
        userBundle.putInt("connectionMode", mUserInteractor.getConnectionMode());
        mMediaController.sendCommand("sendUserProperties", userBundle, null);
    }

    /**
     * Handles the actions of reminder intents. Nothing happens without an intent, an action or
     * audio controls. Every known action opens the full-screen player, and the first three also
     * play, skip to previous or skip to next. Unknown actions are ignored.
     */
    private void checkRemindIntent(Intent intent) {
        if (intent == null || intent.getAction() == null || mMediaController.getAudioControls() == null) {
            return;
        }
        switch (intent.getAction()) {
            case "genesis.nur.music.worker.play":
                getView().addFullScreenPlayer();
                mMediaController.getAudioControls().play();
                break;
            case "genesis.nur.music.worker.prev":
                getView().addFullScreenPlayer();
                mMediaController.getAudioControls().skipToPrevious();
                break;
            case "genesis.nur.music.worker.next":
                getView().addFullScreenPlayer();
                mMediaController.getAudioControls().skipToNext();
                break;
            case "genesis.nur.music.worker.open.fsp":
                getView().addFullScreenPlayer();
                break;
        }
    }

    /**
     * A 401 gets one token refresh, after which the whole favorites fetch is retried. A failed
     * refresh, or any other error, signs the user out through reLogin.
     */
    private void handleFetchRemoteFavoritesError(Throwable throwable, boolean fromSales) {
        Logger.e(TAG + " " + throwable.toString());
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(accessToken -> {
                        fetchUserFavorites(fromSales);
                    },
                    error -> {
                        reLogin(error);
                    });
        } else {
            reLogin(throwable);
        }
    }

    /**
     * Shows a network error for IO failures and a generic error otherwise, wipes local user data
     * and returns to the welcome screen. Unlike handleLogout, it sends no logout command to the
     * media controller.
     */
    private void reLogin(Throwable throwable) {
        if (throwable instanceof IOException) {
            getView().showNetworkConnectionError();
        } else {
            getView().showUnknownError();
        }
        clearUser();
        getView().startWelcomeScreen();
        getView().finishActivity();
        mAnalyticsManager.postLogoutEvent("fav_sync");
    }

    /**
     * Resets the connection mode to 0 and turns off LTE download for the current user, then wipes
     * caches, preferences, both stored queues and favorites. handleLoginFromSalesSuccessEvent
     * reads the user id before calling this and stores it again afterwards.
     */
    private void clearUser() {
        mUserInteractor.saveConnectionMode(0, mUserInteractor.getUserId());
        mUserInteractor.saveLteDownload(false, mUserInteractor.getUserId());
        mUserInteractor.cleanCache();
        mUserInteractor.cleanPreferences();
        mQueueInteractor.deletePersistenceQueue();
        mQueueInteractor.deletePersistenceShuffledQueue();
        mFavoriteInteractor.deleteFavorites();
    }

    /**
     * Restores playback after a connection. The service is told to restore only when both the
     * stored queue and its shuffled copy are non-empty.
     */
    private void initMediaPanel() {
        mQueueInteractor.fetchAudioQueue(audioQueue -> {
            onFetchAudioQueue(audioQueue);
        });
    }

    private void onFetchAudioQueue(List<TrackDTO> audioQueue) {
        if (!audioQueue.isEmpty()) {
            mQueueInteractor.fetchShuffledAudioQueue(shuffledAudioQueue -> {
                onFetchShuffledAudioQueue(shuffledAudioQueue);
            });
        }
    }

    private void onFetchShuffledAudioQueue(List<TrackDTO> shuffledAudioQueue) {
        if (!shuffledAudioQueue.isEmpty()) {
            mMediaController.sendCommand("restoreQueue", null, null);
        }
    }

    /**
     * Rewrites tracks, then selections, then albums for the user with the state pair {0, 2}. Each
     * step runs in the previous one's callback, and the download tracks are counted only after all
     * three finish.
     */
    private void initRestartDownloadSnack() {
        String userId = mUserInteractor.getUserId();
        int[] stateToUpdate = new int[2];
        stateToUpdate[0] = 0;
        stateToUpdate[1] = 2;
        mTrackInteractor.updateTracksState(userId, -1, stateToUpdate, () -> {
            mSelectionInteractor.updateSelectionsState(userId, "selection", -1, stateToUpdate, () -> {
                mAlbumInteractor.updateAlbumsState(userId, "album", -1, stateToUpdate, () -> {
                    onUpdateWithErrorState();
                });
            });
        });

    }

    private void onUpdateWithErrorState() {
        mTrackInteractor.fetchDownloadTracks(-1, mUserInteractor.getUserId(), tracks -> {
            onFetchTracksWithErrorState(tracks.size());
        });
    }

    /**
     * The restart-downloads snack appears only when at least one such track exists, the user is
     * premium, the connection mode is not 2, there is network info and the connection is not
     * restricted for this mode and LTE setting.
     */
    private void onFetchTracksWithErrorState(int size) {
        if (size != 0) {
            int connectionMode = mUserInteractor.getConnectionMode();
            boolean lteDownload = mUserInteractor.getLteDownload();
            if (mUserInteractor.isPremium()
                    && connectionMode != 2
                    && Utils.getNetworkInfo(mContext) != null
                    && !Utils.isConnectionRestricted(mContext, connectionMode, lteDownload)) {
                getView().showRestartDownloadsSnack();
            }
        }
    }

    /**
     * Tab click handler. Clicking the current tab clears its screen stack when scrollTo is null or
     * "top" (search passes the SearchResultsFragment name); any other label is posted as a
     * ScrollToPositionEvent. Another tab clears the page stack, switches, and logs analytics for
     * search and profile. Example: on main, handleTabsSwitch(4, "top") opens profile and sets
     * mCurrentContent to 4.
     */
    public void handleTabsSwitch(int clickedItemPos, String scrollTo) {
        if (clickedItemPos == mCurrentContent) {
            if (scrollTo == null || scrollTo.equals("top")) {
                if (clickedItemPos == 2) {
                    getView().cleanScreenStack(SearchResultsFragment.class.getSimpleName());
                } else {
                    getView().cleanScreenStack();
                }
            } else {
                ScrollToPositionEvent e = new ScrollToPositionEvent();
                e.setScrollLabel(scrollTo);
                EventBus.getDefault().post(e);
            }
            return;
        }

        // An unknown position still clears the page stack and is stored as the current tab without
        // any switch.
        mPageContentInteractor.cleanCurrentStack();

        switch (clickedItemPos) {
            case 1:
                switchToMain();
                break;
            case 2:
                switchToSearch();
                mAnalyticsManager.postSearchScreenOpenEvent();
                break;
            case 3:
                switchToFavorites();
                break;
            case 4:
                switchToProfile(scrollTo);
                mAnalyticsManager.postProfileScreenOpenEvent();
                break;
        }

        mCurrentContent = clickedItemPos;
    }

    /**
     * Called only from mediaBrowserConnected. It skips the same-tab handling and always builds the
     * fragment through the ASL view methods, which init skipped while mConfigure was set.
     */
    private void handleTabsSwitchASL(int clickedItemPos, String scrollTo) {
        if (clickedItemPos == mCurrentContent) {
            return;
        }

        mPageContentInteractor.cleanCurrentStack();

        switch (clickedItemPos) {
            case 1:
                switchToMainASL();
                break;
            case 2:
                switchToSearchASL();
                mAnalyticsManager.postSearchScreenOpenEvent();
                break;
            case 3:
                switchToFavoritesASL();
                break;
            case 4:
                switchToProfileASL(scrollTo);
                mAnalyticsManager.postProfileScreenOpenEvent();
                break;
        }

        mCurrentContent = clickedItemPos;
    }

    /**
     * While mConfigure is set, only tab states and the page stack change; switchToMainASL creates
     * the fragment later.
     */
    private void switchToMain() {
        if (!mConfigure) {
            getView().setMainContentFragment();
        }
        getView().setMainContentTabEnabled();
        getView().setSearchTabDisabled();
        getView().setFavoritesTabDisabled();
        getView().setProfileTabDisabled();
        // Pushes the page into the page-content stack, whose current page is reported with
        // analytics events such as the track play and sale screen events.
        mPageContentInteractor.addNewPage(EventsContext.MAIN.toString());
    }

    private void switchToMainASL() {
        getView().setMainContentFragmentASL();
        getView().setMainContentTabEnabled();
        getView().setSearchTabDisabled();
        getView().setFavoritesTabDisabled();
        getView().setProfileTabDisabled();
        mPageContentInteractor.addNewPage(EventsContext.MAIN.toString());
    }

    /**
     * The progress started in init is stopped only when the fragment is actually created here.
     * Otherwise switchToSearchASL stops it later.
     */
    private void switchToSearch() {
        if (!mConfigure) {
            getView().stopProgress();
            getView().setSearchFragment();
        }
        getView().setMainContentTabDisabled();
        getView().setSearchTabEnabled();
        getView().setFavoritesTabDisabled();
        getView().setProfileTabDisabled();
        mPageContentInteractor.addNewPage(EventsContext.SEARCH.toString());
    }

    private void switchToSearchASL() {
        getView().stopProgress();
        getView().setSearchFragmentASL();
        getView().setMainContentTabDisabled();
        getView().setSearchTabEnabled();
        getView().setFavoritesTabDisabled();
        getView().setProfileTabDisabled();
        mPageContentInteractor.addNewPage(EventsContext.SEARCH.toString());
    }

    /**
     * Creating the favorites fragment also hides the import badge that init may have shown.
     */
    private void switchToFavorites() {
        if (!mConfigure) {
            getView().stopProgress();
            getView().setMyMusicFragment();
            getView().hideVkImportBadge();
        }
        getView().setMainContentTabDisabled();
        getView().setSearchTabDisabled();
        getView().setFavoritesTabEnabled();
        getView().setProfileTabDisabled();
        mPageContentInteractor.addNewPage(EventsContext.MY_MUSIC.toString());
    }

    private void switchToFavoritesASL() {
        getView().stopProgress();
        getView().setFavoritesFragmentASL();
        getView().setMainContentTabDisabled();
        getView().setSearchTabDisabled();
        getView().setFavoritesTabEnabled();
        getView().setProfileTabDisabled();
        mPageContentInteractor.addNewPage(EventsContext.MY_MUSIC.toString());
    }

    /**
     * scrollTo goes to the profile fragment, and is null except when the caller passes a label.
     */
    private void switchToProfile(String scrollTo) {
        if (!mConfigure) {
            getView().stopProgress();
            getView().setProfileFragment(scrollTo);
        }
        getView().setMainContentTabDisabled();
        getView().setSearchTabDisabled();
        getView().setFavoritesTabDisabled();
        getView().setProfileTabEnabled();
        mPageContentInteractor.addNewPage(EventsContext.PROFILE.toString());
    }

    private void switchToProfileASL(String scrollTo) {
        getView().stopProgress();
        getView().setProfileFragmentASL(scrollTo);
        getView().setMainContentTabDisabled();
        getView().setSearchTabDisabled();
        getView().setFavoritesTabDisabled();
        getView().setProfileTabEnabled();
        mPageContentInteractor.addNewPage(EventsContext.PROFILE.toString());
    }

    public void handleMainContentClick() {
        handleTabsSwitch(1, null);
        mAnalyticsManager.postMainScreenOpenEvent("inapp");
    }

    /**
     * Loads the main blocks. Free users with ads_enabled in remote config fetch the HOME ad places
     * first, and a failed ad fetch still loads the blocks. The ad-places result itself is not used
     * here.
     */
    public void fetchMainBlocks() {
        if (!mUserInteractor.isPremium()
                && mRemoteConfig.getBoolean("ads_enabled")) {
            mAdInteractor.fetchAdPagePlaces(AdPage.HOME.toString(),
                    adPagePlaces -> {
                        mMainBlocksInteractor.fetchMainBlocks(
                                mainBlockDTOList -> {
                                    fetchMainBlocksSuccess();
                                },
                                throwable -> {
                                    fetchMainBlocksError(throwable);
                                });
                    },
                    throwable -> {
                        mMainBlocksInteractor.fetchMainBlocks(
                                mainBlockDTOList -> {
                                    fetchMainBlocksSuccess();
                                },
                                throwable2 -> {
                                    fetchMainBlocksError(throwable2);
                                });
                    });
        } else {
            mMainBlocksInteractor.fetchMainBlocks(
                    mainBlockDTOList -> {
                        fetchMainBlocksSuccess();
                    },
                    throwable -> {
                        fetchMainBlocksError(throwable);
                    });
        }
    }

    /**
     * Tells subscribers that the load succeeded, then opens the sales screen once for a free user
     * whose open-sales flag is cached, clearing the flag first.
     */
    private void fetchMainBlocksSuccess() {
        FetchMainBlocksEvent fetchMainBlocksEvent = new FetchMainBlocksEvent();
        fetchMainBlocksEvent.setSuccess(true);
        EventBus.getDefault().post(fetchMainBlocksEvent);
        if (!mUserInteractor.isPremium() && mUserInteractor.isOpenSalesScreen()) {
            mUserInteractor.cacheOpenSalesScreen(false);
            getView().showGoPremiumScreen("premiumAll");
            mAnalyticsManager.postSaleScreenOpenEvent("all", mPageContentInteractor.getCurrentPage(), "onboarding");
        }
    }

    /**
     * A 401 posts no event: the token is refreshed and fetchMainBlocks runs again, and a failed
     * refresh logs out. Restricted-network types 1 and 2 map to their labels, and any other type
     * posts an event with no label. Other IO errors are reported as connectivity, and everything
     * else as unknown.
     */
    private void fetchMainBlocksError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
        FetchMainBlocksEvent fetchMainBlocksEvent = new FetchMainBlocksEvent();
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(
                    accessToken -> {
                        fetchMainBlocks();
                    },
                    error -> {
                        handleLogout("token_expired");
                    });
        } else if (throwable instanceof NetworkRestrictedException) {
            int type = ((NetworkRestrictedException) throwable).getType();
            if (type == 1) {
                fetchMainBlocksEvent.setErrorType("restrictedWifiConnectivity");
            } else if (type == 2) {
                fetchMainBlocksEvent.setErrorType("restrictedOfflineConnectivity");
            }
            EventBus.getDefault().post(fetchMainBlocksEvent);
        } else if (throwable instanceof IOException) {
            fetchMainBlocksEvent.setErrorType("connectivity");
            EventBus.getDefault().post(fetchMainBlocksEvent);
        } else {
            fetchMainBlocksEvent.setErrorType("unknown");
            EventBus.getDefault().post(fetchMainBlocksEvent);
        }
    }

    /**
     * Called by mSyncUpdater on each tick.
     */
    @Override
    public void onUpdate() {
        checkAppUpdated();
    }

    /**
     * Periodic form of the startup update check; it also refreshes the main blocks when no update
     * is due.
     */
    private void checkAppUpdated() {
        mUserInteractor.checkUpdates("2.2.15",
                updateConfigDTO -> {
                    handleCheckUpdatesSuccess(updateConfigDTO);
                },
                throwable -> {
                    handleCheckUpdatesError(throwable);
                });
    }

    /**
     * A forced update stops playback, shows the notice and closes the activity, and a suggested
     * update only shows the notice. Otherwise the main blocks are refreshed with the same ad-first
     * rule as fetchMainBlocks, but the results are only logged and no events are posted.
     */
    private void handleCheckUpdatesSuccess(UpdateConfigDTO updateConfigDTO) {
        if (updateConfigDTO.isForceUpdate()) {
            mMediaController.getAudioControls().stop();
            getView().showForceUpdate();
            getView().finishActivity();
        } else if (updateConfigDTO.isNeedUpdate()) {
            getView().showNeedUpdate();
        } else if (!mUserInteractor.isPremium()
                && mRemoteConfig.getBoolean("ads_enabled")) {
            mAdInteractor.fetchAdPagePlaces(AdPage.HOME.toString(),
                    adPagePlaces -> {
                        mMainBlocksInteractor.fetchMainBlocks(
                                mainBlockDTOList -> {
                                    updateMainScreenSuccess();
                                },
                                throwable -> {
                                    updateMainScreenError(throwable);
                                });
                    },
                    throwable -> {
                        mMainBlocksInteractor.fetchMainBlocks(
                                mainBlockDTOList -> {
                                    updateMainScreenSuccess();
                                },
                                throwable2 -> {
                                    updateMainScreenError(throwable2);
                                });
                    });
        } else {
            mMainBlocksInteractor.fetchMainBlocks(
                    mainBlockDTOList -> {
                        updateMainScreenSuccess();
                    },
                    throwable -> {
                        updateMainScreenError(throwable);
                    });
        }
    }

    /**
     * A failed update check is logged, and the main blocks are still refreshed.
     */
    private void handleCheckUpdatesError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
        if (!mUserInteractor.isPremium()
                && mRemoteConfig.getBoolean("ads_enabled")) {
            mAdInteractor.fetchAdPagePlaces(AdPage.HOME.toString(),
                    adPagePlaces -> {
                        mMainBlocksInteractor.fetchMainBlocks(
                                mainBlockDTOList -> {
                                    updateMainScreenSuccess();
                                },
                                throwable2 -> {
                                    updateMainScreenError(throwable2);
                                });
                    },
                    adError -> {
                        mMainBlocksInteractor.fetchMainBlocks(
                                mainBlockDTOList -> {
                                    updateMainScreenSuccess();
                                },
                                throwable2 -> {
                                    updateMainScreenError(throwable2);
                                });
                    });
        } else {
            mMainBlocksInteractor.fetchMainBlocks(
                    mainBlockDTOList -> {
                        updateMainScreenSuccess();
                    },
                    throwable2 -> {
                        updateMainScreenError(throwable2);
                    });
        }
    }

    private void updateMainScreenSuccess() {
        Logger.d(TAG + " onUpdate main blocks");
    }

    private void updateMainScreenError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
    }

    /**
     * The power-mode wizard check runs for every new intent. Promo links and reminder actions are
     * checked only when the intent carries extras.
     */
    public void handleNewIntent(Intent intent, boolean extras) {
        checkPowerModeWizard();
        if (extras) {
            checkPromoContent();
            checkRemindIntent(intent);
        }
    }

    /**
     * One-shot: the cached flag is cleared, so the wizard page opens once per request. The page's
     * %phone_model% placeholder is mapped to the device manufacturer and model.
     */
    private void checkPowerModeWizard() {
        if (mUserInteractor.isOpenPowerModeWizard()) {
            getView().collapseFullscreenPlayer();
            getView().hideGoPremiumScreen();
            mUserInteractor.cacheOpenPowerModeWizard(false);
            HTMLViewerModel model = new HTMLViewerModel();
            model.setUrl("power_mode_wizard.html");
            Map<String, String> params = new HashMap<>();
            params.put("%phone_model%", Build.MANUFACTURER + " " + Build.MODEL);
            model.setUrlParameters(params);
            getView().addPowerModeWizardPage(model);
            mAnalyticsManager.postPlaybackIssueScreenOpenEvent();
        }
    }

    /**
     * Opens a pending shared link by its type. The handlers read getPromoData, so the data is
     * cleared only after them. Unknown types are also cleared and logged.
     */
    private void checkPromoContent() {
        if (mUserInteractor.getPromoData() == null) {
            return;
        }
        String promoType = mUserInteractor.getPromoData().getType();
        if ("album".equals(promoType)) {
            handlePromoAlbum();
        } else if ("selection".equals(promoType)) {
            handlePromoSelection();
        } else if ("artist".equals(promoType)) {
            handlePromoArtist();
        } else if ("track".equals(promoType)) {
            handlePromoTrack();
        }
        mUserInteractor.cachePromoData(null);
        mAnalyticsManager.postShareLinkOpenEvent(promoType);
    }

    private void handlePromoAlbum() {
        getView().collapseFullscreenPlayer();
        getView().addAlbumPage(mUserInteractor.getPromoData().getId());
    }

    private void handlePromoSelection() {
        getView().collapseFullscreenPlayer();
        getView().addSelectionPage(mUserInteractor.getPromoData().getId());
    }

    private void handlePromoArtist() {
        getView().collapseFullscreenPlayer();
        getView().addArtistPage(mUserInteractor.getPromoData().getId());
    }

    /**
     * With an album, selection or artist parent, that page opens with the track id. Without a
     * known parent, the main tab is selected and the track is fetched and played on its own.
     */
    private void handlePromoTrack() {
        String parentType = mUserInteractor.getPromoData().getParentType();
        if ("album".equals(parentType)) {
            handlePromoAlbumTrack();
        } else if ("selection".equals(parentType)) {
            handlePromoSelectionTrack();
        } else if ("artist".equals(parentType)) {
            handlePromoArtistTrack();
        } else {
            handleTabsSwitch(1, null);
            // The id is captured here because checkPromoContent clears the promo data before the
            // fetch returns.
            String trackId = mUserInteractor.getPromoData().getId();
            mTrackInteractor.fetchTracksById(trackId,
                    trackDTOList -> {
                        handleOnTrackFetched(trackDTOList);
                    },
                    throwable -> {
                        handleOnTrackFetchedError(throwable, trackId);
                    });
        }
    }

    /**
     * Plays the fetched tracks as a new queue from position 0. configureNewQueue is sent only
     * after saveAudioQueue completes, so the service reads the saved queue, while the full-screen
     * player opens right away. An empty list does nothing.
     */
    private void handleOnTrackFetched(List<TrackDTO> trackDTOList) {
        if (!trackDTOList.isEmpty()) {
            mQueueInteractor.cachePlayingItem(new PlayingItemDTO());
            Bundle configureQueueExtras = new Bundle();
            configureQueueExtras.putInt("positionToPlay", 0);
            mQueueInteractor.saveAudioQueue(trackDTOList,
                    () -> {
                        mMediaController.sendCommand("configureNewQueue", configureQueueExtras, null);
                    });
            getView().addFullScreenPlayer();
        }
    }

    /**
     * Only a 401 is handled: the token is refreshed and the same id is fetched again, with
     * failures coming back to this handler, and a failed refresh logs out. Other errors are only
     * logged.
     */
    private void handleOnTrackFetchedError(Throwable throwable, String trackId) {
        Logger.e(TAG + " " + throwable.toString());
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(accessToken -> {
                        mTrackInteractor.fetchTracksById(trackId,
                                trackDTOList -> {
                                    handleOnTrackFetched(trackDTOList);
                                },
                                throwable2 -> {
                                    handleOnTrackFetchedError(throwable2, trackId);
                                });
                    },
                    error -> {
                        handleLogout("token_expired");
                    });
        }
    }

    private void handlePromoAlbumTrack() {
        getView().collapseFullscreenPlayer();
        getView().addAlbumPage(mUserInteractor.getPromoData().getParentId(),
                mUserInteractor.getPromoData().getId());
    }

    private void handlePromoSelectionTrack() {
        getView().collapseFullscreenPlayer();
        getView().addSelectionPage(mUserInteractor.getPromoData().getParentId(),
                mUserInteractor.getPromoData().getId());
    }

    private void handlePromoArtistTrack() {
        getView().collapseFullscreenPlayer();
        getView().addArtistPage(mUserInteractor.getPromoData().getParentId(),
                mUserInteractor.getPromoData().getId());
    }

    /**
     * Full logout: tells the media service to log out, wipes local data, opens the welcome screen,
     * closes this activity and logs the reason.
     */
    public void handleLogout(String from) {
        mMediaController.sendCommand("logout", null, null);
        clearUser();
        getView().startWelcomeScreen();
        getView().finishActivity();
        mAnalyticsManager.postLogoutEvent(from);
    }

    /**
     * Runs on each emission of the queue flow subscribed in mediaBrowserConnected; only an empty
     * queue triggers any work.
     */
    private void handleEmptyQueueEvent(List<TrackDTO> audioQueue) {
        if (audioQueue.isEmpty()) {
            getView().collapseFullscreenPlayer();
            // The panel is removed 500 ms after the collapse starts. Handler() binds to the
            // calling thread's looper.
            new Handler().postDelayed(() -> {
                getView().removeMediaPanel();
            }, 500);
            // Clears the cached playing item and the service's metadata, so no stale track stays
            // on screen.
            mQueueInteractor.cachePlayingItem(new PlayingItemDTO());
            mMediaController.sendCommand("clearMetadata", null, null);
        }
    }

    public void handleENOSPCEvent() {
        getView().showENOSPCPopUp();
    }

    public void handleRestoreDownloadsEvent() {
        getView().showRestartDownloadsSnack();
    }

    public void handleConnectionRestrictedSnackEvent(boolean shouldStop) {
        getView().showConnectionRestrictedSnack(shouldStop);
    }

    public void handleConnectionRestrictedPopUpEvent(int type) {
        getView().showConnectionRestrictedPopUp(type);
    }

    /**
     * Only premium users react to connectivity broadcasts.
     */
    @SuppressLint("CheckResult")
    public void handleNetworkConnectivity(Intent intent) {
        if (!mUserInteractor.isPremium()) {
            return;
        }

        // On a Wi-Fi state change, losing Wi-Fi while audio is active in connection mode 1 checks
        // the current track, whose id is the media id up to the first underscore. Regaining Wi-Fi
        // syncs favorites in mode 1 and removes the snack in any mode.
        if ("android.net.wifi.STATE_CHANGE".equals(intent.getAction())) {
            NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
            int connectionMode = mUserInteractor.getConnectionMode();
            if (!networkInfo.isConnected()
                    && Utils.checkActiveState(mMediaController.getAudioState().getState())
                    && connectionMode == 1) {
                mTrackInteractor.fetchTrack(
                        mMediaController.getMediaMetadata().getString("android.media.metadata.MEDIA_ID").split("_")[0],
                        mUserInteractor.getUserId(),
                        trackDTO -> {
                            onFetchDownloadTrack(trackDTO);
                        },
                        throwable -> {
                            onFetchDownloadTrackError(throwable);
                        });
            } else if (networkInfo.isConnected()) {
                if (connectionMode == 1) {
                    syncFavoritesIfHasConnection();
                }
                getView().removeSnack();
            }
        } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            // Stores the network type from the broadcast, or -1 when it is absent. In connection
            // mode 0, a socket probe runs off the main thread and reports back on it.
            mUserInteractor.setCurrentConnectivityType(intent.getIntExtra("networkType", -1));
            if (mUserInteractor.getConnectionMode() == 0) {
                Single.fromCallable(() -> checkInternetConnection())
                        .subscribeOn(mSubscribeScheduler)
                        .observeOn(mObserveScheduler)
                        .subscribe(
                                success -> {
                                    onCheckInternetConnectionSuccess(success);
                                },
                                throwable -> {
                                    onCheckInternetConnectionError(throwable);
                                });
            }
        }
    }

    /**
     * Playback continues only when the track state is 3. Any other state stops it and shows the
     * restricted-connection snack with shouldStop false.
     */
    private void onFetchDownloadTrack(TrackDTO trackDTO) {
        if (trackDTO.getState() != 3) {
            mMediaController.getAudioControls().stop();
            getView().showConnectionRestrictedSnack(false);
        }
    }

    /**
     * If the track cannot be loaded, playback is stopped and the same snack is shown.
     */
    private void onFetchDownloadTrackError(Throwable throwable) {
        mMediaController.getAudioControls().stop();
        getView().showConnectionRestrictedSnack(false);
    }

    /**
     * Probes connectivity first and syncs only after the probe succeeds. A failed probe is ignored
     * here, unlike in onCheckInternetConnectionError.
     */
    @SuppressLint("CheckResult")
    public void syncFavoritesIfHasConnection() {
        Single.fromCallable(() -> checkInternetConnection())
                .subscribeOn(mSubscribeScheduler)
                .observeOn(mObserveScheduler)
                .subscribe(success -> {
                            syncFavorites();
                        },
                        throwable -> {

                        });
    }

    // probes connectivity by opening a TCP connection to a public DNS server
    private boolean checkInternetConnection() throws IOException {
        // Returns true or throws, so the success handlers only ever see true.
        Socket sock = new Socket();
        // The host and port can be overridden with the nur.probe.host and nur.probe.port system
        // properties.
        SocketAddress socketAddress = new InetSocketAddress(System.getProperty("nur.probe.host", "8.8.8.8"),
                Integer.getInteger("nur.probe.port", 53));

        try {
            // Waits at most 1500 ms. A timeout or refusal throws IOException, and the finally
            // block still closes the socket.
            sock.connect(socketAddress, 1500);
        } finally {
            sock.close();
        }
        return true;
    }

    /**
     * The probe reached the host, so the snack is removed and local favorite changes are pushed.
     */
    private void onCheckInternetConnectionSuccess(boolean success) {
        getView().removeSnack();
        syncFavorites();
    }

    /**
     * Pushes local favorite changes for tracks, albums and selections. For each type, ids from
     * fetchFavoritesIds(false, false) are posted as likes and then marked with updateRemote(true,
     * false), and ids from fetchFavoritesIds(true, false) are posted as dislikes and then removed
     * with deleteFavorites(false, true). The six chains do not depend on each other, and request
     * errors are ignored.
     */
    private void syncFavorites() {
        mFavoriteInteractor.fetchFavoritesIds(false, false, "track",
                initIds -> {
                    mFavoriteInteractor.postLike("track", initIds,
                            likeDTO -> {
                                mFavoriteInteractor.updateRemote(true, false, "track");
                            },
                            error -> {
                                //nothing to do
                            });
                });
        mFavoriteInteractor.fetchFavoritesIds(true, false, "track",
                initIds -> {
                    mFavoriteInteractor.postDislike("track", initIds,
                            likeDTO -> {
                                mFavoriteInteractor.deleteFavorites(false, true, "track");
                            },
                            error -> {
                                //nothing to do
                            });
                });
        mFavoriteInteractor.fetchFavoritesIds(false, false, "album",
                initIds -> {
                    mFavoriteInteractor.postLike("album", initIds,
                            likeDTO -> {
                                mFavoriteInteractor.updateRemote(true, false, "album");
                            },
                            error -> {
                                //nothing to do
                            });
                });
        mFavoriteInteractor.fetchFavoritesIds(true, false, "album",
                initIds -> {
                    mFavoriteInteractor.postDislike("album", initIds,
                            likeDTO -> {
                                mFavoriteInteractor.deleteFavorites(false, true, "album");
                            },
                            error -> {
                                //nothing to do
                            });
                });
        mFavoriteInteractor.fetchFavoritesIds(false, false, "selection",
                initIds -> {
                    mFavoriteInteractor.postLike("selection", initIds,
                            likeDTO -> {
                                mFavoriteInteractor.updateRemote(true, false, "selection");
                            },
                            error -> {
                                //nothing to do
                            });
                });
        mFavoriteInteractor.fetchFavoritesIds(true, false, "selection",
                initIds -> {
                    mFavoriteInteractor.postDislike("selection", initIds,
                            likeDTO -> {
                                mFavoriteInteractor.deleteFavorites(false, true, "selection");
                            },
                            error -> {
                                //nothing to do
                            });
                });
    }

    /**
     * Only IO failures count as offline: downloads are cancelled and the offline snack is shown.
     * Other errors are ignored.
     */
    private void onCheckInternetConnectionError(Throwable throwable) {
        if (throwable instanceof IOException) {
            mDownloadManager.cancelDownloads();
            getView().showOfflineSnack();
        }
    }

    public void handleFinishMainActivityEvent() {
        getView().finishActivity();
    }

    /**
     * After authenticating from the sales flow, the data chain reruns with fromSales true, so it
     * ends by popping sales screens instead of connecting the media browser.
     */
    public void handleAuthFromSalesSuccessEvent() {
        fetchAndCacheUserData(true);
    }

    /**
     * Switching accounts from sales wipes local data but keeps the user id. The user is marked
     * validated and remote likes are flagged for fetching, so onFetchActiveSubscriptions takes the
     * favorites path before popping the sales screens.
     */
    public void handleLoginFromSalesSuccessEvent() {
        String userId = mUserInteractor.getUserId();
        clearUser();
        mUserInteractor.putUserId(userId);
        mUserInteractor.putUserValidated(true);
        mUserInteractor.putFetchRemoteLikes(true);
        getView().cleanScreenStack();
        fetchAndCacheUserData(true);
    }

    /**
     * The main tab is selected only after downloads start, and the trial reminders stop.
     */
    public void handleOnGotSubscriptionEvent() {
        getView().showPremiumCongratulationsScreen();
        mDownloadManager.start(() -> {
            handleTabsSwitch(1, null);
        });
        mTrialUpdater.stopUpdates();
    }

    /**
     * The view receives the configured link in the callback of configureLink.
     */
    public void handleOnInitChooserEvent(InitChooserEvent event) {
        mDlManager.configureLink(event.getData(), link -> {
            getView().initLinkChooser(link);
        });
    }

    public void handleOnCheckRemindIntent(Intent intent) {
        checkRemindIntent(intent);
    }

    public void handleFinishVkImportEvent() {
        getView().popFromStack();
    }

    public void handleOnSuccessEvent(int imported, boolean isAuto) {
        mAnalyticsManager.postVkImportSuccessEvent(imported, isAuto);
    }

    /**
     * Each key is checked separately, so one bundle can trigger several actions.
     */
    @Override
    public void mediaExtrasChanged(Bundle extras) {
        if (extras.getBoolean("connectionRestrictedPopup")) {
            handleConnectionRestrictedPopUpEvent(0);
        }
        // restoreQueue shows the media panel and then asks the view for the reminder intent.
        if (extras.getBoolean("restoreQueue")) {
            getView().setMediaPanel();
            getView().requestRemindIntent();
        }
        if (extras.getBoolean("mediaPanel")) {
            getView().setMediaPanel();
        }
        // The play tap is logged only after the listened-tracks count is updated, using the name
        // and artist from the nested trackPlay bundle and the current page.
        if (extras.containsKey("trackPlay")) {
            mUserInteractor.updateListenedTracksCount(mUserInteractor.getUserId(), () -> mAnalyticsManager.postTrackPlayTapEvent(extras.getBundle("trackPlay").getString("trackPlayName"),
                    extras.getBundle("trackPlay").getString("trackPlayArtistName"),
                    mPageContentInteractor.getCurrentPage()));
        }
        // The downloaded flag is reported only when the bundle has it. Every playback error also
        // leads to sendRemoteNotification.
        if (extras.containsKey("trackPlaybackError")) {
            Bundle trackPlaybackError = extras.getBundle("trackPlaybackError");
            if (trackPlaybackError.containsKey("trackPlaybackIsDownloaded")) {
                mAnalyticsManager.postTrackPlaybackErrorEvent(trackPlaybackError.getString("trackPlaybackErrorDesc"),
                        trackPlaybackError.getBoolean("trackPlaybackIsDownloaded"));
            } else {
                mAnalyticsManager.postTrackPlaybackErrorEvent(trackPlaybackError.getString("trackPlaybackErrorDesc"));
            }
            sendRemoteNotification();
        }
    }

    /**
     * Sends the power-save wizard push at most once: the stored check flag is set after sending
     * and blocks later calls.
     */
    private void sendRemoteNotification() {
        if (mUserInteractor.getPowerModeCheck()) {
            return;
        }

        // The data map carries the OPEN_POWER_SAVE_WIZARD flag, and the title and body come from
        // string resources.
        HashMap<String, String> data = new HashMap<>();
        data.put(UtilsConstants.OPEN_POWER_SAVE_WIZARD, "true");
        String title = mContext.getString(R.string.psw_push_title);
        String body = mContext.getString(R.string.psw_push_body);
        mNotificationManager.sendNotification(data, title, body);
        mAnalyticsManager.postPlaybackIssuePushEvent();
        mUserInteractor.putPowerModeCheck(true);
    }

    /**
     * Skipped while mConfigure is set, because mediaBrowserConnected starts the updater then.
     * Otherwise it restarts the update checks and re-evaluates whether trial reminders should run.
     */
    public void onStartHandler() {
        if (!mConfigure) {
            mSyncUpdater.startUpdates();
            mUserInteractor.fetchLocalActiveSubscriptions(mUserInteractor.getUserId(),
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis(),
                    subscriptionsList -> {
                        onFetchSubsWhenStart(subscriptionsList);
                    });
        }
    }

    /**
     * Same trial rule as onFetchActiveSubscriptions, but without analytics; lookup errors are
     * ignored.
     */
    private void onFetchSubsWhenStart(List<SubscriptionDTO> subscriptionsList) {
        if (subscriptionsList.isEmpty()) {
            mUserInteractor.fetchLocalSubscription(mUserInteractor.getUserId(), "trial_7",
                    subscriptionDTO -> {
                        onFetchTrialSubscription(subscriptionDTO);
                    },
                    error -> {

                    });
        } else if (subscriptionsList.size() == 1 && "trial_7".equals(subscriptionsList.get(0).getSubscriptionId())) {
            mTrialUpdater.startUpdates();
        }
    }

    /**
     * Starts trial reminders while the current time is before expiry plus three days (259,200,000
     * ms), with expiry stored in seconds. Example: expiry 10 days ago means no start; expiry 2
     * days ago means the updater starts.
     */
    private void onFetchTrialSubscription(SubscriptionDTO subscriptionDTO) {
        long timeInMillis = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis();
        long timeExpire = subscriptionDTO.getTimeExpire() * 1000L;
        if (timeInMillis < timeExpire + 3 * 24 * 60 * 60 * 1000) {
            mTrialUpdater.startUpdates();
        }
    }

    /**
     * Pauses both updaters; onStartHandler and mediaBrowserConnected start them again.
     */
    public void onStopHandler() {
        mSyncUpdater.stopUpdates();
        mTrialUpdater.stopUpdates();
    }

    /**
     * Unregisters only when registered, and clears the flag so the next connection registers the
     * receiver again.
     */
    public void unregisterConnReceiverHandler() {
        if (mRegistrated) {
            mRegistrated = false;
            getView().unregisterConnectivityReceiver();
        }
    }

    public void hideCongrutsScreen() {
        getView().hidePremiumCongratulationsScreen();
    }

    public void handlePopFromPagesContent() {
        mPageContentInteractor.removeCurrentPage();
    }

    /**
     * Disposes each live subscription and nulls both fields, so the next connection creates new
     * ones.
     */
    private void disposeFlowables() {
        if (mAudioQueueFlowDisposable != null && !mAudioQueueFlowDisposable.isDisposed()) {
            mAudioQueueFlowDisposable.dispose();
        }
        if (mConnModeFlowDisposable != null && !mConnModeFlowDisposable.isDisposed()) {
            mConnModeFlowDisposable.dispose();
        }
        mAudioQueueFlowDisposable = null;
        mConnModeFlowDisposable = null;
    }

    /**
     * Releases what mediaBrowserConnected and the services set up. The subscription updater stops
     * before the manager is destroyed, callbacks are removed before the controller is
     * unregistered, and downloads stop. The periodic updaters are stopped in onStopHandler, not
     * here.
     */
    @Override
    public void destroy() {
        mSubscriptionManager.stopUpdater();
        disposeFlowables();
        mMediaController.removeMediaExtrasCallbacks(this);
        mMediaController.unregister();
        mPageContentInteractor.cleanCurrentStack();
        mDownloadManager.stop();
        mSubscriptionManager.destroy();
    }

}
