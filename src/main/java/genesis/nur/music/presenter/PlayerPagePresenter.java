/*
 * Shows a track's cover on a player page: the asset cover named by init first, then the file at
 * the path that fetchDownloadTrackCover returns for the current user; a null path or a fetch error
 * leaves the asset cover in place.
 */
package genesis.nur.music.presenter;

import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.view.PlayerPageView;

import java.io.File;

import javax.inject.Inject;

public class PlayerPagePresenter extends BasePresenter<PlayerPageView> {
  private static final String TAG = "PlayerPagePresenter";

  @Inject
  TrackInteractor mTrackInteractor;
  @Inject
  UserInteractor mUserInteractor;

  public void init(String id, String assetName) {
    getView().initCover(assetName);
    mTrackInteractor.fetchDownloadTrackCover(
        id,
        mUserInteractor.getUserId(),
        this::onFetchDownloadTrack,
        e -> {}
    );
  }

  private void onFetchDownloadTrack(String path) {
    if (path == null) {
      return;
    }

    getView().initCover(new File(path));
  }

  @Override
  public void destroy() {
    // nothing to release
  }
}
