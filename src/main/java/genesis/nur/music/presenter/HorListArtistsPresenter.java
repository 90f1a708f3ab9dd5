/*
 * Renders a horizontal artist list from one block and turns taps into navigation plus analytics.
 * Unlike the album and category presenters, it makes no premium check, no ad fetch and no delayed
 * adapter attachment. The list is set synchronously in renderBlock.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.model.Artist;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.view.HorListArtistsView;

import javax.inject.Inject;

public class HorListArtistsPresenter extends BasePresenter<HorListArtistsView> {

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    PageContentInteractor mPageContentInteractor;

    /**
     * data must be a BaseBlock, or the cast throws ClassCastException.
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
        getView().initArtistShowAllBtn(block.getTitle());
        getView().initArtistList(block.getItems());
    }
    /**
     * object must be an Artist. The artist page opens first, then the event is posted with the
     * artist's name and whatever page is current at the time of the tap.
     */
    public void handleArtistClick(Object object) {

        Artist selectedArtist = (Artist) object;
        getView().addArtistPage(selectedArtist.getId());
        mAnalyticsManager.postArtistOpenTapEvent(
                selectedArtist.getArtistName(),
                mPageContentInteractor.getCurrentPage());
    }

    /**
     * The page is opened with a null middle argument and the fixed "all".
     */
    public void handleArtistsClick(String url) {
        getView().addArtistsPage(url, null, "all");
    }
}
