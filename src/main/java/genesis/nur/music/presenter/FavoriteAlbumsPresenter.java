/*
 * Lists the user's favorite albums. On the first init it asks for "album" favorites, shows an
 * empty state when there are none, and otherwise fetches the full favorite albums, maps them and
 * renders them. After rendering, it subscribes to a favorites flow whose items each trigger a
 * lookup by id, appending the found album to the list. The progress spinner stops only once both
 * the open animation and the first result have arrived, tracked by two flags. The flow's
 * Disposable is released before each refetch and in destroy.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.FavoriteAlbumsView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class FavoriteAlbumsPresenter extends BasePagePresenter<FavoriteAlbumsView> {

    private static final String TAG = "FavoriteAlbumsPresenter";

    @Inject
    FavoriteInteractor mFavoriteInteractor;
    @Inject
    AlbumInteractor mAlbumInteractor;
    @Inject
    AlbumMapper mAlbumMapper;
    @Inject
    UserAuthenticator mUserAuthenticator;

    /**
     * Whichever of handleOpenAnimationFinished and renderAlbums runs second stops the progress, so
     * neither order leaves it spinning or cuts it short.
     */
    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;

    /**
     * Kept across init calls, so re-initialising a presenter that already holds albums renders
     * them without fetching. A fetch replaces the list, and like updates append to it.
     */
    private List<Album> mAlbums = new ArrayList<>();
    private Disposable mLikedFlowDisposable;

    /**
     * The recycler view must be set up before initAlbumList gives it data.
     */
    public void init() {
        renderTitle();
        getView().initRecyclerView();
        if (mAlbums.isEmpty()) {
            fetchFavorites();
        } else {
            getView().initAlbumList(mAlbums);
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.FAVORITE_ALBUMS.toString();
    }

    private void renderTitle() {
        getView().initFavoriteAlbumsTitle();
    }

    private void fetchFavorites() {
        // The favorites result only decides between the empty state and a full album fetch; the
        // flags are passed through as given.
        mFavoriteInteractor.fetchFavorites(false, true, "album", this::fetchAlbums);
    }

    /**
     * Disposing first guarantees at most one liked-flow subscription, even when a 401 retry runs
     * this path again.
     */
    private void fetchAlbums(List<FavoriteItemDTO> favoriteItems) {
        if (favoriteItems.isEmpty()) {
            getView().showNoFavoriteAlbums();
        } else {
            getView().startProgress();
            disposeFlowables();
            mAlbumInteractor.fetchFavoriteAlbums(this::handleFetchAlbumsSuccess,
                    this::handleFetchAlbumsError);
        }
    }

    /**
     * The flow is subscribed after the list is replaced, so later appends go onto the freshly
     * mapped list.
     */
    private void handleFetchAlbumsSuccess(List<AlbumDTO> albumDTOS) {
        mAlbums = mAlbumMapper.map(albumDTOS);
        renderAlbums();
        mLikedFlowDisposable = mFavoriteInteractor.fetchFavoritesFlow(false, true, "album", this::handleLike);
    }

    private void renderAlbums() {
        getView().initAlbumList(mAlbums);
        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }
        mHasResult = true;
    }

    private void handleFetchAlbumsError(Throwable error) {
        Logger.e(TAG + " " + error.toString());
        getView().stopProgress();
        // On a 401, a token refresh restarts the whole chain from fetchFavorites, and a refresh
        // failure logs out. Progress is already stopped before the retry.
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            mUserAuthenticator.refreshToken(result -> fetchFavorites(), e -> getView().logout());
        } else if (error instanceof NetworkRestrictedException) {
            getView().showNetworkRestrictionError();
        } else if (error instanceof IOException) {
            getView().showConnectivityError();
        } else {
            getView().showUnknownError();
        }
    }

    /**
     * Each flow item triggers a lookup by its entity id; lookup errors are only logged.
     */
    private void handleLike(FavoriteItemDTO favoriteItemDTO) {
        mAlbumInteractor.fetchAlbumsById(favoriteItemDTO.getEntityId(), this::updateAlbumsWithNewAlbum,
                e -> Logger.e(TAG + " " + e.toString()));
    }

    /**
     * Only a result of exactly one album is appended; null, empty or multi-item results are
     * ignored.
     */
    private void updateAlbumsWithNewAlbum(List<AlbumDTO> albumDTOS) {
        if (albumDTOS != null && albumDTOS.size() == 1) {
            mAlbums.add(mAlbumMapper.map(albumDTOS.get(0)));
        }
    }

    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;
        if (mHasResult) {
            getView().stopProgress();
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }

    /**
     * Nulling the field afterwards makes repeated calls, from a refetch or from destroy, do
     * nothing.
     */
    private void disposeFlowables() {
        if (mLikedFlowDisposable != null && !mLikedFlowDisposable.isDisposed()) {
            mLikedFlowDisposable.dispose();
        }
        mLikedFlowDisposable = null;
    }

    @Override
    public void destroy() {
        disposeFlowables();
    }
}
