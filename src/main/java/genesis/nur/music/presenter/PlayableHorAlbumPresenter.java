/*
 * Drives one album row in a horizontal list: it draws cover, title and artist, starts or toggles
 * playback of the album's tracks and keeps the play button in step with the shared audio state.
 * init must run after injection and with a view attached, since it renders through getView and
 * registers this presenter for playback state changes, which destroy removes again. Rows
 * coordinate through the buffering and playing items held by QueueInteractor, each tagged with
 * type "album" and an album id. A play tap caches a buffering marker, fetches the tracks, clears
 * the marker, records the playing item and hands the saved queue to the media controller.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.BufferingItemDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.BufferingItem;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.PlayableAlbumView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Presenter for playable horizontal Album list item.
 */
public class PlayableHorAlbumPresenter extends BasePresenter<PlayableAlbumView>
    implements MediaStateCallback {

  @Inject
  TrackInteractor mTrackInteractor;
  @Inject
  QueueInteractor mQueueInteractor;
  @Inject
  FavoriteInteractor mFavoriteInteractor;
  @Inject
  PageContentInteractor mPageContentInteractor;
  @Inject
  UserAuthenticator mUserAuthenticator;
  @Inject
  MediaController mMediaController;
  @Inject
  AnalyticsManager mAnalyticsManager;

  @Inject
  TrackMapper mTrackMapper;
  @Inject
  PlayingItemMapper mPlayingItemMapper;
  @Inject
  BufferingItemMapper mBufferingItemMapper;

  /**
   * Its id, paired with type "album", is what identifies this row in the cached buffering and
   * playing items.
   */
  private Album mCurrentItem;
  /**
   * When true, rendering asks FavoriteInteractor about the album: success shows the row fully
   * opaque, an error dims it to half opacity.
   */
  private boolean mRequestAlpha;

  {
    mCurrentItem = new Album();
  }

  public void init(Object item, boolean requestAlpha) {
    // Anything other than an Album throws ClassCastException here, before anything is rendered or
    // registered.
    mCurrentItem = (Album) item;
    mRequestAlpha = requestAlpha;
    renderAlbumView();
    mMediaController.addMediaStateCallback(this);
  }

  private void renderAlbumView() {
    if (mCurrentItem.getLocalCover() != null) {
      getView().initCover(new File(mCurrentItem.getLocalCover()));
    } else {
      getView().initCover(mCurrentItem.getCover());
    }

    if (mRequestAlpha) {
      mFavoriteInteractor.fetchFavorite(
          mCurrentItem.getId(),
          "album",
          r -> getView().setAlpha(1.0f),
          e -> getView().setAlpha(.5f)
      );
    }

    getView().initTitle(mCurrentItem.getTitle());
    getView().initArtist(mCurrentItem.getArtistName());
    getView().initPlayButton();

    // Reads the shared buffering marker, so a row rebuilt while its album's tracks are still being
    // fetched shows buffering instead of the plain play button.
    if (checkBufferingItem()) {
      getView().updateBufferingState();
    }
  }

  public void handleAlbumClick() {
    getView().addAlbumPage(mCurrentItem.getId());

    // Navigation happens on every page, but the tap is reported to analytics only while the
    // current page is the main page.
    if (EventsContext.MAIN.equalsName(mPageContentInteractor.getCurrentPage())) {
      mAnalyticsManager.postNewAlbumTapEvent(
          mCurrentItem.getTitle(),
          mCurrentItem.getArtistName()
      );
    }
  }

  public void handlePlayButtonClick() {
    // Ignores the tap while the player is buffering anything or while this album's own track fetch
    // is in flight, so repeated taps cannot start a second preparation.
    if ((mMediaController.getAudioState() != null
        && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_BUFFERING)
        || checkBufferingItem()
    ) {
      return;
    }

    // For the album that is already the playing item, a playing state makes the view toggle; any
    // other state, null included, reshuffles and plays the existing queue without fetching tracks
    // again.
    if (checkPlayingItem()) {
      // already created or pause
      if (mMediaController.getAudioState() != null
          && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
        getView().playPause();
      } else {
        mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
      }
    } else {
      prepareAudioQueue();
    }
  }

  private void prepareAudioQueue() {
    // The marker is cached before the fetch starts, so this row and handlePlayButtonClick treat
    // the album as busy until the success or error handler clears it.
    getView().updateBufferingState();
    mQueueInteractor.cacheBufferingItem(makeBufferingItem());
    mTrackInteractor.fetchAlbumTracks(
        mCurrentItem.getId(),
        tracks -> handleFetchAlbumTracksSuccess(tracks),
        e -> handleFetchAlbumTracksError(e)
    );
  }

  private void handleFetchAlbumTracksSuccess(List<TrackDTO> tracks) {
    // Cleared only while it still names this album, so a marker written meanwhile by another
    // album's row stays in place.
    if (checkBufferingItem()) {
      mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
    }

    if (!Utils.isValidQueue(tracks)) {
      getView().updatePauseState();
      return;
    }

    // Shuffle mode and the playing item are set before the queue is saved, and configureNewQueue
    // is sent only from the save callback, starting at index 0, so playbackStateChanged already
    // sees this album as playing when states arrive.
    mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
    mQueueInteractor.cachePlayingItem(makePlayingItem());

    Bundle bundle = new Bundle();
    bundle.putInt("positionToPlay", 0);
    mQueueInteractor.saveAudioQueue(
        tracks,
        () -> mMediaController.sendCommand("configureNewQueue", bundle, null)
    );
  }

  private void handleFetchAlbumTracksError(Throwable e) {
    Logger.e(e.toString());
    getView().updatePauseState();

    if (checkBufferingItem()) {
      mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
    }

    boolean httpError = e instanceof HttpException;

    // A 401 refreshes the token and retries the whole preparation; a failed refresh logs out. No
    // error message is shown for it.
    if (httpError && ((HttpException) e).code() == 401) {
      // A successful refresh reruns prepareAudioQueue from the start, which shows buffering and
      // writes a fresh marker again.
      mUserAuthenticator.refreshToken(
          r -> prepareAudioQueue(),
          e1 -> getView().logout()
      );
      return;
    }

    // Checked before IOException, so if NetworkRestrictedException is itself an IOException it
    // still gets the network popup; an error that matches none of the three branches is only
    // logged.
    if (e instanceof NetworkRestrictedException) {
      getView().showNetworkConnectionPopUp(0);
    } else if (e instanceof IOException) {
      getView().fetchingTracksConnectivityError();
    } else if (httpError) {
      getView().fetchingTracksInternalError();
    }
  }

  private PlayingItemDTO makePlayingItem() {
    PlayingItem playingItem = new PlayingItem();
    playingItem.setEntityId(mCurrentItem.getId());
    playingItem.setType("album");
    return mPlayingItemMapper.reverseMap(playingItem);
  }

  private boolean checkPlayingItem() {
    PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
    return "album".equals(playingItem.getType())
        && mCurrentItem.getId().equals(playingItem.getEntityId());
  }

  private BufferingItemDTO makeBufferingItem() {
    BufferingItem playingItem = new BufferingItem();
    playingItem.setEntityId(mCurrentItem.getId());
    playingItem.setType("album");
    playingItem.setBuffering(true);
    return mBufferingItemMapper.reverseMap(playingItem);
  }

  private boolean checkBufferingItem() {
    BufferingItem bufferingItem = mBufferingItemMapper.map(mQueueInteractor.fetchBufferingItem());
    return "album".equals(bufferingItem.getType())
        && mCurrentItem.getId().equals(bufferingItem.getEntityId())
        && bufferingItem.isBuffering();
  }

  @Override
  public void playbackStateChanged(PlaybackStateCompat state) {
    // Every row receives every state change, so a row whose album is not the playing item forces
    // the pause state; with album A playing, album B's row gets STATE_PLAYING yet still shows
    // pause.
    if (!checkPlayingItem()) {
      getView().updatePauseState();
      return;
    }

    switch (state.getState()) {
      case PlaybackStateCompat.STATE_NONE:
      case PlaybackStateCompat.STATE_STOPPED:
      case PlaybackStateCompat.STATE_PAUSED:
      case PlaybackStateCompat.STATE_ERROR:
        getView().updatePauseState();
        break;
      case PlaybackStateCompat.STATE_PLAYING:
        getView().updatePlayState();
        break;
      case PlaybackStateCompat.STATE_BUFFERING:
        getView().updateBufferingState();
        break;
      default:
        Logger.d("Unhandled state " + state.getState());
    }
  }

  /**
   * Toggles playback depending on the current audio state.
   */
  public void handlePlayPause() {
    if (mMediaController.getAudioState() == null) {
      return;
    }

    // Buffering counts as playing, so a tap during buffering pauses; a null state does nothing,
    // and states such as error are only logged.
    switch (mMediaController.getAudioState().getState()) {
      case PlaybackStateCompat.STATE_BUFFERING:
      case PlaybackStateCompat.STATE_PLAYING:
        mMediaController.getAudioControls().pause();
        break;
      case PlaybackStateCompat.STATE_STOPPED:
      case PlaybackStateCompat.STATE_PAUSED:
      case PlaybackStateCompat.STATE_NONE:
        mMediaController.getAudioControls().play();
        break;
      default:
        Logger.d("onClick with state " + mMediaController.getAudioState().getState());
    }
  }

  @Override
  public void destroy() {
    mMediaController.removeMediaStateCallback(this);
  }
}
