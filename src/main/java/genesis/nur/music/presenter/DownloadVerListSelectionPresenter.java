/*
 * Drives the view of one downloaded selection: its cover, title, downloaded track count, and a
 * play button that reflects whether this selection is what the player is playing or buffering.
 * init takes the Selection, renders it and registers for playback state changes; destroy undoes
 * the registration and disposes the track-count stream. Playing and buffering are recorded through
 * QueueInteractor as a playing item and a buffering item, each tagged with the type
 * downloadedSelection and the selection id. checkPlayingItem and checkBufferingItem compare those
 * records with mCurrentItem to decide what a click does and which button state to show.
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
import genesis.nur.music.model.BufferingItem;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.DownloadVerListSelectionView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class DownloadVerListSelectionPresenter extends BasePresenter<DownloadVerListSelectionView>
        implements MediaStateCallback {

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    PageContentInteractor mPageContentInteractor;

    @Inject
    TrackInteractor mTrackInteractor;

    @Inject
    UserInteractor mUserInteractor;

    @Inject
    QueueInteractor mQueueInteractor;

    @Inject
    TrackMapper mTrackMapper;

    @Inject
    PlayingItemMapper mPlayingItemMapper;

    @Inject
    MediaController mMediaController;

    @Inject
    BufferingItemMapper mBufferingItemMapper;

    private Disposable mTrackFlowDisposable;

    /**
     * Placeholder until init replaces it with the selection passed in.
     */
    private Selection mCurrentItem = new Selection();

    public void init(Object args) {
        // The argument must be a Selection; anything else fails this cast with a
        // ClassCastException.
        mCurrentItem = (Selection) args;

        renderSelectionView();
        mMediaController.addMediaStateCallback(this);
    }

    private void renderSelectionView() {
        // A local cover path, when present, is used instead of the remote cover.
        if (mCurrentItem.getLocalCover() != null) {
            getView().initCover(new File(mCurrentItem.getLocalCover()));
        } else {
            getView().initCover(mCurrentItem.getCover());
        }

        getView().initDescription(mCurrentItem.getTitle());

        // The count is set once from a one-shot fetch and then kept current by the stream started
        // below. That stream is the only subscription kept for disposal.
        mTrackInteractor.fetchDownloadTracks(mCurrentItem.getId(), 3, mUserInteractor.getUserId(),
                selectionTracks -> getView().initTracksNumber(selectionTracks.size()));

        getView().initPlayButton();
        // If this selection is already marked as buffering, the button shows buffering again
        // instead of play.
        if (checkBufferingItem()) {
            getView().updateBufferingState();
        }

        mTrackFlowDisposable = mTrackInteractor.fetchDownloadTracksFlow(mCurrentItem.getId(), 3,
                mUserInteractor.getUserId(),
                selectionTracks -> getView().initTracksNumber(selectionTracks.size()));
    }

    public void handleSelectionClick() {
        getView().addDownloadSelectionPage(mCurrentItem.getId());
    }

    public void handlePlayButtonClick() {
        // A click is ignored while the player is buffering anything or while this selection's own
        // queue is still being prepared, so the queue is not built twice.
        if (mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_BUFFERING ||
                checkBufferingItem()) {
            return;
        }

        // If this selection already owns the player, a click while playing goes to the view's
        // play-pause handling; otherwise the shuffleQueueAndPlay command is sent. If the selection
        // does not own the player, a new queue is built.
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

    private void prepareAudioQueue() {
        // The buffering marker is stored before the fetch, so checkBufferingItem blocks repeated
        // clicks until the tracks arrive.
        getView().updateBufferingState();
        mQueueInteractor.cacheBufferingItem(makeBufferingItem());

        mTrackInteractor.fetchDownloadTracks(mCurrentItem.getId(), 3, mUserInteractor.getUserId(),
                this::onGetSelectionTracks);
    }

    private void onGetSelectionTracks(List<TrackDTO> selectionTracks) {
        // The marker is cleared with an empty item only if it still belongs to this selection,
        // which leaves any other selection's marker in place.
        if (checkBufferingItem()) {
            mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
        }

        if (Utils.isValidQueue(selectionTracks)) {
            mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
            mQueueInteractor.cachePlayingItem(makePlayingItem());
            Bundle args = new Bundle();
            args.putInt("positionToPlay", 0);
            // The configureNewQueue command is sent from the save callback, so the player reads
            // the queue only after it is stored. Playback starts at position 0 with shuffle mode
            // set to all.
            mQueueInteractor.saveAudioQueue(selectionTracks, () ->
                    mMediaController.sendCommand("configureNewQueue",
                            args, null));
        } else {
            // When the track list fails Utils.isValidQueue, the button goes back to the pause
            // look.
            getView().updatePauseState();
        }
    }

    private PlayingItemDTO makePlayingItem() {
        PlayingItem playingItem = new PlayingItem();
        playingItem.setEntityId(mCurrentItem.getId());
        playingItem.setType("downloadedSelection");
        return mPlayingItemMapper.reverseMap(playingItem);
    }

    private boolean checkPlayingItem() {
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());

        return "downloadedSelection".equals(playingItem.getType()) &&
                mCurrentItem.getId().equals(playingItem.getEntityId());
    }

    private BufferingItemDTO makeBufferingItem() {
        BufferingItem bufferingItem = new BufferingItem();
        bufferingItem.setEntityId(mCurrentItem.getId());
        bufferingItem.setType("downloadedSelection");
        bufferingItem.setBuffering(true);
        return mBufferingItemMapper.reverseMap(bufferingItem);
    }

    private boolean checkBufferingItem() {
        BufferingItem bufferingItem = mBufferingItemMapper.map(mQueueInteractor.fetchBufferingItem());

        return "downloadedSelection".equals(bufferingItem.getType()) &&
                mCurrentItem.getId().equals(bufferingItem.getEntityId()) &&
                bufferingItem.isBuffering();
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // When another entity owns the player, this view always shows the pause look, whatever the
        // state.
        if (!checkPlayingItem()) {
            getView().updatePauseState();
            return;
        }

        switch (state.getState()) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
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
                break;
        }
    }

    public void handlePlayPause() {
        // Nothing happens when the controller has no audio state yet. Otherwise playing or
        // buffering pauses, while paused, stopped or none plays.
        if (mMediaController.getAudioState() != null) {
            switch (mMediaController.getAudioState().getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_BUFFERING:
                    mMediaController.getAudioControls().pause();
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_NONE:
                    mMediaController.getAudioControls().play();
                    break;
                default:
                    Logger.d("onClick with state " + mMediaController.getAudioState().getState());
            }
        }
    }

    @Override
    public void destroy() {
        // Removing the callback first stops later playback changes from reaching this presenter.
        mMediaController.removeMediaStateCallback(this);
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        mTrackFlowDisposable = null;
    }
}
