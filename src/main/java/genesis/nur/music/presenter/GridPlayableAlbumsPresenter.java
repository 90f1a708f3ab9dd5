/*
 * Renders a grid of playable albums from the block passed to `init`, without keeping that block
 * afterwards. The list data is set first, and the adapter is attached a moment later. The show-all
 * tap opens an "all" albums page with no parent id, and posts an analytics event only while the
 * current page is the main page.
 */
package genesis.nur.music.presenter;

import android.os.Handler;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.GridPlayableAlbumsView;

import javax.inject.Inject;

public class GridPlayableAlbumsPresenter extends BasePresenter<GridPlayableAlbumsView> {

  @Inject
  AnalyticsManager mAnalyticsManager;

  @Inject
  PageContentInteractor mPageContentInteractor;

  public void init(Object o) {
    getView().initRecyclerView();
    renderBlock((BaseBlock) o);
  }

  @Override
  public void destroy() {
    // nothing to dispose
  }

  private void renderBlock(BaseBlock block) {
    getView().initTitle(block.getTitle());
    getView().initAlbumShowAllBtn(block.getTitle());
    getView().initAlbumList(block.getItems());

    // The adapter is attached 50 ms after the title, button and items are set. The no-argument
    // Handler posts to the calling thread's looper, so init must be called on a thread that has
    // one.
    new Handler().postDelayed(() -> getView().attachAdapter(), 50);
  }

  public void handleAlbumsClick(String name) {
    // The name comes from the caller rather than a stored block, so this works even though no
    // block is kept.
    getView().addAlbumsPage(name, null, "all");
    if (EventsContext.MAIN.equalsName(mPageContentInteractor.getCurrentPage())) {
      mAnalyticsManager.postCuratedAlbumsTapEvent();
    }
  }

}
