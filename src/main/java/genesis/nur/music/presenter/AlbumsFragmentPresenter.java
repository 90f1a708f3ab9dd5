/*
 * Loads and shows albums from one source chosen by type: init records the id and type, then
 * fetches when no albums are cached or re-renders the cached list. loadAlbums dispatches on the
 * type to the matching interactor call, and results are mapped to Album objects and kept in
 * mAlbums. The progress indicator stops only once both a result has arrived and the open animation
 * has finished, whichever comes last. Errors trigger a token refresh on 401, an offline search of
 * downloaded albums for query lookups, or a connectivity, restriction or unknown error message.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.AlbumsFragmentView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AlbumsFragmentPresenter extends BasePagePresenter<AlbumsFragmentView> {

  private static final String TAG = "AlbumsFragmentPresenter";

  @Inject AlbumMapper mAlbumMapper;
  @Inject UserAuthenticator mUserAuthenticator;
  @Inject AlbumInteractor mAlbumInteractor;
  @Inject AnalyticsManager mAnalyticsManager;
  @Inject UserInteractor mUserInteractor;

  private List<Album> mAlbums = new ArrayList<>();
  private boolean mOpenAnimationFinished = false;
  private String mType;
  private String mId;
  private boolean mHasResult = false;

  public void init(String id, String type) {
    mId = id;
    mType = type;
    // An empty cached list counts as nothing loaded, so an empty earlier result is fetched again.
    if (mAlbums.isEmpty()) {
      loadAlbums();
    } else {
      renderAlbums();
    }
  }

  @Override protected String currentPageContext() {
    return EventsContext.ALBUMS.toString();
  }

  public void loadAlbums() {
    getView().startProgress();
    // A type outside these five cases starts progress but sends no request; a null type throws
    // NullPointerException from the string switch.
    switch (mType) {
      case "all":
        mAlbumInteractor.fetchAlbums(list -> renderAlbums(list), e -> handleRequestError(e));
        break;
      case "artist":
        mAlbumInteractor.fetchArtistAlbums(mId, list -> renderAlbums(list),
            e -> handleRequestError(e));
        break;
      case "genre":
        mAlbumInteractor.fetchGenreAlbums(mId, list -> renderAlbums(list),
            e -> handleRequestError(e));
        break;
      case "selection":
        mAlbumInteractor.fetchSelectionAlbums(mId, list -> renderAlbums(list),
            e -> handleRequestError(e));
        break;
      case "query":
        mAlbumInteractor.fetchAlbumsByQuery(mId, list -> renderAlbums(list),
            e -> handleRequestError(e));
        break;
    }
  }

  private void renderAlbums(List<AlbumDTO> list) {
    mAlbums = mAlbumMapper.map(list);
    renderAlbums();
  }

  /**
   * If the open animation is still running, progress keeps spinning and
   * handleOpenAnimationFinished stops it later.
   */
  private void renderAlbums() {
    getView().initAlbumsRecyclerView(mAlbums);
    if (mOpenAnimationFinished) getView().stopProgress();
    mHasResult = true;
  }

  /**
   * Progress stops first; a successful token refresh calls loadAlbums, which starts it again.
   */
  private void handleRequestError(Throwable e) {
    Logger.e(TAG + " " + e.toString());
    getView().stopProgress();
    if (e instanceof HttpException && (((HttpException) e).code() == 401)) {
      mUserAuthenticator.refreshToken(o -> loadAlbums(), e1 -> getView().logout());
    } else if (e instanceof IOException) {
      if ("query".equals(mType)) {
        // fall back to downloaded albums matching the query
        mAlbumInteractor.fetchDownloadAlbumsByQuery("%" + mId + "%", "album",
            mUserInteractor.getUserId(), list -> onFetchDownloadAlbumsByQuery(list, e));
      } else {
        if (e instanceof NetworkRestrictedException) {
          getView().showNetworkRestrictionError();
        } else {
          getView().showConnectivityError();
        }
      }
    } else {
      getView().showUnknownError();
    }
  }

  /**
   * The original error is passed through so an empty offline result still shows the right network
   * message.
   */
  private void onFetchDownloadAlbumsByQuery(List<AlbumDTO> list, Throwable e) {
    if (list.isEmpty()) {
      if (e instanceof NetworkRestrictedException) {
        getView().showNetworkRestrictionError();
      } else if (e instanceof IOException) {
        getView().showConnectivityError();
      }
    } else {
      renderAlbums(list);
    }
  }

  /**
   * Pairs with mHasResult: whichever of the result and the animation arrives second stops
   * progress.
   */
  public void handleOpenAnimationFinished() {
    mOpenAnimationFinished = true;
    if (mHasResult) getView().stopProgress();
  }

  public void handleAlbumClick(Object album) {
    addAlbumPage((Album) album);
  }

  private void addAlbumPage(Album album) {
    getView().addAlbumPage(album.getId());
  }

  public void handleBack() {
    getView().popFromStack();
  }

  /**
   * Nothing is disposed here because loadAlbums keeps no handle to its requests.
   */
  @Override public void destroy() {

  }
}
