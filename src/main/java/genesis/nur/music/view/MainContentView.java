/*
 * Declares a progress-capable feed whose update is overloaded to take either a List<AdUnit> or a
 * from and to index pair. It also has single-item removal, four error outputs, a block request and
 * premium navigation.
 */
package genesis.nur.music.view;

import genesis.nur.music.model.AdUnit;

import java.util.List;

public interface MainContentView extends BaseViewActions.Progress {

    void initMainFeedsRecyclerView(List feeds);
    void updateMainFeeds(List<AdUnit> adUnits);
    /**
     * The signature does not fix whether the from and to bounds are inclusive.
     */
    void updateMainFeeds(int from, int to);
    void removeItem(int position);

    void showUnknownError();
    void showConnectivityError();
    void showNetworkWifiError();
    void showNetworkOfflineError();

    void requestMainBlocks();

    void hideMainFeed();

    void showGoPremiumScreen(String page);
    void showMobileConnectionMsg();


}
