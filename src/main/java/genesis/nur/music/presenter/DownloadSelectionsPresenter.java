/*
 * Shows the user's downloaded selections as a list, or an empty-state message when there are none.
 * init sets the title and starts one fetch. Its callback, renderSelections, maps the results and
 * picks which view to show.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.DownloadSelectionsView;

import java.util.List;

import javax.inject.Inject;

public class DownloadSelectionsPresenter extends BasePagePresenter<DownloadSelectionsView> {

    @Inject
    SelectionInteractor mSelectionInteractor;

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    SelectionMapper mSelectionMapper;

    public void init() {
        getView().initTitle();
        mSelectionInteractor.fetchDownloadSelections(mUserInteractor.getUserId(), 4, "selection",
                this::renderSelections);
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.DOWNLOAD_COLLECTIONS.toString();
    }

    private void renderSelections(List<SelectionDTO> selectionDTOS) {
        List<Selection> selections = mSelectionMapper.map(selectionDTOS);
        // Emptiness is judged after mapping, so the choice follows the mapped list rather than the
        // raw results.
        if (selections.isEmpty()) {
            getView().showNoDownloadedSelections("selection");
        } else {
            getView().initSelectionsRecyclerView(selections);
        }

    }

    public void handleBack() {
        getView().popFromStack();
    }

    /**
     * This presenter keeps no subscription, so there is nothing to release.
     */
    @Override
    public void destroy() {

    }
}
