/*
 * Drives a list of the user's downloaded tracks and starts their playback. init loads the current
 * downloads through TrackInteractor. It then subscribes to a track flow, so later downloads are
 * appended and deletions are removed without a reload. mModels mirrors mTracks, with one
 * AppbarModel header in front. Because of that header, the view positions are the track indexes
 * plus one. Play requests build a queue of type "downloads" and hand it to MediaController. The
 * playback callbacks registered in start and removed in stop only show play state while that queue
 * type is active.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.DownloadedTracksView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadedTracksPresenter extends BasePagePresenter<DownloadedTracksView> implements MediaStateCallback {

    private static final String TAG = DownloadedTracksPresenter.class.getSimpleName();

    @Inject
    MediaController mMediaController;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;

    /**
     * Invariant: index 0 is the header and mModels[i + 1] is mTracks[i]; the add and remove paths
     * below keep the two lists in step.
     */
    private List<Object> mModels = new ArrayList<>();
    private List<Track> mTracks = new ArrayList<>();

    /**
     * Subscription from fetchTrackFlow, held so init and destroy can end it before a new one
     * starts.
     */
    private Disposable mTrackFlowDisposable;

    public void init() {
        // Ends any earlier flow first, so calling init again does not leave two subscriptions both
        // feeding the lists.
        disposeFlowables();
        mTracks.clear();
        getView().initToolbarTitle();
        renderPage();
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.DOWNLOAD_TRACKS.toString();
    }

    //--------------------------------------Downloaded tracks------------------------------------------------------------------------------------

    private void renderPage() {
        String userId = mUserInteractor.getUserId();
        // The callback captures userId, so the later flow subscription uses the same user as this
        // fetch.
        mTrackInteractor.fetchDownloadTracks(3, userId, tracks -> getDownloadedTracksSuccess(tracks, userId));
    }

    private void getDownloadedTracksSuccess(List<TrackDTO> tracks, String userId) {
        // Replaces the list object itself, so the clear() in init affected only the previous list.
        mTracks = mTrackMapper.map(tracks);
        if (mTracks.isEmpty()) {
            getView().showNoDownloadedTracks("track");
        } else {
            getView().showFragmentContentHolder();
            renderTracks();
        }
        // The flow is subscribed only after the first list has arrived, so flow events never land
        // before mTracks holds the initial tracks; it is filtered to states 3 and 4, the two cases
        // onFetchTrackFlow handles.
        mTrackFlowDisposable = mTrackInteractor.fetchTrackFlow(userId, this::onFetchTrackFlow,
                new int[] {3, 4});
    }

    private void renderTracks() {
        // A fresh list holding the header followed by every current track; when mTracks is empty
        // it holds just the header.
        mModels = new ArrayList<>();
        mModels.add(new AppbarModel());
        mModels.addAll(mTracks);
        getView().initList(mModels);
    }

    /**
     * State 3 is routed to the add path and 4 to the delete path; any other state is dropped.
     */
    private void onFetchTrackFlow(TrackDTO data) {
        Track t = mTrackMapper.map(data);
        if (3 == t.getState()) {
            onNewDownloadedTrack(t);
        } else if (4 == t.getState()) {
            onDeleteDownloadedTrack(t);
        }
    }

    private void onNewDownloadedTrack(Track track) {
        // On the first track after an empty page, the list is rebuilt with only the header, and
        // the track is added right after.
        if (mTracks.isEmpty()) {
            getView().hideNoDownloadedTracks();
            getView().showFragmentContentHolder();
            renderTracks();
        }
        mTracks.add(track);
        mModels.add(track);
        // After the add, the new track's model index equals the track count; for example, with two
        // tracks the models are [header, t0, t1], and adding t2 gives size 3, the position of t2.
        getView().addItem(mTracks.size());
    }

    private void onDeleteDownloadedTrack(Track track) {
        if (mTracks.isEmpty()) {
            return;
        }
        // Matching goes through Track's equals; a track not in the list gives -1 and is ignored.
        int indexOfItem = mTracks.indexOf(track);
        if (indexOfItem < 0) {
            return;
        }
        mTracks.remove(indexOfItem);
        // The +1 skips the header; with mTracks [a, b], removing b (index 1) removes model 2.
        mModels.remove(indexOfItem + 1);
        if (mTracks.isEmpty()) {
            // When the last track goes, the empty state replaces the list instead of a single-row
            // removal, and mModels keeps only the header.
            getView().hideFragmentContentHolder();
            getView().showNoDownloadedTracks("track");
        } else {
            getView().removeItem(indexOfItem + 1);
        }
    }

    public void handleHeaderClick() {
        handlePlay();
    }

    public void handleTrackClick(Object model) {
        Track track = (Track) model;
        // The position is taken in mTracks, not mModels, because the queue built from mTracks has
        // no header.
        int position = mTracks.indexOf(track);
        prepareAudioQueue(position);
    }

    public void handlePlay() {
        if (!Utils.isValidQueue(mTracks)) {
            return;
        }
        // If the downloads queue is already loaded, it is toggled or reshuffled instead of being
        // rebuilt; otherwise shuffle is turned on and a new queue starts from its first track.
        if (checkPlayingItem()) {
            if (mMediaController.getAudioState() != null
                    && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                getView().playPause();
            } else {
                mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
            }
        } else {
            mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
            prepareAudioQueue(0);
        }
    }

    private void prepareAudioQueue(int position) {
        // The play request starts in this order: show buffering, record the playing item, save the
        // queue, and only then, from the save callback, send configureNewQueue with the start
        // position.
        getView().updateBufferingState();
        mQueueInteractor.cachePlayingItem(makePlayingItem());
        Bundle b = new Bundle();
        b.putInt("positionToPlay", position);
        mQueueInteractor.saveAudioQueue(mTrackMapper.reverseMap(mTracks),
                () -> mMediaController.sendCommand("configureNewQueue", b, null));
    }

    private PlayingItemDTO makePlayingItem() {
        PlayingItem item = new PlayingItem();
        // The "downloads" type is what checkPlayingItem compares against, so the two strings must
        // match.
        item.setType("downloads");
        return mPlayingItemMapper.reverseMap(item);
    }

    public void handleBack() {
        getView().popFromStack();
    }

    //--------------------------------------Playing View------------------------------------------------------------------------------------

    public void handleOpenAnimationFinished() {
        // no op
    }

    public void handlePlayPause() {
        // A null audio state makes the click do nothing; PLAYING and BUFFERING pause, STOPPED,
        // NONE and PAUSED play, and other states are only logged.
        if (mMediaController.getAudioState() != null) {
            switch (mMediaController.getAudioState().getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_BUFFERING:
                    mMediaController.getAudioControls().pause();
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_PAUSED:
                    mMediaController.getAudioControls().play();
                    break;
                default:
                    Logger.d("onClick with state " + mMediaController.getAudioState().getState());
            }
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat playbackState) {
        // The view shows live playback state only while this page's queue is playing; a null state
        // or another queue type always shows paused.
        if (playbackState != null && checkPlayingItem()) {
            switch (playbackState.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    getView().updatePlayState();
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_ERROR:
                    getView().updatePauseState();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    getView().updateBufferingState();
                    break;
                default:
                    Logger.d("Unhandled state " + playbackState.getState());
            }
        } else {
            getView().updatePauseState();
        }
    }

    private boolean checkPlayingItem() {
        PlayingItem item = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        // Calling equals on the constant avoids a NullPointerException when the item type is null.
        return "downloads".equals(item.getType());
    }

    private void disposeFlowables() {
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        // The field is cleared even when the subscription was already disposed, so a later call is
        // a no-op.
        mTrackFlowDisposable = null;
    }

    public void start() {
        // start and stop must be paired, or the controller keeps calling this presenter.
        mMediaController.addMediaStateCallback(this);
    }

    public void stop() {
        mMediaController.removeMediaStateCallback(this);
    }

    @Override
    public void destroy() {
        // Only ends the track flow; the media callback is removed by stop, not here.
        disposeFlowables();
    }
}
