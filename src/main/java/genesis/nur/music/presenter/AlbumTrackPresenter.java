/*
 * Presents one track row: init stores the track, paints its number, name and off-state flags, then
 * subscribes to the track's favorite and download-state flows and registers for player metadata so
 * the playing indicator follows playback. Favorite taps build a FavoriteItem whose dislike flag is
 * the inverse of the current liked state, store it locally, then send a like or dislike to the
 * server, refreshing the token and retrying on HTTP 401. mCurrentTrack is shared between these
 * paths: the favorite flow sets its liked flag and the next tap reads it. destroy must follow init
 * to unregister the metadata callback and dispose both flow subscriptions.
 */
package genesis.nur.music.presenter;

import android.support.v4.media.MediaMetadataCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaMetadataCallback;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.PlayViewAnimationEvent;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.model.FavoriteItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.AlbumTrackView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class AlbumTrackPresenter extends BasePresenter<AlbumTrackView>
    implements MediaMetadataCallback {

  private static final String TAG = "AlbumTrackPresenter";

  @Inject AnalyticsManager mAnalyticsManager;
  @Inject MediaController mMediaController;
  @Inject UserAuthenticator mUserAuthenticator;
  @Inject PageContentInteractor mPageContentInteractor;
  @Inject TrackInteractor mTrackInteractor;
  @Inject FavoriteInteractor mFavoriteInteractor;
  @Inject UserInteractor mUserInteractor;
  @Inject TrackMapper mTrackMapper;
  @Inject FavoriteItemMapper mFavoriteItemMapper;

  /**
   * Replaced by init; every renderer reads it, so init has to run before the view can show
   * anything meaningful.
   */
  private Track mCurrentTrack = new Track();
  /**
   * Assigned only after the one-shot track fetch finishes, on success or error, so it can still be
   * null when destroy runs.
   */
  private Disposable mTrackFlowDisposable;
  private Disposable mFavoriteFlowDisposable;

  /**
   * The cast throws ClassCastException for anything but a Track; the metadata callback is added
   * last so it never fires before the row has been painted.
   */
  public void init(Object track) {
    mCurrentTrack = (Track) track;
    renderTrackView();
    renderUserState();
    mMediaController.addMediaMetadataCallback(this);
  }

  private void renderTrackView() {
    // Stored positions are zero-based: position 0 is shown as 1.
    getView().initTrackPosition(mCurrentTrack.getPosition() + 1);
    getView().initTrackName(mCurrentTrack.getTrackName());
    // All flags start off; the flows started in renderUserState switch them on when their data
    // arrives.
    getView().setDownloadedOff();
    getView().setDownloadingOff();
    getView().setFavoriteBtnOff();

    // Dimmed rows stay at half opacity until renderState sees state 3, which restores full
    // opacity.
    if (mCurrentTrack.isRequestAlpha()) {
      getView().setAlpha(0.5f);
    }

    // Only the part of the media id before the first underscore is compared, so "42_7" matches a
    // track with id "42".
    if (mMediaController.getMediaMetadata() != null && mMediaController.getMediaMetadata()
        .containsKey(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
      String trackId = mMediaController.getMediaMetadata()
          .getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
          .split("_")[0];
      if (mCurrentTrack.getId().equals(trackId)) {
        getView().setPlayingOn();
      }
    }
  }

  private void renderUserState() {
    mFavoriteFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(mCurrentTrack.getId(), "track",
        dto -> onFetchFavoriteFlow(dto));
    // The continuous track flow starts from both the success and the error callback, so download
    // state keeps updating even when the first fetch fails.
    mTrackInteractor.fetchTrack(mCurrentTrack.getId(), mUserInteractor.getUserId(),
        dto -> renderDownloadState(dto), e -> handelFetchTrackError(e));
  }

  private void onFetchFavoriteFlow(FavoriteItemDTO dto) {
    // A dislike record means the track is not liked; any other record marks it liked.
    if (dto.isDislike()) {
      initFavoriteOff();
    } else {
      initFavoriteOn();
    }
  }

  private void initFavoriteOn() {
    mCurrentTrack.setIsLiked(true);
    getView().setFavoriteBtnOn();
  }

  private void initFavoriteOff() {
    mCurrentTrack.setIsLiked(false);
    getView().setFavoriteBtnOff();
  }

  private void renderDownloadState(TrackDTO dto) {
    renderState(dto);
    mTrackFlowDisposable = mTrackInteractor.fetchTrackFlow(mCurrentTrack.getId(),
        mUserInteractor.getUserId(), trackDTO -> renderState(trackDTO));
  }

  /**
   * Codes -1 and 1 clear the downloading mark, 0 and 2 set it, 3 swaps it for the downloaded mark,
   * 4 clears the downloaded mark; any other code leaves the view as it is.
   */
  private void renderState(TrackDTO dto) {
    switch (dto.getState()) {
      case -1:
      case 1:
        getView().setDownloadingOff();
        break;
      case 0:
      case 2:
        getView().setDownloadingOn();
        break;
      case 3:
        getView().setDownloadingOff();
        getView().setDownloadedOn();
        if (mCurrentTrack.isRequestAlpha()) getView().setAlpha(1f);
        break;
      case 4:
        getView().setDownloadedOff();
        if (mCurrentTrack.isRequestAlpha()) getView().setAlpha(0.5f);
        break;
    }
  }

  private void handelFetchTrackError(Throwable e) {
    mTrackFlowDisposable = mTrackInteractor.fetchTrackFlow(mCurrentTrack.getId(),
        mUserInteractor.getUserId(), trackDTO -> renderState(trackDTO));
  }

  /**
   * Unlike renderTrackView this assumes metadata is non-null; metadata with no media id, or with
   * another track's id, clears the playing mark.
   */
  @Override public void metadataChanged(MediaMetadataCompat metadata) {
    if (metadata.containsKey(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
      String trackId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).split("_")[0];
      if (mCurrentTrack.getId().equals(trackId)) {
        getView().setPlayingOn();
      } else {
        getView().setPlayingOff();
      }
    } else {
      getView().setPlayingOff();
    }
  }

  public void handleTrackClick(Object track, OnItemClickListenerOld itemClickListener) {
    // Passes -1 as the position, so the listener has to work from the track object itself.
    itemClickListener.onItemClick(-1, track);
  }

  /**
   * Within one window the first six taps play. Example inside one hour: tap 1 opens the window
   * with count 1, taps 2 and 3 raise it to 2 and 3, taps 4 to 6 play and warn with 4, 5 and 6 of
   * 6, and tap 7 finds count 6 and shows the premium screen without playing.
   */
  private void handleTrial(Object track, OnItemClickListenerOld itemClickListener) {
    long timestamp = System.currentTimeMillis();
    if (timestamp > mUserInteractor.getTrialTapTrackTimestamp()) {
      // start a new one-hour trial window
      mUserInteractor.putTrialTapTrackTimestamp(timestamp + 3600000L);
      mUserInteractor.putTrialTapTrackCount(1);
      itemClickListener.onItemClick(-1, track);
    } else {
      int count = mUserInteractor.getTrialTapTrackCount();
      if (count < 6) {
        mUserInteractor.putTrialTapTrackCount(++count);
        itemClickListener.onItemClick(-1, track);
        if (count > 3) {
          getView().showTrialWarningToast(count, 6);
          mAnalyticsManager.postTrackSelectionLimitedOpenEvent(count);
        }
      } else {
        EventBus.getDefault().post(new PlayViewAnimationEvent());
        getView().showGoPremiumScreen("premiumListen");
        mAnalyticsManager.postSaleScreenOpenEvent("any_music",
            mPageContentInteractor.getCurrentPage(), "play_selected_track");
      }
    }
  }

  public void handleFavoriteClick() {
    FavoriteItem favoriteItem = makeFavoriteItem();
    // The local insert finishes before the server request starts, since postFavorite runs only in
    // its completion callback.
    mFavoriteInteractor.insertFavorite(mFavoriteItemMapper.reverseMap(favoriteItem),
        () -> postFavorite(favoriteItem));
  }

  private void postFavorite(FavoriteItem favoriteItem) {
    if (favoriteItem.isDislike()) {
      getView().initActionDislike();
      disLike(favoriteItem);
    } else {
      getView().initActionLike();
      like(favoriteItem);
      mAnalyticsManager.postTrackLikeTapEvent(mCurrentTrack.getTrackName(),
          mCurrentTrack.getArtistName(), "direct", mPageContentInteractor.getCurrentPage());
    }
  }

  /**
   * Toggles: a liked track yields a dislike item and an unliked track a like item.
   */
  private FavoriteItem makeFavoriteItem() {
    FavoriteItem favoriteItem = new FavoriteItem();
    favoriteItem.setEntityId(mCurrentTrack.getId());
    favoriteItem.setType("track");
    if (mCurrentTrack.getIsLiked()) {
      favoriteItem.setDislike(true);
    } else {
      favoriteItem.setDislike(false);
    }
    return favoriteItem;
  }

  private void like(FavoriteItem favoriteItem) {
    mFavoriteInteractor.postLike(favoriteItem.getType(), favoriteItem.getEntityId(),
        dto -> updateRemote(favoriteItem),
        e -> handleLikeRequestError(e, favoriteItem));
  }

  /**
   * The liked flag is read again when the response arrives; if the favorite flow has flipped it
   * meanwhile, the row is not marked remote.
   */
  private void updateRemote(FavoriteItem favoriteItem){
    if (mCurrentTrack.getIsLiked()){
      favoriteItem.setRemote(true);
      mFavoriteInteractor.updateFavorite(mFavoriteItemMapper.reverseMap(favoriteItem));
    }
  }

  /**
   * Errors other than 401 are only logged; a 401 refreshes the token and calls like again, and a
   * failed refresh logs the user out.
   */
  private void handleLikeRequestError(Throwable e, FavoriteItem favoriteItem) {
    Logger.e(TAG + " " + e.toString());
    if (e instanceof HttpException && (((HttpException) e).code() == 401)) {
      mUserAuthenticator.refreshToken(o -> like(favoriteItem), e1 -> getView().logout());
    }
  }

  private void disLike(FavoriteItem favoriteItem) {
    // On success the local favorite row for this entity is deleted.
    mFavoriteInteractor.postDislike(favoriteItem.getType(), favoriteItem.getEntityId(),
        dto -> mFavoriteInteractor.deleteFavorite(favoriteItem.getEntityId(),
            favoriteItem.getType()), e -> handleDisLikeRequestError(e, favoriteItem));
  }

  /**
   * Same handling as for likes: 401 refreshes and retries disLike, a failed refresh logs out,
   * other errors are only logged.
   */
  private void handleDisLikeRequestError(Throwable e, FavoriteItem favoriteItem) {
    Logger.e(TAG + " " + e.toString());
    if (e instanceof HttpException && (((HttpException) e).code() == 401)) {
      mUserAuthenticator.refreshToken(o -> disLike(favoriteItem), e1 -> getView().logout());
    }
  }

  public void handleMenuClick() {
    getView().addTrackMenu(mCurrentTrack, mPageContentInteractor.getCurrentPage());
  }

  public void handleOnUnbindEvent(UnbindEvent.TrackEvent event) {
    // The holder is unbound only when the event's bind type matches this track's.
    if (mCurrentTrack.getBindType() == event.getBindType()) {
      getView().unbindHolder();
    }
  }

  /**
   * Nulling both handles after disposing makes a second destroy call skip them.
   */
  @Override public void destroy() {
    mMediaController.removeMediaMetadataCallback(this);
    if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
      mTrackFlowDisposable.dispose();
    }
    if (mFavoriteFlowDisposable != null && !mFavoriteFlowDisposable.isDisposed()) {
      mFavoriteFlowDisposable.dispose();
    }
    mTrackFlowDisposable = null;
    mFavoriteFlowDisposable = null;
  }
}
