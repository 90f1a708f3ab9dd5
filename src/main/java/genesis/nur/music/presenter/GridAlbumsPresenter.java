/*
 * Drives a grid of albums taken from one content block. `init` must run first: it sets up the
 * view's list, then stores the block and pushes its title, show-all label and items to the view.
 * An album click opens that album's page by id, and the show-all click reuses the stored block.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.view.GridAlbumsView;

import javax.inject.Inject;

public class GridAlbumsPresenter extends BasePresenter<GridAlbumsView> {

  @Inject
  AnalyticsManager mAnalyticsManager;

  @Inject
  PageContentInteractor mPageContentInteractor;

  private BaseBlock mBlock;

  public void init(Object o) {
    getView().initRecyclerView();
    renderBlock(o);
  }

  @Override
  public void destroy() {
    // nothing to dispose
  }

  private void renderBlock(Object o) {
    mBlock = (BaseBlock) o;
    getView().initTitle(mBlock.getTitle());
    getView().initAlbumShowAllBtn(mBlock.getTitle());
    getView().initAlbumList(mBlock.getItems());
  }

  public void handleAlbumClick(Object o) {
    Album album = (Album) o;
    getView().addAlbumPage(album.getId());
  }

  public void handleAlbumsClick() {
    // Reads mBlock, which only renderBlock sets, so this needs init to have run or it throws a
    // NullPointerException.
    getView().addAlbumsPage(mBlock.getTitle(), mBlock.getParentId(), mBlock.getParentType());
  }

}
