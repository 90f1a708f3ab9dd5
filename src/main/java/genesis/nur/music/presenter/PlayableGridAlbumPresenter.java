/*
 * Presents one album tile in a grid: cover, title, artist, optional opacity from favourite status,
 * and a play button that follows playback state. Shared queue state lives in QueueInteractor as a
 * cached playing item and buffering item, each matched against this tile by type "album" and album
 * id. A play tap is ignored while anything is buffering. If this album is already the playing
 * item, the tap toggles or reshuffles playback. Otherwise the tile marks the album as buffering,
 * fetches its tracks, saves them as the queue and sends "configureNewQueue". init registers the
 * tile for playback callbacks and destroy removes it.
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

public class PlayableGridAlbumPresenter extends BasePresenter<PlayableAlbumView> implements MediaStateCallback {

    @Inject
    MediaController mMediaController;
    @Inject
    FavoriteInteractor mFavoriteInteractor;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;
    @Inject
    BufferingItemMapper mBufferingItemMapper;
    @Inject
    PageContentInteractor mPageContentInteractor;
    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * An empty Album until init replaces it; init casts its argument, so anything other than an
     * Album throws ClassCastException.
     */
    private Album mCurrentItem;
    private boolean mRequestAlpha;

    public PlayableGridAlbumPresenter() {
        super();
        this.mCurrentItem = new Album();
    }

    /**
     * The view is rendered before this tile registers for playback changes.
     */
    public void init(Object object, boolean requestAlpha) {
        this.mCurrentItem = (Album) object;
        this.mRequestAlpha = requestAlpha;
        renderAlbumView();
        mMediaController.addMediaStateCallback(this);
    }

    private void renderAlbumView() {
        // A local cover file, when present, is used instead of the remote cover.
        if (mCurrentItem.getLocalCover() != null) {
            getView().initCover(new File(mCurrentItem.getLocalCover()));
        } else {
            getView().initCover(mCurrentItem.getCover());
        }
        if (mRequestAlpha) {
            // A successful favourite fetch gives full opacity, and any error dims the tile to 0.5.
            mFavoriteInteractor.fetchFavorite(mCurrentItem.getId(),
                    "album",
                    favoriteItem -> getView().setAlpha(1f),
                    error -> getView().setAlpha(0.5f));
        }
        getView().initTitle(mCurrentItem.getTitle());
        getView().initArtist(mCurrentItem.getArtistName());
        getView().initPlayButton();
        // The buffering marker can already name this album, so a re-rendered tile shows the
        // loading state again.
        if (checkBufferingItem()) {
            getView().updateBufferingState();
        }
    }

    public void handleAlbumClick() {
        getView().addAlbumPage(mCurrentItem.getId());
        // The curated-album analytics event is sent only when the current page matches
        // EventsContext.MAIN.
        if (EventsContext.MAIN.equalsName(mPageContentInteractor.getCurrentPage())) {
            mAnalyticsManager.postCuratedAlbumTapEvent(mCurrentItem.getTitle(), mCurrentItem.getArtistName());
        }
    }

    public void handlePlayButtonClick() {
        // Returns early while the player is buffering or this album is marked as buffering, so
        // repeated taps don't start another track fetch.
        if ((mMediaController.getAudioState() != null
                && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_BUFFERING)
                || checkBufferingItem()) {
            return;
        }

        // For the album already in the queue, PLAYING goes to the view's playPause. Any other
        // state, including a null audio state, sends "shuffleQueueAndPlay" with no arguments.
        if (checkPlayingItem()) {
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

    /**
     * The buffering marker is cached before the request, so checkBufferingItem is true while it
     * runs; a successful token refresh calls this method again.
     */
    private void prepareAudioQueue() {
        getView().updateBufferingState();
        mQueueInteractor.cacheBufferingItem(makeBufferingItem());
        mTrackInteractor.fetchAlbumTracks(mCurrentItem.getId(),
                this::handleFetchAlbumTracksSuccess,
                this::handleFetchAlbumTracksError);
    }

    private void handleFetchAlbumTracksSuccess(List<TrackDTO> trackDTOs) {
        // Clears the marker only if it still names this album, leaving another album's marker in
        // place.
        if (checkBufferingItem()) {
            mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
        }
        if (!Utils.isValidQueue(trackDTOs)) {
            getView().updatePauseState();
            return;
        }
        // Shuffle mode and the playing item are set before saving the queue, and
        // "configureNewQueue" with position 0 is sent only from the save callback.
        mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
        mQueueInteractor.cachePlayingItem(makePlayingItem());
        Bundle data = new Bundle();
        data.putInt("positionToPlay", 0);
        mQueueInteractor.saveAudioQueue(trackDTOs,
                () -> mMediaController.sendCommand(
                        "configureNewQueue", data, null));
    }

    private void handleFetchAlbumTracksError(Throwable error) {
        Logger.e(error.toString());
        getView().updatePauseState();
        if (checkBufferingItem()) {
            mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
        }

        // A 401 refreshes the token and retries the whole fetch, and a failed refresh logs the
        // user out.
        boolean isUnauthorized = error instanceof HttpException && ((HttpException) error).code() == 401;
        if (isUnauthorized) {
            mUserAuthenticator.refreshToken(tokenDTO -> prepareAudioQueue(),
                    errorDTO -> getView().logout());
            return;
        }
        // NetworkRestrictedException is checked first so it takes precedence over the broader
        // IOException and HttpException branches. Other errors only leave the pause state.
        if (error instanceof NetworkRestrictedException) {
            getView().showNetworkConnectionPopUp(0);
        } else if (error instanceof IOException) {
            getView().fetchingTracksConnectivityError();
        } else if (error instanceof HttpException) {
            getView().fetchingTracksInternalError();
        }
    }

    private PlayingItemDTO makePlayingItem() {
        PlayingItem playingItem = new PlayingItem();
        playingItem.setEntityId(mCurrentItem.getId());
        playingItem.setType("album");
        return mPlayingItemMapper.reverseMap(playingItem);
    }

    /**
     * True only when the cached playing item is an album with this tile's id; mCurrentItem's id
     * must be non-null.
     */
    private boolean checkPlayingItem() {
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        return "album".equals(playingItem.getType()) &&
                mCurrentItem.getId().equals(playingItem.getEntityId());
    }

    private BufferingItemDTO makeBufferingItem() {
        BufferingItem bufferingItem = new BufferingItem();
        bufferingItem.setEntityId(mCurrentItem.getId());
        bufferingItem.setType("album");
        bufferingItem.setBuffering(true);
        return mBufferingItemMapper.reverseMap(bufferingItem);
    }

    /**
     * Besides type and id, the cached buffering flag must be set; cleared markers are stored as an
     * empty BufferingItemDTO.
     */
    private boolean checkBufferingItem() {
        BufferingItem bufferingItem = mBufferingItemMapper.map(mQueueInteractor.fetchBufferingItem());
        return "album".equals(bufferingItem.getType()) &&
                mCurrentItem.getId().equals(bufferingItem.getEntityId()) &&
                bufferingItem.isBuffering();
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // Every registered tile receives each change, and tiles that don't hold the current album
        // always show paused.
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

    public void handlePlayPause() {
        // With a null audio state nothing happens. BUFFERING counts as playing and is paused, and
        // other states are only logged.
        if (mMediaController.getAudioState() != null) {
            switch (mMediaController.getAudioState().getState()) {
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                    mMediaController.getAudioControls().play();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_BUFFERING:
                    mMediaController.getAudioControls().pause();
                    break;
                default:
                    Logger.d("onClick with state " + mMediaController.getAudioState().getState());
            }
        }
    }

    @Override
    public void destroy() {
        // Unregisters this tile so the media controller stops calling playbackStateChanged on it.
        mMediaController.removeMediaStateCallback(this);
    }
}
