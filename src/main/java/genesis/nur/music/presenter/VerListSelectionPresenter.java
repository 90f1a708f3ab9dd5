/*
 * Drives one selection card in a vertical list: it draws the cover, title, track count and play
 * button, and can dim the card by favorite status. It starts, pauses or builds playback for that
 * selection. It shares two markers with the rest of the app through QueueInteractor: a buffering
 * item, set while this selection's tracks load, and a playing item, naming the entity whose queue
 * is active. The check methods compare both markers against mCurrentItem. init must run first: it
 * sets the selection and registers the media callback, which destroy removes, and every later call
 * reads the selection's id.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.BufferingItemDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.BufferingItem;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.VerListSelectionView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class VerListSelectionPresenter extends BasePresenter<VerListSelectionView>
        implements MediaStateCallback {

    @Inject
    MediaController mMediaController;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    SelectionInteractor mSelectionInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    FavoriteInteractor mFavoriteInteractor;
    @Inject
    PageContentInteractor mPageContentInteractor;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;
    @Inject
    BufferingItemMapper mBufferingItemMapper;

    /**
     * Replaced by init; methods that compare ids call getId().equals, so the selection they read
     * needs a non-null id.
     */
    private Selection mCurrentItem = new Selection();
    /**
     * When true, rendering asks for the favorite status and dims the card if the lookup fails.
     */
    private boolean mRequestAlpha;

    /**
     * The item must be a Selection or the cast throws ClassCastException; the view is rendered
     * before the presenter subscribes to playback changes.
     */
    public void init(Object item, boolean requestAlpha) {
        this.mCurrentItem = (Selection) item;
        this.mRequestAlpha = requestAlpha;
        renderSelectionView();
        mMediaController.addMediaStateCallback(this);
    }

    private void renderSelectionView() {
        // A downloaded cover file, when its path is set, is used in place of the remote cover.
        if (mCurrentItem.getLocalCover() != null) {
            getView().initCover(new File(mCurrentItem.getLocalCover()));
        } else {
            getView().initCover(mCurrentItem.getCover());
        }
        if (mRequestAlpha) {
            // A successful favorite lookup shows the card at full opacity (1), a failed one at
            // half (0.5).
            mFavoriteInteractor.fetchFavorite(mCurrentItem.getId(), "selection",
                    (brief) -> getView().setAlpha(1f),
                    (t) -> getView().setAlpha(0.5f)
            );
        }
        getView().initDescription(mCurrentItem.getTitle());
        getView().initTracksNumber(mCurrentItem.getTracksNumber());
        getView().initPlayButton();
        // If this selection's tracks are still loading, for example after the view was rebuilt
        // mid-request, the button returns to the buffering look.
        if (checkBufferingItem()) {
            getView().updateBufferingState();
        }
    }

    public void handleSelectionClick(Object item, OnItemClickListenerOld listener) {
        addSelectionPage();
        // The listener gets -1 as the position, and it runs only after the selection page has been
        // added.
        if (listener != null) listener.onItemClick(-1, item);
    }

    private void addSelectionPage() {
        getView().addSelectionPage(mCurrentItem.getId());
    }

    /**
     * Taps are ignored while the player buffers or while this selection's tracks are loading, so
     * repeated taps cannot start a second fetch. If this selection already owns the queue, a
     * playing state toggles through the view, and any other state reshuffles and plays the
     * existing queue; only otherwise are tracks fetched anew.
     */
    public void handlePlayButtonClick() {
        if (mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_BUFFERING
                || checkBufferingItem()) return;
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
        // The buffering marker is cached before the request starts, so checkBufferingItem is
        // already true while it runs and blocks further play taps.
        getView().updateBufferingState();
        mQueueInteractor.cacheBufferingItem(makeBufferingItem());
        mTrackInteractor.fetchSelectionTracks(
                mCurrentItem.getId(),
                this::handleFetchSelectionTracksSuccess,
                this::handleFetchSelectionTracksError
        );
    }

    private void handleFetchSelectionTracksSuccess(List<TrackDTO> tracks) {
        // The marker is cleared with an empty DTO only if it still names this selection, so a load
        // started by another card is left alone.
        if (checkBufferingItem()) {
            mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
        }

        // For an invalid track list the button falls back to paused, and no playing item or queue
        // is stored.
        if (!Utils.isValidQueue(tracks)) {
            getView().updatePauseState();
            return;
        }
        mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
        // The playing item is stored before the queue is saved, so playback callbacks from the new
        // queue already match checkPlayingItem and update this card.
        mQueueInteractor.cachePlayingItem(makePlayingItem());

        Bundle extras = new Bundle();
        extras.putInt("positionToPlay", 0);
        // The configure command, which starts at position 0, is sent only from the save callback,
        // after the queue is persisted.
        mQueueInteractor.saveAudioQueue(
                tracks, () -> mMediaController.sendCommand("configureNewQueue", extras, null));
    }

    private void handleFetchSelectionTracksError(Throwable error) {
        Logger.e(error.toString());
        getView().updatePauseState();

        // Any failure clears this selection's buffering marker, so the play button accepts taps
        // again.
        if (checkBufferingItem()) {
            mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
        }

        boolean isHttpException = error instanceof HttpException;

        // On HTTP 401 the token is refreshed and the whole fetch is retried; prepareAudioQueue
        // sets the buffering marker again, and if the refresh fails the view logs the user out.
        if (isHttpException && ((HttpException) error).code() == 401) {
            mUserAuthenticator.refreshToken(
                    (dto) -> prepareAudioQueue(),
                    (t) -> getView().logout());
            return;
        }

        // The first matching branch wins; an error that is neither HTTP nor IO is only logged,
        // after the card is reset to paused.
        if (error instanceof NetworkRestrictedException) {
            getView().showNetworkConnectionPopUp(0);
        } else if (error instanceof IOException) {
            getView().fetchingTracksConnectivityError();
        } else if (isHttpException) {
            getView().fetchingTracksInternalError();
        }
    }

    /**
     * Marks this selection as the owner of the active queue: its id with the type "selection",
     * mapped to the stored DTO form.
     */
    private PlayingItemDTO makePlayingItem() {
        PlayingItem item = new PlayingItem();
        item.setEntityId(mCurrentItem.getId());
        item.setType("selection");
        return mPlayingItemMapper.reverseMap(item);
    }

    private boolean checkPlayingItem() {
        PlayingItem item = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        // The constant comes first in equals, so a stored item with a null type yields false.
        return "selection".equals(item.getType())
                && mCurrentItem.getId().equals(item.getEntityId());
    }

    /**
     * Same id and type as the playing item, plus the buffering flag that checkBufferingItem also
     * requires.
     */
    private BufferingItemDTO makeBufferingItem() {
        BufferingItem item = new BufferingItem();
        item.setEntityId(mCurrentItem.getId());
        item.setType("selection");
        item.setBuffering(true);
        return mBufferingItemMapper.reverseMap(item);
    }

    /**
     * True only when the stored marker has type "selection", the same id and buffering set; a
     * cleared, empty marker fails the check.
     */
    private boolean checkBufferingItem() {
        BufferingItem item = mBufferingItemMapper.map(mQueueInteractor.fetchBufferingItem());
        return "selection".equals(item.getType())
                && mCurrentItem.getId().equals(item.getEntityId()) && item.isBuffering();
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // While another entity's queue is active, this card shows paused whatever the state. For
        // its own queue, STATE_PLAYING shows playing, STATE_BUFFERING shows buffering, the four
        // stop-like states show paused, and any other state is only logged.
        if (!checkPlayingItem()) {
            getView().updatePauseState();
        } else {
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_ERROR:
                    getView().updatePauseState();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    getView().updateBufferingState();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    getView().updatePlayState();
                    break;
                default:
                    Logger.d("Unhandled state " + state.getState());
            }
        }
    }

    /**
     * Does nothing when no audio state exists. Buffering or playing pauses the player, none,
     * stopped or paused resumes it, and any other state is only logged.
     */
    public void handlePlayPause() {
        if (mMediaController.getAudioState() == null) {
            return;
        }
        switch (mMediaController.getAudioState().getState()) {
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_PLAYING:
                mMediaController.getAudioControls().pause();
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                mMediaController.getAudioControls().play();
                break;
            default:
                Logger.d("onClick with state " + mMediaController.getAudioState().getState());
        }
    }

    @Override
    public void destroy() {
        // Undoes the registration made in init, so the controller no longer calls back into this
        // presenter.
        mMediaController.removeMediaStateCallback(this);
    }
}
