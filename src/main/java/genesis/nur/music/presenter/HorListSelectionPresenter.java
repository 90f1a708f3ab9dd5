/*
 * Drives one selection card in a horizontal list. It renders the selection's cover, title and
 * track count, and turns play-button taps into either a new track queue or play/pause commands on
 * the shared media controller. The presenter stores no "playing" or "loading" flag of its own. It
 * recomputes both each time from the playing and buffering markers held by the queue interactor,
 * matching type "selection" and this selection's id. init must run before anything else, since it
 * sets the selection and registers for playback-state callbacks; destroy removes that
 * registration.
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
import genesis.nur.music.model.BufferingItem;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.HorListSelectionView;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class HorListSelectionPresenter extends BasePresenter<HorListSelectionView> implements MediaStateCallback {

    @Inject AnalyticsManager mAnalyticsManager;
    @Inject MediaController mMediaController;
    @Inject UserAuthenticator mUserAuthenticator;
    @Inject TrackInteractor mTrackInteractor;
    @Inject QueueInteractor mQueueInteractor;
    @Inject PageContentInteractor mPageContentInteractor;
    @Inject TrackMapper mTrackMapper;
    @Inject PlayingItemMapper mPlayingItemMapper;
    @Inject BufferingItemMapper mBufferingItemMapper;

    /**
     * Replaced by the payload in init; every id comparison below runs against the selection set
     * there.
     */
    private Selection mCurrentItem = new Selection();

    /**
     * The payload must be a Selection, or the cast throws ClassCastException. Rendering happens
     * before the callback is registered, so the first render relies only on the cached buffering
     * marker.
     */
    public void init(Object payload) {
        mCurrentItem = (Selection) payload;
        renderSelectionView();

        mMediaController.addMediaStateCallback(this);
    }

    private void renderSelectionView() {
        getView().initCover(mCurrentItem.getCover());
        getView().initDescription(mCurrentItem.getTitle());
        getView().initTracksNumber(mCurrentItem.getTracksNumber());
        getView().initPlayButton();

        // If a load for this same selection is still marked as pending, the card opens in the
        // buffering state instead of showing a bare play button.
        if (checkBufferingItem()) {
            getView().updateBufferingState();
        }
    }

    public void handleSelectionClick() {
        getView().addSelectionPage(mCurrentItem.getId());
        mAnalyticsManager.postCollectionFromMainTapEvent(mCurrentItem.getTitle());

    }

    /**
     * A tap is ignored while the controller reports buffering or this selection's load is pending,
     * so repeated taps cannot start parallel fetches.
     */
    public void handlePlayButtonClick() {

        if ((mMediaController.getAudioState() != null
                && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_BUFFERING)
                || checkBufferingItem()) {
            return;
        }

        // When this selection is already the playing item, a tap toggles play/pause if it is
        // playing and otherwise reshuffles and plays the existing queue. Any other selection
        // fetches a fresh queue.
        if (checkPlayingItem()) {
            if (mMediaController.getAudioState() != null
                    && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                getView().playPause();
            } else {
                // Reached when the state is null or anything but PLAYING, for example paused or
                // stopped. The command carries no extras and no result receiver.
                mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
            }
        } else {
            prepareAudioQueue();
        }
    }

    /**
     * The spinner and the buffering marker are set before the asynchronous fetch, so taps and
     * callbacks arriving meanwhile see the load as pending.
     */
    private void prepareAudioQueue() {
        getView().updateBufferingState();
        mQueueInteractor.cacheBufferingItem(makeBufferingItem());

        mTrackInteractor.fetchSelectionTracks(mCurrentItem.getId(), this::handleFetchSelectionTracksSuccess, this::handleFetchSelectionTracksError);
    }

    private void handleFetchSelectionTracksSuccess(List<TrackDTO> trackDTOS) {

        // The marker is reset only while it still names this selection; a marker written meanwhile
        // for another entity is left in place.
        if (checkBufferingItem()) {
            mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
        }

        // On an invalid track list the button returns to pause and nothing is queued or played.
        if (!Utils.isValidQueue(trackDTOS)) {
            getView().updatePauseState();
            return;
        }

        // Shuffle mode and the playing marker are set before the queue is saved. As a result,
        // checkPlayingItem already matches this selection when playback callbacks follow the new
        // queue.
        mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
        mQueueInteractor.cachePlayingItem(makePlayingItem());

        Bundle bundle = new Bundle();
        bundle.putInt("positionToPlay", 0);
        // configureNewQueue is sent only from saveAudioQueue's completion callback, asking
        // playback to start at index 0 of the saved list.
        mQueueInteractor.saveAudioQueue(trackDTOS, () -> mMediaController.sendCommand("configureNewQueue", bundle, null));
    }

    private void handleFetchSelectionTracksError(Throwable error) {
        Logger.e(error.toString());
        getView().updatePauseState();

        // The marker is cleared before the 401 branch. A retry through prepareAudioQueue then sets
        // it again from a clean state.
        if (checkBufferingItem()) {
            mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
        }

        // On 401 the token is refreshed and the whole prepareAudioQueue runs again, including the
        // buffering marker. A failed refresh logs out. No error message is shown for this
        // case.
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            mUserAuthenticator.refreshToken(resultBundle -> prepareAudioQueue(), error1 -> getView().logout());
            return;
        }

        // The branches are tested in this order. An error that matches none of them, such as a
        // non-HTTP runtime exception, is only logged and resets the button.
        if (error instanceof NetworkRestrictedException) {
            getView().showNetworkConnectionPopUp(0);
        } else if (error instanceof IOException) {
            getView().fetchingTracksConnectivityError();
        } else if (error instanceof  HttpException){
            getView().fetchingTracksInternalError();
        }
    }

    /**
     * Builds the marker that checkPlayingItem later compares against: type "selection" plus this
     * selection's id, converted to the DTO form the queue interactor caches.
     */
    private PlayingItemDTO makePlayingItem() {
        PlayingItem playingItem = new PlayingItem();
        playingItem.setEntityId(mCurrentItem.getId());
        playingItem.setType("selection");
        return mPlayingItemMapper.reverseMap(playingItem);
    }

    /**
     * "selection".equals tolerates a null cached type. The entity id is compared by calling equals
     * on this selection's id, so that id must be non-null.
     */
    private boolean checkPlayingItem() {
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        return "selection".equals(playingItem.getType()) && mCurrentItem.getId().equals(playingItem.getEntityId());
    }

    /**
     * The marker carries buffering=true. Resetting it with an empty BufferingItemDTO makes
     * checkBufferingItem false again.
     */
    private BufferingItemDTO makeBufferingItem() {
        BufferingItem bufferingItem = new BufferingItem();
        bufferingItem.setEntityId(mCurrentItem.getId());
        bufferingItem.setType("selection");
        bufferingItem.setBuffering(true);
        return mBufferingItemMapper.reverseMap(bufferingItem);
    }

    /**
     * All three conditions must hold, so a marker for the same id whose buffering flag is off does
     * not count as loading.
     */
    private boolean checkBufferingItem() {
        BufferingItem bufferingItem = mBufferingItemMapper.map(mQueueInteractor.fetchBufferingItem());
        return "selection".equals(bufferingItem.getType()) && mCurrentItem.getId().equals(bufferingItem.getEntityId()) && bufferingItem.isBuffering();
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat audioState) {
        // Every registered card receives every state change. Cards that are not the playing
        // selection fall back to pause, so only the matching card shows playing or buffering.
        if (!checkPlayingItem()) {
            getView().updatePauseState();
            return;
        }

        switch (audioState.getState()) {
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
                Logger.d("Unhandled state " + audioState.getState());
        }
    }

    /**
     * With no known state the tap does nothing. BUFFERING is treated like PLAYING and pauses.
     * ERROR and other states are only logged.
     */
    public void handlePlayPause() {
        if (mMediaController.getAudioState() == null) {
            return;
        }
        switch (mMediaController.getAudioState().getState()) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                mMediaController.getAudioControls().play();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_PLAYING:
                mMediaController.getAudioControls().pause();
                break;
            default:
                Logger.d("onClick with state " + mMediaController.getAudioState().getState());
        }
    }

    @Override
    public void destroy() {
        // Unregistering stops the shared controller from calling back into a view that is gone.
        mMediaController.removeMediaStateCallback(this);
    }
}
