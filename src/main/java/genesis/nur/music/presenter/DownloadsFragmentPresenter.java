/*
 * Presents the downloads tab. init, for premium users only, loads the downloaded tracks once to
 * post an analytics event with their count, then subscribes to the download flow so the view's
 * counter follows later changes. The play button either toggles or reshuffles the queue when it
 * already came from downloads, or builds a new shuffled queue from the downloaded tracks, tags it
 * as a "downloads" playing item and tells MediaController to start it. start and stop add and
 * remove this presenter as a playback listener, and destroy disposes the count subscription.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.DownloadsView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DownloadsFragmentPresenter extends BasePresenter<DownloadsView> implements MediaStateCallback {

    private static final String TAG = "DownloadsFragmentPresenter";

    @Inject
    MediaController mMediaController;
    @Inject
    AnalyticsManager mAnalyticsManager;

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

    /**
     * Set only after the first one-shot fetch returns, so it stays null for non-premium users;
     * destroy checks for that.
     */
    private Disposable mTrackFlowDisposable;


    public DownloadsFragmentPresenter() {
        super();
    }

    public void init() {
        renderTracksNumber();
    }

    private void renderTracksNumber() {
        // Non-premium users get neither a count subscription nor an analytics event.
        if (mUserInteractor.isPremium()) {
            mTrackInteractor.fetchDownloadTracks(3, mUserInteractor.getUserId(),
                    tracks -> onFetchDownloadTracks(tracks));
        }
    }

    private void onFetchDownloadTracks(List<TrackDTO> tracks) {
        mTrackFlowDisposable = mTrackInteractor.fetchDownloadTracksFlow(3,
                mUserInteractor.getUserId(),
                trackDTOS -> getView().initTracksNumber(trackDTOS.size()));
        // The event uses the size of the one-shot list, not the sizes the flow emits later.
        mAnalyticsManager.postDownloadedMusicTabOpenEvent(false, tracks.size());
    }

    public void handlePlayButtonClick() {
        // With the downloads queue already loaded, a playing state lets the view toggle; any other
        // state, including a null audio state, sends a command to reshuffle that queue and play
        // it.
        if (checkPlayingItem()) {
            if (mMediaController.getAudioState() != null
                    && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                getView().playPause();
            } else {
                mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
            }
        } else {
            // Otherwise a fresh queue is built from the user's current downloads.
            mTrackInteractor.fetchDownloadTracks(3, mUserInteractor.getUserId(),
                    tracks -> cacheQueueAndPlay(tracks));
        }
    }

    private void cacheQueueAndPlay(List<TrackDTO> tracks) {
        // A list that fails Utils.isValidQueue is dropped silently, leaving the view and the
        // player unchanged.
        if (Utils.isValidQueue(tracks)) {
            getView().updateBufferingState();
            // Shuffle mode and the cached playing item are set before saving, so checkPlayingItem
            // already reports downloads when playback starts.
            mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
            mQueueInteractor.cachePlayingItem(makePlayingItem());

            final Bundle bundle = new Bundle();
            // Asks the player to start at index 0 of the saved queue.
            bundle.putInt("positionToPlay", 0);

            // The command is sent from the save callback, so configureNewQueue only runs once the
            // queue has been stored.
            mQueueInteractor.saveAudioQueue(tracks, () -> mMediaController.sendCommand("configureNewQueue",
                    bundle, null));
        }
    }

    private PlayingItemDTO makePlayingItem() {
        PlayingItem playingItem = new PlayingItem();
        // This is the type string that checkPlayingItem in both this presenter and
        // DownloadsAppBarPresenter compares against.
        playingItem.setType("downloads");
        return mPlayingItemMapper.reverseMap(playingItem);
    }

    public void handleDownloadsAlbumsClick() {
        getView().addDownloadAlbumsPage();
    }

    public void handleDownloadsCollectionsClick() {
        getView().addSelectionsPage();
    }

    public void handlePlayPause() {
        // A null audio state means nothing to toggle, so the click is ignored; buffering counts as
        // playing and is paused, while error and any other state are only logged.
        if (mMediaController.getAudioState() != null) {
            switch (mMediaController.getAudioState().getState()) {
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_PAUSED:
                    mMediaController.getAudioControls().play();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_BUFFERING:
                    mMediaController.getAudioControls().pause();
                    break;
                default:
                    Logger.d(TAG + " onClick with state " + mMediaController.getAudioState().getState());
                    break;
            }
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:
                getView().updatePauseState();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                // Playing from another queue shows as paused on this tab, while buffering is shown
                // whichever queue it belongs to.
                if (checkPlayingItem()) getView().updatePlayState();
                else getView().updatePauseState();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                getView().updateBufferingState();
                break;
            default:
                Logger.d("Unhandled state " + state.getState());
                break;
        }
    }

    private boolean checkPlayingItem() {
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        return ("downloads".equals(playingItem.getType()));
    }

    public void handleDownloadedTracksClick() {
        getView().addDownloadedTracksPage();
    }

    public void start() {
        // Registration happens here rather than in init, so updates arrive only between start and
        // stop; destroy does not unregister.
        mMediaController.addMediaStateCallback(this);
    }

    public void stop() {
        mMediaController.removeMediaStateCallback(this);
    }


    @Override
    public void destroy() {
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        mTrackFlowDisposable = null;
    }
}
