/*
 * Renders a titled horizontal list of selections. Ads are mixed in only for non-premium users on
 * the main page, and only if the ad fetch returns at least one place. Each of the three paths ends
 * by posting attachAdapter 50 ms later on a Handler, after the list data has been handed to the
 * view.
 */
package genesis.nur.music.presenter;

import android.os.Handler;

import genesis.nur.music.domain.AdPagePlaceDTO;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.mapper.AdUnitMapper;
import genesis.nur.music.utils.ad.AdPage;
import genesis.nur.music.utils.ad.AdPlace;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.HorListSelectionsView;

import java.util.List;

import javax.inject.Inject;

public class HorListSelectionsPresenter extends BasePresenter<HorListSelectionsView> {

    @Inject UserInteractor mUserInteractor;
    @Inject AdInteractor mAdInteractor;
    @Inject PageContentInteractor mPageContentInteractor;
    @Inject AdUnitMapper mAdUnitMapper;

    public void init(Object payload) {
        // The recycler view is set up before the block is rendered, since every path below fills
        // it.
        getView().initRecyclerView();

        // The payload must be a BaseBlock, or the cast throws.
        BaseBlock baseBlock = (BaseBlock) payload;
        renderBlock(baseBlock);
    }

    private void renderBlock(BaseBlock baseBlock) {
        getView().initTitle(baseBlock.getTitle());

        if (mUserInteractor.isPremium()) {
            getView().initSelectionList(baseBlock.getItems());
            // new Handler() binds to the calling thread's Looper, so attachAdapter runs on that
            // thread after the delay.
            new Handler().postDelayed(() -> getView().attachAdapter(), 50);
        } else if (EventsContext.MAIN.equalsName(mPageContentInteractor.getCurrentPage())) {
            mAdInteractor.fetchAdPagePlaces(
                    AdPage.HOME.toString(),
                    AdPlace.ACTUAL.toString(),
                    adPagePlaceDTOS -> onFetchAdPagePlaces(adPagePlaceDTOS, baseBlock)
            );
        } else {
            getView().initSelectionList(baseBlock.getItems());
            new Handler().postDelayed(() -> getView().attachAdapter(), 50);
        }
    }

    private void onFetchAdPagePlaces(List<AdPagePlaceDTO> adPagePlaceDTOS, BaseBlock baseBlock) {
        // No ad places found: same plain list as for premium users.
        if (adPagePlaceDTOS.isEmpty()) {
            getView().initSelectionList(baseBlock.getItems());
        } else {
            // Only the first place's units are used, keyed by page and place joined with no
            // separator.
            String pageAndPlace = AdPage.HOME.toString() + AdPlace.ACTUAL.toString();
            getView().initAdsSelectionList(baseBlock.getItems(), mAdUnitMapper.map(adPagePlaceDTOS.get(0).getUnits(), pageAndPlace));
        }
        new Handler().postDelayed(() -> getView().attachAdapter(), 50);
    }

    @Override
    public void destroy() {

    }
}
