/*
 * Fills the search results page with one vertical list container for each list-type block. On init
 * it either shows an empty result when a query is passed, or rebuilds containers from the blocks
 * SearchInteractor has cached. dataUpdated clears the page, rebuilds it from new blocks and posts
 * an analytics event saying whether the current query found anything.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.BaseBlockDTO;
import genesis.nur.music.domain.interactor.SearchInteractor;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.mapper.BaseBlockMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.SearchResultsView;

import java.util.List;

import javax.inject.Inject;

public class SearchResFragmentPresenter extends BasePagePresenter<SearchResultsView> {

    @Inject
    BaseBlockMapper mBaseBlockMapper;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    SearchInteractor mSearchInteractor;

    public void init(String query) {
        getView().initScrollListener();
        // Any non-null query, even an empty string, shows only the empty state; only null reads
        // the cached DTOs and maps them into blocks.
        if (query != null) {
            getView().showEmptyResult();
        } else {
            List<BaseBlockDTO> blocks =
                    mSearchInteractor.getSearchBlocks();
            fillMainContentBlocks(mBaseBlockMapper.map(blocks));
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.SEARCH.toString();
    }

    private void fillMainContentBlocks(List<BaseBlock> blocks) {
        getView().hideEmptyResult();
        for (BaseBlock block : blocks) {
            generateBlocks(block);
        }
    }

    private void generateBlocks(final BaseBlock block) {
        String viewType = block.getViewType();
        // Only the "vertical_list" and "list" view types get a container, keyed by block type;
        // blocks with any other view type are skipped.
        if (viewType.equals("vertical_list") || viewType.equals("list")) {
            getView().addVerListContainer(block.getBlockType());
        }
    }

    public void dataUpdated(List<BaseBlock> blocks) {
        Logger.d("update search result content");
        // Children are removed first, so repeated updates replace the page rather than append to
        // it; the analytics flag is false for an empty list and true otherwise.
        getView().removeChilds();
        if (blocks.isEmpty()) {
            getView().showEmptyResult();
            mAnalyticsManager
                    .postSearchResultsGetEvent(
                            mSearchInteractor.getCurrentQuery()
                            , false);
        } else {
            fillMainContentBlocks(blocks);
            mAnalyticsManager
                    .postSearchResultsGetEvent(
                            mSearchInteractor.getCurrentQuery()
                            , true);
        }
    }

    public void removeChilds() {
        getView().removeChilds();
    }

    @Override
    public void destroy() {

    }
}
