/*
 * Drives the list of downloaded albums. init shows the title and prepares the recycler view, then
 * fetches the downloaded albums for the current user and either fills the list or shows an empty
 * state. Back pops the page, while destroy and the animation hook do nothing.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.DownloadAlbumsView;

import java.util.List;

import javax.inject.Inject;

public class DownloadAlbumsPresenter extends BasePagePresenter<DownloadAlbumsView> {

    private static final String TAG = "DownloadAlbumsPresenter";
    @Inject
    AlbumInteractor mAlbumInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    AlbumMapper mAlbumMapper;

    @Override
    protected String currentPageContext() {
        return EventsContext.DOWNLOAD_ALBUMS.toString();
    }

    public void init() {
        renderTitle();
        getView().initRecyclerView();
        // The arguments 4 and "album" are passed through as given; results arrive in renderAlbums,
        // and no error callback is supplied.
        mAlbumInteractor.fetchDownloadAlbums(mUserInteractor.getUserId(),
                4, "album",
                this::renderAlbums);
    }

    private void renderAlbums(List<AlbumDTO> albumDTOS) {
        List<Album> albums = mAlbumMapper.map(albumDTOS);
        // An empty mapped list shows the no-downloads message for "album" instead of an empty
        // list.
        if (albums.isEmpty()) {
            getView().showNoDownloadedAlbums("album");
        } else {
            getView().initAlbumList(albums);
        }
    }

    private void renderTitle() {
        getView().initDownloadedAlbumsTitle();
    }

    @Override
    public void destroy() {
        //nop
    }

    public void handleOpenAnimationFinished() {

    }

    public void handleBack() {
        getView().popFromStack();
    }
}
