/*
 * Builds the home feed list that the view shows. Index 0 of mBlocks is always a NurHeader, and the
 * mapped main blocks follow it. For non-premium users a badge block is inserted and the ad places
 * for the home page are fetched before the list is shown. Block loading is started through the
 * view's requestMainBlocks, and the outcome comes back through handleOnFetchMainBlocksEvent.
 * Connection mode 2 is shown as an offline error in init, and update resets that mode to 0.
 */
package genesis.nur.music.presenter;

import android.os.Handler;

import genesis.nur.music.R;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AdPagePlaceDTO;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.MainBlocksInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.FetchMainBlocksEvent;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.NurHeader;
import genesis.nur.music.model.mapper.AdUnitMapper;
import genesis.nur.music.model.mapper.BaseBlockMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.ad.AdPage;
import genesis.nur.music.utils.ad.AdPlace;
import genesis.nur.music.view.MainContentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainContentPresenter extends BasePresenter<MainContentView> {

    private static final String TAG = MainContentPresenter.class.getSimpleName();

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    AdInteractor mAdInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    MainBlocksInteractor mMainBlocksInteractor;
    @Inject
    PageContentInteractor mPageContentInteractor;
    @Inject
    BaseBlockMapper mBaseBlockMapper;
    @Inject
    AdUnitMapper mAdUnitMapper;

    /**
     * Passed by reference to the view in init. Updates change this list in place and then tell the
     * view which range changed, so index 0 must stay the header.
     */
    private List<Object> mBlocks = new ArrayList<>();

    /**
     * Seeds the header at construction, so the list is never empty before init.
     */
    public MainContentPresenter() {
        mBlocks.add(new NurHeader());
    }

    @Override
    public void destroy() {

    }

    public void init() {
        getView().initMainFeedsRecyclerView(mBlocks);

        // An empty cache triggers a network load. Otherwise the cached blocks are shown unless the
        // connection mode is 2.
        if (mMainBlocksInteractor.getMainBlocks().isEmpty()) {
            reLoadBlocks();

        } else {
            if (mUserInteractor.getConnectionMode() == 2) {
                getView().showNetworkOfflineError();

            } else {
                getView().hideMainFeed();
                renderBlocks(mBaseBlockMapper.map(mMainBlocksInteractor.getMainBlocks()));

                if (!mUserInteractor.isPremium() && mUserInteractor.isOpenSalesScreen()) {
                    // The flag is cleared before the sales screen is shown, so the onboarding sale
                    // screen opens once per cached flag.
                    mUserInteractor.cacheOpenSalesScreen(false);
                    getView().showGoPremiumScreen("premiumAll");
                    mAnalyticsManager.postSaleScreenOpenEvent("all", mPageContentInteractor.getCurrentPage(), "onboarding");
                }
            }
        }
    }

    private void reLoadBlocks() {
        getView().startProgress();
        requestMainBlocks();
    }

    private void requestMainBlocks() {
        getView().requestMainBlocks();
    }

    public void handleItemClick(int id, Object item) {
        // Removes index 2 because renderBlocks inserts the badge at index 1 of the mapped list,
        // which lands after the header. For example, [header, A, badge, B] becomes [header, A, B].
        // The stored check keeps later renders from inserting it again.
        if (id == R.id.remove_badge) {
            mUserInteractor.putAltelTele2Check(true);
            mBlocks.remove(2);
            getView().removeItem(2);
        }
    }

    public void handleOnFetchMainBlocksEvent(FetchMainBlocksEvent event) {
        if (event.isSuccess()) {
            renderBlocks(mBaseBlockMapper.map(mMainBlocksInteractor.getMainBlocks()));

        } else {
            handleRequestError(event.getErrorType());
        }
    }

    public void update() {
        if (mUserInteractor.getConnectionMode() == 2) {
            // Resets the mode both in the cache and in the per-user saved value before reloading.
            mUserInteractor.cacheConnectionMode(0);
            mUserInteractor.saveConnectionMode(0, mUserInteractor.getUserId());

            getView().showMobileConnectionMsg();

            if (mMainBlocksInteractor.getMainBlocks().isEmpty()) {
                reLoadBlocks();

            } else {
                renderBlocks(mBaseBlockMapper.map(mMainBlocksInteractor.getMainBlocks()));
            }

        } else {
            reLoadBlocks();
        }
    }

    /**
     * Mutates the list it is given by inserting the badge. For non-premium users the list is shown
     * only later, in the ad callback.
     */
    private void renderBlocks(List<BaseBlock> blocks) {
        if (!mUserInteractor.isPremium()) {
            if (!mUserInteractor.getAltelTele2Check()) {
                BaseBlock altelTele2Badge = new BaseBlock();
                altelTele2Badge.setBlockType("altelT2Badge");
                blocks.add(1, altelTele2Badge);
            }

            mAdInteractor.fetchAdPagePlaces(AdPage.HOME.toString(),
                    AdPlace.ABOVE_POPULAR.toString(),
                    adPagePlaces -> onFetchAdPagePlaces(adPagePlaces, blocks));

        } else {
            // Clears everything after the header and appends the new blocks. For example, 4 blocks
            // give a size of 5 and updateMainFeeds(1, 4).
            mBlocks.subList(1, mBlocks.size()).clear();
            mBlocks.addAll(blocks);
            stopProgress();
            getView().updateMainFeeds(1, mBlocks.size() - 1);
        }
    }

    private void onFetchAdPagePlaces(List<AdPagePlaceDTO> adPagePlaces,  List<BaseBlock> blocks) {
        stopProgress();
        mBlocks.subList(1, mBlocks.size()).clear();
        mBlocks.addAll(blocks);

        if (adPagePlaces.isEmpty()) {
            getView().updateMainFeeds(1, mBlocks.size() - 1);

        } else {
            // Only the first ad place is used. Its units are mapped with a place key built by
            // concatenating the page and place strings.
            String placeType = AdPage.HOME.toString() + AdPlace.ABOVE_POPULAR.toString();
            getView().updateMainFeeds(mAdUnitMapper.map(adPagePlaces.get(0).getUnits(), placeType));
        }
    }

    private void stopProgress() {
        // new Handler() binds to the calling thread's Looper, so this must run on a looper thread.
        // The 100 ms delay hides the spinner after the list update has been posted.
        new Handler().postDelayed(() -> getView().stopProgress(), 100);
    }

    private void handleRequestError(String errorType) {
        Logger.e(TAG + " " + errorType);

        // Unlike the success paths, the spinner is stopped at once here, with no delay.
        getView().stopProgress();

        // The error type is a plain string. Anything other than the three known values shows the
        // generic error.
        if ("restrictedWifiConnectivity".equals(errorType)) {
            getView().showNetworkWifiError();

        } else if ("restrictedOfflineConnectivity".equals(errorType)) {
            getView().showNetworkOfflineError();

        } else if ("connectivity".equals(errorType)) {
            getView().showConnectivityError();

        } else {
            getView().showUnknownError();
        }
    }

    public void handleRemoveTrialBlockEvent() {

    }

    public void handleOnGotSubscriptionEvent() {
        if (!mBlocks.isEmpty()) {
            mBlocks.clear();
        }

        // Restores the index-0 header before init re-passes the list and reloads or re-renders, so
        // subscription changes rebuild the whole feed.
        mBlocks.add(new NurHeader());

        init();
    }
}
