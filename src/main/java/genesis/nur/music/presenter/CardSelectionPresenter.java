/*
 * Drives one selection card: a title, a cover, a short track list, and a play button that plays
 * the whole selection shuffled. init renders the block and registers as a MediaStateCallback, and
 * destroy removes that registration. Whether this card owns playback is decided from two records
 * held by QueueInteractor. A buffering item marks a selection whose tracks are being fetched, and
 * a playing item marks the selection whose queue is loaded. Both are matched on type "selection"
 * and this card's id. Starting playback fetches the tracks, saves them as the audio queue, then
 * sends "configureNewQueue" with the start position to the media controller.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.R;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.BufferingItemDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.BufferingItem;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.BufferingItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.CardSelectionView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CardSelectionPresenter extends BasePresenter<CardSelectionView> implements MediaStateCallback {

    private static final String TAG = "CardSelectionPresenter";

    @Inject MediaController mMediaController;
    @Inject UserAuthenticator mUserAuthenticator;
    @Inject QueueInteractor mQueueInteractor;
    @Inject TrackInteractor mTrackInteractor;
    @Inject UserInteractor mUserInteractor;
    @Inject TrackMapper mTrackMapper;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject PlayingItemMapper mPlayingItemMapper;
    @Inject BufferingItemMapper mBufferingItemMapper;

    /**
     * Set from the block in renderBlock. Its id is the key that every playing and buffering check
     * compares against.
     */
    private Selection mCurrentItem = new Selection();
    private List<Track> mTracks = new ArrayList<>();

    @Override
    public void destroy() {
        mMediaController.removeMediaStateCallback(this);
    }

    public void init(Object object) {
        BaseBlock baseBlock = (BaseBlock) object;
        getView().initRecyclerView();
        renderBlock(baseBlock);
        mMediaController.addMediaStateCallback(this);
    }

    private void renderBlock(BaseBlock baseBlock) {
        getView().initTitle(baseBlock.getTitle());
        getView().initTrackShowAllBtn(baseBlock.getTitle(), baseBlock.getSelection().getId());

        mCurrentItem = baseBlock.getSelection();
        getView().initCard(baseBlock.getSelection().getCover(),
                baseBlock.getSelection().getTitle(),
                baseBlock.getSelection().getTracksNumber());

        // The block's own Track objects are changed in place, so the block and mTracks share the
        // bind type and parent settings.
        mTracks = baseBlock.getTracks();
        for (Track mostPopularTrack : mTracks) {
            mostPopularTrack.setBindType(1);
            mostPopularTrack.setParentId(mCurrentItem.getId());
            mostPopularTrack.setParentType("selection");
        }
        getView().initTrackList(mTracks);

        CardSelectionPresenter presenter = CardSelectionPresenter.this;
        // The adapter is attached 50 ms later, on a Handler tied to the calling thread's Looper,
        // after initTrackList has run.
        new Handler().postDelayed(() -> presenter.getView().attachAdapter(), 50);
    }

    public void handleSelectionClick(int resId) {
        // Only the play button starts playback. Any other resId opens the selection page and posts
        // an analytics event.
        if (resId == R.id.item_play_button) {
            handlePlayable(mCurrentItem.getId());
        } else {
            getView().addSelectionPage(mCurrentItem.getId());
            mAnalyticsManager.postPopularCollectionTapEvent(mCurrentItem.getTitle());
        }
    }

    private void handlePlayable(String selectionId) {
        // The tap is ignored while the player is buffering or while this selection's tracks are
        // still being fetched, so a repeated tap does not start a second fetch.
        if ((mMediaController.getAudioState() != null
                && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_BUFFERING)
                || checkBufferingItem()) {
            return;
        }
        // If this selection already owns the queue, a playing player is toggled through the view,
        // and a player in any other state reshuffles the existing queue and plays it via
        // "shuffleQueueAndPlay". Otherwise shuffle mode 1 is set and a new queue is built from
        // position 0.
        if (checkPlayingItem()) {
            if (mMediaController.getAudioState() != null
                    && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                getView().playPause();
            } else {
                mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
            }
        } else {
            mMediaController.getAudioControls().setShuffleMode(1);
            prepareAudioQueue(selectionId, 0);
        }
    }

    private void prepareAudioQueue(String selectionId, int positionToPlay) {
        // The card is marked as buffering and a buffering item is stored before the request.
        // checkBufferingItem sees this item until success or error replaces it with an empty
        // BufferingItemDTO.
        getView().updateBufferingState();
        mQueueInteractor.cacheBufferingItem(makeBufferingItem());
        CardSelectionPresenter presenter = CardSelectionPresenter.this;
        mTrackInteractor.fetchSelectionTracks(selectionId,
                tracksToPlay -> presenter.handleFetchSelectionTracksSuccess(tracksToPlay, selectionId, positionToPlay),
                throwable -> presenter.handleFetchSelectionTracksError(throwable, selectionId, positionToPlay));
    }

    private void handleFetchSelectionTracksSuccess(List<TrackDTO> tracksToPlay, String selectionId, int positionToPlay) {
        // An invalid queue, as judged by Utils.isValidQueue, ends here. The card shows paused, the
        // buffering marker is cleared only if it still belongs to this selection, and no playing
        // item is stored.
        if (!Utils.isValidQueue(tracksToPlay)) {
            getView().updatePauseState();
            if (checkBufferingItem()) {
                mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
            }
            return;
        }
        // The playing item is stored before the queue save starts, so it is already in place when
        // the save callback sends "configureNewQueue".
        mQueueInteractor.cachePlayingItem(makePlayingItem(selectionId));
        if (checkBufferingItem()) {
            mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
        }
        // From the play button the position is 0. From a track tap it is that track's index in
        // mTracks, which is -1 if indexOf finds no match.
        Bundle bundle = new Bundle();
        bundle.putInt("positionToPlay", positionToPlay);
        CardSelectionPresenter presenter = CardSelectionPresenter.this;
        mQueueInteractor.saveAudioQueue(tracksToPlay, () -> presenter.mMediaController.sendCommand("configureNewQueue", bundle, null));
    }

    private void handleFetchSelectionTracksError(Throwable throwable, String selectionId, int position) {
        Logger.e(throwable.toString());
        getView().updatePauseState();
        if (checkBufferingItem()) {
            mQueueInteractor.cacheBufferingItem(new BufferingItemDTO());
        }
        boolean isHttpException = throwable instanceof HttpException;
        // On a 401 the token is refreshed and the same selection and position are prepared again,
        // which marks buffering again. A failed refresh logs the user out. Other HttpExceptions
        // show an internal error, and other non-IO throwables show only the paused state.
        if (isHttpException && ((HttpException) throwable).code() == 401) {
            CardSelectionPresenter presenter = this;
            mUserAuthenticator.refreshToken(result -> presenter.prepareAudioQueue(selectionId, position), error -> presenter.getView().logout());
            return;
        }
        if (throwable instanceof NetworkRestrictedException) {
            getView().showNetworkConnectionPopUp(0);
        } else if (throwable instanceof IOException) {
            getView().fetchingTracksConnectivityError();
        } else if (isHttpException) {
            getView().fetchingTracksInternalError();
        }
    }

    private PlayingItemDTO makePlayingItem(String selectionId) {
        PlayingItem playingItem = new PlayingItem();
        playingItem.setEntityId(selectionId);
        playingItem.setType("selection");
        return mPlayingItemMapper.reverseMap(playingItem);
    }

    private boolean checkPlayingItem() {
        // True only when the stored playing item has type "selection" and the same entity id as
        // mCurrentItem. A playing item for another selection id gives false.
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        return ("selection".equals(playingItem.getType()) && mCurrentItem.getId().equals(playingItem.getEntityId()));
    }

    private BufferingItemDTO makeBufferingItem() {
        BufferingItem bufferingItem = new BufferingItem();
        bufferingItem.setEntityId(mCurrentItem.getId());
        bufferingItem.setType("selection");
        bufferingItem.setBuffering(true);

        return mBufferingItemMapper.reverseMap(bufferingItem);
    }

    private boolean checkBufferingItem() {
        BufferingItem bufferingItem = mBufferingItemMapper.map(mQueueInteractor.fetchBufferingItem());
        // Besides matching type and id, the stored item's buffering flag must also be set.
        return ("selection".equals(bufferingItem.getType()) && mCurrentItem.getId().equals(bufferingItem.getEntityId()) && bufferingItem.isBuffering());
    }

    public void handleSelectionTrackClick(Object object) {
        Track track = (Track) object;
        playTrack(mCurrentItem.getId(), track);
    }

    private void playTrack(String selectionId, Track track) {
        // When this selection's queue is loaded, the tapped track is looked up by id in the
        // shuffled queue (shuffle mode 1) or the plain queue, and the player skips to it. If the
        // lookup fails, the queue is rebuilt starting at the track's index in mTracks.
        if (checkPlayingItem()) {
            if (mMediaController.getShuffleMode() == 1) {
                CardSelectionPresenter presenter = this;
                mQueueInteractor.fetchShuffledAudioTrackId(track.getId(),
                        index -> presenter.mMediaController.getAudioControls().skipToQueueItem(index),
                        exception -> presenter.prepareAudioQueue(selectionId, presenter.mTracks.indexOf(track)));
            } else {
                CardSelectionPresenter presenter = this;
                mQueueInteractor.fetchAudioTrackId(track.getId(),
                        index -> presenter.mMediaController.getAudioControls().skipToQueueItem(index),
                        exception -> presenter.prepareAudioQueue(selectionId, presenter.mTracks.indexOf(track)));
            }
        } else {
            prepareAudioQueue(selectionId, mTracks.indexOf(track));
        }
    }

    public void handleSelectionTracksClick(String selectionId, String selectionTitle) {
        getView().addSelectionTracksPage(selectionId, selectionTitle, "selection");
        mAnalyticsManager.postPopularTracksTapEvent();
    }

    /**
     * Toggles the shared player whichever card owns the queue. With no audio state nothing
     * happens, and states not listed here are only logged.
     */
    public void handlePlayPause() {
        if (mMediaController.getAudioState() != null) {
            switch (mMediaController.getAudioState().getState()) {
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_STOPPED:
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
    public void playbackStateChanged(PlaybackStateCompat state) {
        // Every state change first checks ownership. If this selection is not the playing item,
        // the card shows paused. STATE_ERROR also shows paused.
        if (!checkPlayingItem()) {
            getView().updatePauseState();
            return;
        }
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                getView().updatePlayState();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                getView().updateBufferingState();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_ERROR:
                getView().updatePauseState();
                break;
            default:
                Logger.d("Unhandled state " + state.getState());
        }
    }

    public void handlePlayViewAnimationEvent() {
        getView().startPlayBtnAnimation();
    }
}
