/*
 * Runs the downloaded-selection page: init chains two fetches, first the selection and then its
 * downloaded tracks, and renders a header model followed by one row per track. Header buttons
 * start or cancel the selection's download, open its menu or start shuffled playback. Track taps
 * either jump within the existing queue when this selection owns it, or build a new queue that
 * starts at the tapped track. The connection mode decides whether track data is refetched with the
 * extra argument 3. start and stop register and unregister the playback-state callback.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.R;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.DownloadSelectionView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadSelectionPresenter extends BasePagePresenter<DownloadSelectionView> implements MediaStateCallback {

	private static final String TAG = AlbumFragmentPresenter.class.getSimpleName();

	@Inject
	SelectionInteractor mSelectionInteractor;

	@Inject
	TrackInteractor mTrackInteractor;

	@Inject
	UserInteractor mUserInteractor;

	@Inject
	QueueInteractor mQueueInteractor;

	@Inject
	DownloadManager mDownloadManager;

	@Inject
	TrackMapper mTrackMapper;

	@Inject
	SelectionMapper mSelectionMapper;

	@Inject
	PlayingItemMapper mPlayingItemMapper;

	@Inject
	MediaController mMediaController;

	/**
	 * Set by init. checkPlayingItem calls equals on it, so init must come before any playback
	 * handler or state callback.
	 */
	private String mId;

	/**
	 * Assigned only when the selection fetch returns; the header actions and the track step read
	 * it afterwards.
	 */
	private Selection mSelection;

	/**
	 * Starts empty and is replaced in onGetTracks. The same list backs the page rows, the download
	 * request and the menu.
	 */
	private List<Track> mSelectionTracks = new ArrayList<>();

	public void init(String id, String title) {
		mId = id;
		// The progress indicator is stopped by handleOpenAnimationFinished, not by the arrival of
		// data.
		getView().startProgress();

		AppbarModel<Selection> appbarModel = new AppbarModel<>();
		appbarModel.setTracksTitle(title);
		appbarModel.setType("downloadedSelection");

		initPage(appbarModel);
	}

	@Override
	protected String currentPageContext() {
		return EventsContext.DOWNLOAD_COLLECTION.toString();
	}

	/**
	 * On failure the error is only logged, so the track fetch never starts and no items are
	 * rendered.
	 */
	private void initPage(AppbarModel<Selection> appbarModel) {
		String userId = mUserInteractor.getUserId();

		mSelectionInteractor.fetchSelection(mId,
				userId,
				selectionDTO -> onGetSelection(selectionDTO, appbarModel, userId),
				error -> Logger.e(TAG + " " + error.toString()));
	}

	/**
	 * Tracks are fetched only after the selection is mapped, because onGetTracks writes the track
	 * count into mSelection.
	 */
	private void onGetSelection(SelectionDTO selectionDTO, AppbarModel<Selection> appbarModel, String userId) {
		mSelection = mSelectionMapper.map(selectionDTO);
		mTrackInteractor.fetchDownloadTracks(mId,
				userId,
				tracksDTOS -> onGetTracks(tracksDTOS, appbarModel));
	}

	/**
	 * Each track is tagged with this selection as its parent. The rendered list puts the appbar
	 * model first and then the tracks in fetched order, so 5 tracks give 6 items.
	 */
	private void onGetTracks(List<TrackDTO> tracksDTOS, AppbarModel<Selection> appbarModel) {
		mSelectionTracks = mTrackMapper.map(tracksDTOS);
		for (Track track : mSelectionTracks) {
			track.setParentId(mId);
			track.setParentType("selection");
			track.setRequestAlpha(true);
		}
		mSelection.setTracksNumber(mSelectionTracks.size());

		appbarModel.setMediaEntity(mSelection);
		appbarModel.setTracks(mSelectionTracks);

		List<Object> items = new ArrayList<>();
		items.add(appbarModel);
		items.addAll(mSelectionTracks);
		getView().initPage(items);

		getView().initToolbarTitle(mSelection.getTitle());
	}

	public void handleOpenAnimationFinished() {
		getView().stopProgress();
	}

	public void handleTrackClick(Object object) {
		Track track = (Track) object;
		playTrack(track);
	}

	/**
	 * Maps the clicked header view id to an action; unknown ids are ignored.
	 */
	public void handleHeaderClick(int id) {

		if (id == R.id.appbar_shuffle_btn) {
			handlePlay();
		} else if (id == R.id.appbar_download) {
			handleDownloadStartClick();
		} else if (id == R.id.appbar_download_progress_holder) {
			handleDownloadCancelClick();
		} else if (id == R.id.appbar_menu) {
			getView().addSelectionMenu(mSelection, mSelectionTracks);
		}
	}

	private void handleDownloadStartClick() {

		mDownloadManager.startDownload(mSelection, mSelectionTracks);
	}

	private void handleDownloadCancelClick() {

		mDownloadManager.stopDownloadSelection(mSelection);
	}

	/**
	 * In connection mode 2 the track is fetched again and its mapped result is played; a failure
	 * shows the network pop-up with argument 0. Every other mode plays the tapped Track as it is.
	 */
	private void playTrack(Track track) {
		int connectionMode = mUserInteractor.getConnectionMode();
		if (connectionMode == 2) {
			mTrackInteractor.fetchTrack(track.getId(),
					3,
					mUserInteractor.getUserId(),
					trackDTO -> onFetchTrackSuccess(trackDTO, connectionMode),
					error -> getView().showNetworkConnectionPopUp(0));
		} else {
			playTrack(track, connectionMode);
		}
	}

	private void onFetchTrackSuccess(TrackDTO trackDTO, int connectionMode) {

		playTrack(mTrackMapper.map(trackDTO), connectionMode);
	}

	/**
	 * When this selection already owns the queue, the track's queue index is looked up (the
	 * shuffled lookup when shuffle mode is all, since positions differ) and playback skips there.
	 * If the lookup fails, a fresh queue is built from this track.
	 */
	private void playTrack(Track track, int connectionMode) {
		if (checkPlayingItem()) {
			if (mMediaController.getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
				mQueueInteractor.fetchShuffledAudioTrackId(track.getId(),
						shuffledTrackId -> mMediaController.getAudioControls().skipToQueueItem(shuffledTrackId),
						error -> prepareAudioQueue(track.getId(), connectionMode));
			} else {
				mQueueInteractor.fetchAudioTrackId(track.getId(),
						index -> mMediaController.getAudioControls().skipToQueueItem(index),
						error -> prepareAudioQueue(track.getId(), connectionMode));
			}
		} else {
			prepareAudioQueue(track.getId(), connectionMode);
		}
	}

	/**
	 * The shuffle button either toggles or reshuffles the queue this selection owns, or sets
	 * shuffle mode to all before building a new queue. The null track id makes it start at
	 * position 0.
	 */
	public void handlePlay() {

		if (checkPlayingItem()) {
			if (mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
				getView().playPause();
			} else {
				mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
			}
		} else {
			mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
			prepareAudioQueue(null, mUserInteractor.getConnectionMode());
		}
	}

	private void prepareAudioQueue(String trackId, int connectionMode) {

		// The buffering state is shown before either fetch begins; mode 2 uses the overload that
		// also takes 3.
		getView().updateBufferingState();

		if (connectionMode == 2) {
			mTrackInteractor.fetchDownloadTracks(mId,
					3,
					mUserInteractor.getUserId(),
					tracksDTOS -> onGetSelectionTracks(tracksDTOS, trackId));
		} else {
			mTrackInteractor.fetchDownloadTracks(mId,
					mUserInteractor.getUserId(),
					tracksDTOS -> onGetSelectionTracks(tracksDTOS, trackId));
		}
	}

	private void onGetSelectionTracks(List<TrackDTO> tracksDTOS, String trackId) {

		if (!Utils.isValidQueue(tracksDTOS)) {
			getView().updatePauseState();
			return;
		}

		// A null trackId means position 0. Otherwise the track's index is used, and -1 (track not
		// in the list) skips saving and starting any queue.
		int positionToPlay = trackId == null ? 0 : getPositionFromDTOS(tracksDTOS, trackId);

		if (positionToPlay != -1) {
			mQueueInteractor.cachePlayingItem(makePlayingItem());
			Bundle extras = new Bundle();
			extras.putInt("positionToPlay", positionToPlay);
			// configureNewQueue is sent only after the queue is saved, carrying the chosen
			// positionToPlay in its extras.
			mQueueInteractor.saveAudioQueue(tracksDTOS,
					() -> mMediaController.sendCommand("configureNewQueue", extras, null));
		}
	}

	/**
	 * A probe DTO carrying only the id is matched through indexOf, so the result depends on how
	 * TrackDTO.equals compares entries.
	 */
	private int getPositionFromDTOS(List<TrackDTO> tracksDTOS, String trackId) {

		TrackDTO trackDTO = new TrackDTO();
		trackDTO.setId(trackId);

		return tracksDTOS.indexOf(trackDTO);
	}

	private PlayingItemDTO makePlayingItem() {

		PlayingItem playingItem = new PlayingItem();
		playingItem.setEntityId(mId);
		playingItem.setType("downloadedSelection");
		return mPlayingItemMapper.reverseMap(playingItem);
	}

	public void handleBack() {

		getView().popFromStack();
	}

	/**
	 * Playing or buffering pauses; paused, none or stopped plays. Other states are only logged,
	 * and a null audio state does nothing.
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
					Logger.d(TAG + " onClick with state " + mMediaController.getAudioState().getState());
			}
		}
	}

	@Override
	public void playbackStateChanged(PlaybackStateCompat playbackState) {

		if (playbackState == null) {
			return;
		}

		// Playing and buffering are shown only when this selection owns the queue; another item's
		// buffering leaves the view unchanged. Pause, error, none and stopped always show pause,
		// whoever owns the queue.
		switch (playbackState.getState()) {
			case PlaybackStateCompat.STATE_PLAYING:
				if (checkPlayingItem()) {
					getView().updatePlayState();
				} else {
					getView().updatePauseState();
				}
				break;
			case PlaybackStateCompat.STATE_BUFFERING:
				if (checkPlayingItem()) {
					getView().updateBufferingState();
				}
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
	 * Both the type "downloadedSelection" and the id must match, so a downloaded album with the
	 * same id does not count.
	 */
	private boolean checkPlayingItem() {

		PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
		return "downloadedSelection".equals(playingItem.getType()) && mId.equals(playingItem.getEntityId());
	}

	/**
	 * Callbacks are registered only between start and stop, not in init.
	 */
	public void start() {

		mMediaController.addMediaStateCallback(this);
	}

	public void stop() {

		mMediaController.removeMediaStateCallback(this);
	}

	@Override
	public void destroy() {
	}
}
