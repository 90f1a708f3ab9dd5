/*
 * Fills a horizontal album list from one block and, for non-premium users on the MAIN page, asks
 * for ad places to mix ad units into it. init casts its argument to BaseBlock, and renderBlock
 * sets the title and a show-all button keyed by that title. The list is then built either at once
 * or in the callback of an asynchronous ad fetch. Each path that builds a list posts attachAdapter
 * 50 ms later. handleAlbumsClick opens the full album page and reports an analytics event only
 * when the current page is MAIN.
 */
package genesis.nur.music.presenter;

import android.os.Handler;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AdPagePlaceDTO;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.mapper.AdUnitMapper;
import genesis.nur.music.utils.ad.AdPage;
import genesis.nur.music.utils.ad.AdPlace;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.HorListAlbumsView;

import java.util.List;

import javax.inject.Inject;

public class HorListAlbumsPresenter extends BasePresenter<HorListAlbumsView> {

    @Inject
    PageContentInteractor mPageContentInteractor;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    AdInteractor mAdInteractor;
    @Inject
    AdUnitMapper mAdUnitMapper;

    /**
     * The argument must be a BaseBlock, or the cast throws ClassCastException.
     */
    public void init(Object data) {
        getView().initRecyclerView();
        renderBlock((BaseBlock) data);
    }

    @Override
    public void destroy() {
        // Empty body
    }

    private void renderBlock(final BaseBlock block) {
        getView().initTitle(block.getTitle());
        getView().initAlbumShowAllBtn(block.getTitle());
        // Premium is checked before the page, so premium users skip the ad fetch on every page.
        if (mUserInteractor.isPremium()) {
            getView().initAlbumList(block.getItems());
            // The delayed post uses a Handler bound to the calling thread's Looper, so init needs
            // a thread that has one.
            new Handler().postDelayed(() -> getView().attachAdapter(), 50L);
        } else if (EventsContext.MAIN.equalsName(mPageContentInteractor.getCurrentPage())) {
            // The list is built only inside the callback, so the view stays empty until the fetch
            // answers.
            mAdInteractor.fetchAdPagePlaces(
                    AdPage.HOME.toString(),
                    AdPlace.ALL_NEW_ALBUMS.toString(),
                    adPagePlaces -> onFetchAdPagePlaces(adPagePlaces, block));
        } else {
            getView().initAlbumList(block.getItems());
            new Handler().postDelayed(() -> getView().attachAdapter(), 50L);
        }
    }

    /**
     * An empty result falls back to the plain list. Otherwise only the first page place's units go
     * through the mapper, into the two-argument initAlbumList.
     */
    private void onFetchAdPagePlaces(final List<AdPagePlaceDTO> adPagePlaces, final BaseBlock block) {
        if (adPagePlaces.isEmpty()) {
            getView().initAlbumList(block.getItems());
        } else {
            // HOME and ALL_NEW_ALBUMS are joined with no separator.
            String pageName = AdPage.HOME.toString() + AdPlace.ALL_NEW_ALBUMS.toString();
            getView().initAlbumList(block.getItems(), mAdUnitMapper.map(adPagePlaces.get(0).getUnits(), pageName));
        }
        new Handler().postDelayed(() -> getView().attachAdapter(), 50L);
    }

    /**
     * The page is opened with a null middle argument and the fixed "all". The tap event is posted
     * only when the user is on MAIN.
     */
    public void handleAlbumsClick(String url) {
        getView().addAlbumsPage(url, null, "all");
        if (EventsContext.MAIN.equalsName(mPageContentInteractor.getCurrentPage())) {
            mAnalyticsManager.postNewAlbumsTapEvent();
        }
    }
}
