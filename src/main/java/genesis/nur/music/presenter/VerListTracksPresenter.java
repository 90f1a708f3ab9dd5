/*
 * Renders a block of tracks: the title, a show-all button and the track list. It keeps the block
 * so the show-all button can open a page for the block's parent. init must run first; until then
 * mBlock is null and handleTracksClick would throw.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.view.VerListTracksView;

public class VerListTracksPresenter extends BasePresenter<VerListTracksView> {

    private BaseBlock mBlock;

    public void init(Object item) {
        getView().initRecyclerView();
        renderBlock((BaseBlock) item);
    }

    private void renderBlock(BaseBlock block) {
        this.mBlock = block;
        getView().initTitle(block.getTitle());
        getView().initTrackShowAllBtn(block.getTitle());
        getView().initTrackList(block.getItems());
    }

    public void handleTrackClick(Object item, OnItemClickListenerOld listener) {
        // The listener must not be null, and it always receives -1 as the position.
        listener.onItemClick(-1, item);
    }

    public void handleTracksClick() {
        getView().addTracksPage(mBlock.getTitle(), mBlock.getParentId(), mBlock.getParentType());
    }

    @Override
    public void destroy() {
    }
}
