/*
 * Drives one album tile in the downloaded-albums grid: it renders the album's cover, title and
 * artist, and decides what the tile's play button does. The queue interactor keeps a cached
 * "playing item" and "buffering item", each tagged with a type and an entity id. Every check
 * compares those tags with this album to tell whether this tile owns the current queue or a
 * pending fetch. A tap either toggles or reshuffles the existing queue, or fetches the album's
 * downloaded tracks and asks the media controller to configure a new queue. init registers this
 * presenter for playback-state callbacks and destroy unregisters it, so init must run before the
 * handlers.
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
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.BufferingItem;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.DownloadGridAlbumView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class DownloadGridAlbumPresenter extends BasePresenter<DownloadGridAlbumView> implements MediaStateCallback {

	@Inject
	AnalyticsManager mAnalyticsManager;

	@Inject
	MediaController mMediaController;

	@Inject
	TrackInteractor mTrackInteractor;

	@Inject
	QueueInteractor mQueueInteractor;

	@Inject
	UserInteractor mUserInteractor;

	@Inject
	PageContentInteractor mPageContentInteractor;

	@Inject
	TrackMapper mTrackMapper;

	@Inject
	PlayingItemMapper mPlayingItemMapper;

	@Inject
	BufferingItemMapper mBufferingItemMapper;

	/**
	 * Placeholder until init replaces it; every ownership check compares against its id.
	 */
	private Album mCurrentItem = new Album();

	/**
	 * The item must be an Album, or the cast throws ClassCastException. The tile is rendered
	 * before the media callback is registered.
	 */
	public void init(Object item) {

		mCurrentItem = (Album) item;
		renderAlbumView();
		mMediaController.addMediaStateCallback(this);
	}

	private void renderAlbumView() {

		// A downloaded local cover path takes precedence and is wrapped in a File; otherwise the
		// album's own cover value is passed on.
		if (mCurrentItem.getLocalCover() != null) {
			getView().initCover(new File(mCurrentItem.getLocalCover()));
		} else {
			getView().initCover(mCurrentItem.getCover());
		}

		getView().initTitle(mCurrentItem.getTitle());
		getView().initArtist(mCurrentItem.getArtistName());
		getView().initPlayButton();
		// A rebuilt tile restores its spinner if this album's track fetch is still pending,
		// because that state lives in the queue interactor rather than in this presenter.
		if (checkBufferingItem()) {
			getView().updateBufferingState();
		}
	}

	public void handleAlbumClick() {

		getView().addDownloadAlbumPage(mCurrentItem.getId());
	}

	public void handlePlayButtonClick() {

		// Taps are ignored while anything is buffering or while this album's own fetch is pending,
		// so a second tap cannot start a second fetch.
		if (mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_BUFFERING
				|| checkBufferingItem()) {
			return;
		}

		// If this album already owns the queue, a playing queue is handed to the view's
		// play/pause, and any other state reuses the queue through the shuffleQueueAndPlay command
		// instead of refetching.
		if (checkPlayingItem()) {
			if (mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
				getView().playPause();
			} else {
				mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
			}
		} else {
			prepareAudioQueue();
		}
	}

	/**
	 * The buffering marker is cached before the fetch starts, so checkBufferingItem already
	 * reports true for any tap or re-render during the request.
	 */
	private void prepareAudioQueue() {

		getView().updateBufferingState();
		mQueueInteractor.cacheBufferingItem(makeBufferingItem());

		mTrackInteractor.fetchDownloadTracks(mCurrentItem.getId(),
				3,
				mUserInteractor.getUserId(),
				tracksDTOS -> onGetAlbumTracks(tracksDTOS));
	}

	private void onGetAlbumTracks(List<TrackDTO> tracksDTOS) {

		// The marker is cleared only if it still belongs to this album, so a fetch started
		// meanwhile by another tile keeps its own marker.
		if (checkBufferingItem()) {
			mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
		}
		// The playing item is cached before the queue is saved so that playback callbacks already
		// match this album. configureNewQueue is sent only after the save completes, and it always
		// starts at position 0 with shuffle mode set to all.
		if (Utils.isValidQueue(tracksDTOS)) {
			mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
			mQueueInteractor.cachePlayingItem(makePlayingItem());
			Bundle extras = new Bundle();
			extras.putInt("positionToPlay", 0);
			mQueueInteractor.saveAudioQueue(tracksDTOS,
					() -> mMediaController.sendCommand("configureNewQueue", extras, null));
		} else {
			getView().updatePauseState();
		}
	}

	private PlayingItemDTO makePlayingItem() {

		PlayingItem playingItem = new PlayingItem();
		playingItem.setEntityId(mCurrentItem.getId());
		playingItem.setType("downloadedAlbum");
		return mPlayingItemMapper.reverseMap(playingItem);
	}

	/**
	 * Both the type and the id must match, so a downloaded selection that shares this album's id
	 * does not count as this album.
	 */
	private boolean checkPlayingItem() {

		PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
		return "downloadedAlbum".equals(playingItem.getType()) && mCurrentItem.getId().equals(playingItem.getEntityId());
	}

	private BufferingItemDTO makeBufferingItem() {

		BufferingItem bufferingItem = new BufferingItem();
		bufferingItem.setEntityId(mCurrentItem.getId());
		bufferingItem.setType("downloadedAlbum");
		bufferingItem.setBuffering(true);
		return mBufferingItemMapper.reverseMap(bufferingItem);
	}

	/**
	 * All three conditions must hold; onGetAlbumTracks clears the marker by caching a new
	 * BufferingItemDTO.
	 */
	private boolean checkBufferingItem() {

		BufferingItem bufferingItem = mBufferingItemMapper.map(mQueueInteractor.fetchBufferingItem());
		return "downloadedAlbum".equals(bufferingItem.getType()) &&
				mCurrentItem.getId().equals(bufferingItem.getEntityId()) &&
				bufferingItem.isBuffering();
	}

	@Override
	public void playbackStateChanged(PlaybackStateCompat playbackState) {

		// While another item owns the queue, every state shows pause on this tile, so only the
		// owning tile can show play or buffering.
		if (!checkPlayingItem()) {
			getView().updatePauseState();
			return;
		}
		switch (playbackState.getState()) {
			case PlaybackStateCompat.STATE_PLAYING:
				getView().updatePlayState();
				break;
			case PlaybackStateCompat.STATE_BUFFERING:
				getView().updateBufferingState();
				break;
			case PlaybackStateCompat.STATE_PAUSED:
				getView().updatePauseState();
				break;
			case PlaybackStateCompat.STATE_ERROR:
				getView().updatePauseState();
				break;
			case PlaybackStateCompat.STATE_NONE:
				getView().updatePauseState();
				break;
			case PlaybackStateCompat.STATE_STOPPED:
				getView().updatePauseState();
				break;
			default:
				Logger.d("Unhandled state " + playbackState.getState());
		}
	}

	/**
	 * Playing or buffering pauses; paused, none or stopped plays. Any other state, such as error,
	 * is only logged, and a null audio state does nothing.
	 */
	public void handlePlayPause() {

		if (mMediaController.getAudioState() != null) {
			switch (mMediaController.getAudioState().getState()) {
				case PlaybackStateCompat.STATE_PLAYING:
					mMediaController.getAudioControls().pause();
					break;
				case PlaybackStateCompat.STATE_BUFFERING:
					mMediaController.getAudioControls().pause();
					break;
				case PlaybackStateCompat.STATE_PAUSED:
					mMediaController.getAudioControls().play();
					break;
				case PlaybackStateCompat.STATE_NONE:
					mMediaController.getAudioControls().play();
					break;
				case PlaybackStateCompat.STATE_STOPPED:
					mMediaController.getAudioControls().play();
					break;
				default:
					Logger.d("onClick with state " + mMediaController.getAudioState().getState());
			}
		}
	}

	/**
	 * Pairs with the registration in init.
	 */
	@Override
	public void destroy() {

		mMediaController.removeMediaStateCallback(this);
	}
}
