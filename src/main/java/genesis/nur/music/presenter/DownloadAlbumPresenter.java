/*
 * Drives the page for one downloaded album. init stores the album id and starts progress, then the
 * album and its downloaded tracks are fetched one after the other and passed to the view as a
 * header model followed by track rows. Track clicks and the header shuffle button either jump
 * within the current queue, when the cached playing item is this album, or build a new queue from
 * the album's downloaded tracks, save it, and tell the media controller to configure it at a start
 * position. start and stop register and unregister the playback callback, which updates the view's
 * play, pause and buffering indicators.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.R;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.DownloadAlbumView;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadAlbumPresenter extends BasePagePresenter<DownloadAlbumView> implements
        MediaStateCallback {

    private static final String TAG = AlbumFragmentPresenter.class.getSimpleName();

    @Inject
    MediaController mMediaController;
    @Inject
    DownloadManager mDownloadManager;
    @Inject
    AlbumInteractor mAlbumInteractor;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    AlbumMapper mAlbumMapper;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;

    /**
     * Set when the album fetch succeeds; onGetTracks reads it, and it only runs after that fetch.
     */
    private Album mAlbum;
    /**
     * Starts as an empty list so the field is not null before the tracks arrive.
     */
    private List<Track> mAlbumTracks = new ArrayList<>();
    /**
     * Album id set by init; the fetches, makePlayingItem and checkPlayingItem all use it, and
     * checkPlayingItem calls equals on it, so init must run before any handler.
     */
    private String mId;

    @Override
    protected String currentPageContext() {
        return EventsContext.DOWNLOAD_ALBUM.toString();
    }

    public void init(String albumId, String tracksTitle) {
        mId = albumId;
        getView().startProgress();

        AppbarModel<Album> model = new AppbarModel<>();
        model.setTracksTitle(tracksTitle);
        // The same type tag is written by makePlayingItem and compared in checkPlayingItem.
        model.setType("downloadedAlbum");

        initPage(model);
    }

    private void initPage(AppbarModel<Album> model) {
        String userId = mUserInteractor.getUserId();
        // A failed album fetch is only logged, so no tracks are fetched and the page is not
        // filled.
        mAlbumInteractor.fetchAlbum(mId, userId, dto -> onGetAlbum(dto, model, userId),
                e -> Logger.e(TAG + " " + e.toString()));
    }

    private void onGetAlbum(AlbumDTO dto, AppbarModel<Album> model, String userId) {
        mAlbum = mAlbumMapper.map(dto);
        // The tracks are fetched only after the album has been mapped, so mAlbum is set by the
        // time onGetTracks builds the header.
        mTrackInteractor.fetchDownloadTracks(mId, userId, dtos -> onGetTracks(dtos, model));
    }

    private void onGetTracks(List<TrackDTO> trackDTOS, AppbarModel<Album> model) {
        mAlbumTracks = mTrackMapper.map(trackDTOS);
        // Each track is tagged with this album as its parent and "album" as the parent type before
        // the view receives it.
        for (Track track : mAlbumTracks) {
            track.setParentId(mId);
            track.setParentType("album");
            track.setRequestAlpha(true);
        }

        model.setMediaEntity(mAlbum);
        model.setTracks(mAlbumTracks);

        // The raw list mixes types: the header model sits at index 0 and the Track rows follow, so
        // with 5 tracks the view gets 6 items.
        List items = new ArrayList<>();
        //header
        items.add(model);
        items.addAll(mAlbumTracks);
        getView().initPage(items);
        getView().initAlbumName(mAlbum.getTitle());
    }

    /**
     * Progress started in init stops when the opening animation ends, not when the data arrives.
     */
    public void handleOpenAnimationFinished() {
        getView().stopProgress();
    }

    public void handleHeaderClick(int resId) {
        if (resId == R.id.appbar_shuffle_btn) {
            handlePlay();
        }
    }

    /**
     * The view must pass a Track; any other object throws ClassCastException.
     */
    public void handleTrackClick(Object o) {
        Track track = (Track) o;
        playTrack(track);
    }

    private void playTrack(Track track) {
        int mode = mUserInteractor.getConnectionMode();
        // When the connection mode is 2, the track is fetched again with argument 3 and the
        // fetched copy is played, and a failed fetch shows the network pop-up instead; any other
        // mode plays the given track directly.
        if (mode == 2) {
            mTrackInteractor.fetchTrack(track.getId(), 3,
                    mUserInteractor.getUserId(), dto -> onFetchTrackSuccess(dto, mode),
                    e -> getView().showNetworkConnectionPopUp(0));
        } else {
            playTrack(track, mode);
        }
    }

    private void onFetchTrackSuccess(TrackDTO dto, int mode) {
        Track t = mTrackMapper.map(dto);
        playTrack(t, mode);
    }

    /**
     * If this album already owns the queue, the track's index is looked up in the shuffled or
     * plain order to match the controller's shuffle mode, and playback skips to it. A failed
     * lookup, or a queue owned by another item, builds a fresh queue starting at this track.
     */
    private void playTrack(Track track, int mode) {
        if (checkPlayingItem()) {
            if (mMediaController.getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
                mQueueInteractor.fetchShuffledAudioTrackId(track.getId(),
                        s -> mMediaController.getAudioControls().skipToQueueItem(s.intValue()),
                        e -> prepareAudioQueue(track.getId(), mode));
            } else {
                mQueueInteractor.fetchAudioTrackId(track.getId(),
                        s -> mMediaController.getAudioControls().skipToQueueItem(s.intValue()),
                        e -> prepareAudioQueue(track.getId(), mode));
            }
        } else {
            prepareAudioQueue(track.getId(), mode);
        }
    }

    /**
     * When this album owns the queue, a playing state is toggled through the view and any other
     * state shuffles the queue and plays. Otherwise shuffle-all is enabled and a new queue is
     * built with a null track id, so it starts at position 0.
     */
    public void handlePlay() {
        if (checkPlayingItem()) {
            // No playback state means there is nothing to toggle, so the click is ignored.
            if (mMediaController.getAudioState() == null) {
                return;
            }
            if (mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                getView().playPause();
            } else {
                mMediaController.sendCommand("shuffleQueueAndPlay",
                        null, null);
            }
        } else {
            mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
            prepareAudioQueue(null, mUserInteractor.getConnectionMode());
        }
    }

    private void prepareAudioQueue(String trackId, int connectionMode) {
        //sets buffering indicator
        getView().updateBufferingState();
        // The buffering indicator is shown first, as feedback while the tracks are fetched; mode 2
        // uses the overload that takes the extra argument 3.
        if (connectionMode == 2) {
            mTrackInteractor.fetchDownloadTracks(mId,
                    3,
                    mUserInteractor.getUserId(), dtos -> onGetAlbumTracks(dtos, trackId));
        } else {
            mTrackInteractor.fetchDownloadTracks(mId,
                    mUserInteractor.getUserId(), dtos -> onGetAlbumTracks(dtos, trackId));
        }
    }

    private void onGetAlbumTracks(List<TrackDTO> trackDTOS, String trackId) {
        // An invalid queue puts the indicator back to paused, undoing the buffering state set in
        // prepareAudioQueue.
        if (!Utils.isValidQueue(trackDTOS)) {
            getView().updatePauseState();
            return;
        }
        int position;
        if (trackId == null) {
            position = 0;
        } else {
            // If trackId matches the third DTO, position is 2; an id that is not in the list gives
            // -1, and then nothing is cached, saved or sent.
            position = getPositionFromDTOS(trackDTOS, trackId);
        }
        if (position != -1) {
            // The playing item is cached before the queue is saved, so checkPlayingItem treats
            // this album as the owner from then on.
            mQueueInteractor.cachePlayingItem(makePlayingItem());
            Bundle update = new Bundle();
            update.putInt("positionToPlay", position);
            // configureNewQueue is passed as the success action of saveAudioQueue, so it is sent
            // only after the save completes, with positionToPlay as the start index.
            Action onSuccess = () -> mMediaController.sendCommand(
                    "configureNewQueue", update, null);

            mQueueInteractor.saveAudioQueue(trackDTOS, onSuccess);
        }
    }

    /**
     * indexOf compares using TrackDTO.equals, so a probe with only its id set matches only if
     * equality rests on the id; with no match the result is -1.
     */
    private int getPositionFromDTOS(List<TrackDTO> ids, String s) {
        TrackDTO entity = new TrackDTO();
        entity.setId(s);
        return ids.indexOf(entity);
    }

    /**
     * Builds the playing-item record for this album id and the downloadedAlbum type, then maps it
     * back to a DTO so the queue interactor can cache it.
     */
    private PlayingItemDTO makePlayingItem() {
        PlayingItem playingItem = new PlayingItem();
        playingItem.setEntityId(mId);
        playingItem.setType("downloadedAlbum");
        return mPlayingItemMapper.reverseMap(playingItem);
    }

    public void handleBack() {
        getView().popFromStack();
    }

    /**
     * None, stopped and paused lead to play; playing and buffering lead to pause; any other state
     * is only logged, and a null state is ignored.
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
            case PlaybackStateCompat.STATE_PLAYING:
            case PlaybackStateCompat.STATE_BUFFERING:
                mMediaController.getAudioControls().pause();
                break;
            default:
                Logger.d(TAG + " onClick with state " +
                        mMediaController.getAudioState().getState());
        }
    }

    @Override
    public void destroy() {

    }

    /**
     * Stopped-like states and errors always show pause. Playing shows the play state only when
     * this album owns the queue, so playback of another item still shows pause here. Buffering is
     * shown only for this album; otherwise the indicator is left unchanged.
     */
    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        if (state == null) return;
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:
                getView().updatePauseState();
                break;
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
            default:
                Logger.d(TAG + " Unhandled state " + state.getState());
        }
    }

    /**
     * Returns true only when the cached item's type is downloadedAlbum and its entity id equals
     * mId. Because the constant and mId are the receivers, a null type or null entity id gives
     * false rather than an exception.
     */
    private boolean checkPlayingItem() {
        PlayingItem item = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        return "downloadedAlbum".equals(item.getType()) &&
                mId.equals(item.getEntityId());
    }

    /**
     * Must be paired with stop, so the controller stops calling back into the view once the page
     * is stopped.
     */
    public void start() {
        mMediaController.addMediaStateCallback(this);
    }

    public void stop() {
        mMediaController.removeMediaStateCallback(this);
    }
}
