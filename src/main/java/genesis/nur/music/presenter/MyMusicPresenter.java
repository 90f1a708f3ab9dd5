/*
 * Sets up the my-music screen's two tabs and keeps users on a tab they may use. Offline premium
 * users are held on the downloads tab, and non-premium users who open that tab are sent to a
 * premium offer. Bus events can also switch tabs, but only between start and stop, which register
 * and unregister this presenter with the default EventBus.
 */
package genesis.nur.music.presenter;

import android.os.Handler;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.OpenDownloadsEvent;
import genesis.nur.music.event.PreviousActionEvent;
import genesis.nur.music.view.MyMusicView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMusicPresenter extends BasePresenter<MyMusicView> {

    private static final int OPEN_PREMIUM_DELAY = 400;

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    PageContentInteractor mPageContentInteractor;
    @Inject
    UserInteractor mUserInteractor;

    public MyMusicPresenter() {
    }

    /**
     * The view parts are built before the offline check, which may move straight to tab 1.
     */
    public void init() {
        getView().initToolbar();
        getView().initPager();
        getView().initTabLayout();
        getView().initFavoritesTab();
        getView().initDownloadedTab();
        // connection mode 2 means offline
        if (mUserInteractor.getConnectionMode() == 2){
            getView().moveToTab(1);
        }
    }

    /**
     * Tab moves are posted to a Handler on the current thread's looper instead of being done at
     * once, so they run after the current page-selection callback returns.
     */
    public void handlePageSelected(int tabNumber) {
        boolean isPremium = mUserInteractor.isPremium();

        if (tabNumber == 0 && isPremium && mUserInteractor.getConnectionMode() == 2) {
            getView().showOfflinePopUp();
            new Handler().post(() -> getView().moveToTab(1));
        } else if (tabNumber == 1 && !isPremium) {
            // Non-premium users who open tab 1 get the premium screen and are moved back to tab 0,
            // and two analytics events record the attempt.
            getView().showGoPremiumScreen("premiumDownload");
            new Handler().post(() -> getView().moveToTab(0));
            mAnalyticsManager.postDownloadedMusicTabOpenEvent(true, 0);//tap on dl tab
            mAnalyticsManager.postSaleScreenOpenEvent("download",
                    mPageContentInteractor.getCurrentPage(),
                    "downloaded_music_tab_open");
        }
    }

    /**
     * Runs on the main thread and defers the tab switch through a Handler, as handlePageSelected
     * does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreviousActionEvent(final PreviousActionEvent event) {
        new Handler().post(() -> getView().moveToTab(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDownloadsEvent(final OpenDownloadsEvent event) {
        new Handler().post(() -> getView().moveToTab(1));
    }

    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void destroy() {

    }

}
