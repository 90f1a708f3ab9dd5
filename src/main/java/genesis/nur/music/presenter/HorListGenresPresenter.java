/*
 * Renders a horizontal genre list from one block and posts attachAdapter 50 ms later. It has no
 * injected fields, no premium check and no ads.
 */
package genesis.nur.music.presenter;

import android.os.Handler;

import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.Genre;
import genesis.nur.music.view.HorListGenresView;

public class HorListGenresPresenter extends BasePresenter<HorListGenresView> {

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
        getView().initGenreShowAllBtn(block.getTitle());
        getView().initGenreList(block.getItems());
        // The Handler binds to the calling thread's Looper, so init must run on a thread that has
        // one.
        new Handler().postDelayed(() -> getView().attachAdapter(), 50L);
    }

    public void handleGenreClick(Object object) {

        // object must be a Genre, or the cast throws ClassCastException; only its id is passed to
        // the view.
        Genre selectedGenre = (Genre) object;
        getView().addGenrePage(selectedGenre.getId());
    }

    public void handleGenresClick(String url) {
        getView().addGenresPage(url);
    }
}
