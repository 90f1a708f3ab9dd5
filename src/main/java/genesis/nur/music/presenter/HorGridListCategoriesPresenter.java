/*
 * Fills a horizontal grid view with the category items of one block and decides whether ad units
 * are mixed into that list. init casts its argument to BaseBlock, and renderBlock sets the title
 * and show-all button and then takes one of three paths. Premium users, and non-premium users on
 * any page other than MAIN, get the plain list straight away. Non-premium users on MAIN wait for
 * an asynchronous ad-place fetch, whose callback builds either the plain list or the list with
 * ads. The injected fields must be set before init runs.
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
import genesis.nur.music.view.HorGridListCategoriesView;

import java.util.List;

import javax.inject.Inject;

public class HorGridListCategoriesPresenter extends BasePresenter<HorGridListCategoriesView> {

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
     * data must be a BaseBlock, or the cast throws ClassCastException; the recycler is set up
     * before any list is handed to the view.
     */
    public void init(Object data) {
        getView().initRecyclerView();
        renderBlock((BaseBlock) data);
    }

    private void renderBlock(final BaseBlock block) {
        getView().initTitle(block.getTitle());
        getView().initShowAllBtn();
        // The premium check comes first, so premium users never cause an ad fetch, even on MAIN.
        if (mUserInteractor.isPremium()) {
            getView().initCategoryList(block.getItems());
            // attachAdapter is deferred by 50 ms through a Handler bound to the calling thread's
            // Looper, so this must run on a thread that has one.
            new Handler().postDelayed(() -> getView().attachAdapter(), 50L);
        } else if (EventsContext.MAIN.equalsName(mPageContentInteractor.getCurrentPage())) {
            // Nothing is set on the view in this branch until the callback runs; if it never
            // fires, no list or adapter appears.
            mAdInteractor.fetchAdPagePlaces(
                    AdPage.HOME.toString(),
                    AdPlace.COLLECTIONS.toString(),
                    adPagePlaces -> onFetchAdPagePlaces(adPagePlaces, block));
        } else {
            getView().initCategoryList(block.getItems());
            new Handler().postDelayed(() -> getView().attachAdapter(), 50L);
        }
    }

    /**
     * An empty result falls back to the plain list. Otherwise only the first page place's units
     * are mapped, and any further entries are ignored.
     */
    private void onFetchAdPagePlaces(final List<AdPagePlaceDTO> adPagePlaces, final BaseBlock block) {
        if (adPagePlaces.isEmpty()) {
            getView().initCategoryList(block.getItems());
        } else {
            // HOME and COLLECTIONS are joined with no separator, and the result names the page for
            // the mapper.
            String pageName = AdPage.HOME.toString() + AdPlace.COLLECTIONS.toString();
            getView().initContentList(block.getItems(), mAdUnitMapper.map(adPagePlaces.get(0).getUnits(), pageName));
        }
        // The post sits after both branches, so the adapter is attached once whichever list was
        // built.
        new Handler().postDelayed(() -> getView().attachAdapter(), 50L);
    }

    public void handleCategoriesClick() {
        getView().addCategoriesPage();
    }

    @Override
    public void destroy() {
        // Empty body
    }
}
