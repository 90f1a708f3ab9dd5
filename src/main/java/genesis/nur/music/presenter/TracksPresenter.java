/*
 * Presents the tracks of one artist, album, genre, selection or search query and starts playback
 * from that list. init stores the entity id, type and title, then either fetches tracks through
 * TrackInteractor or redraws the list it already holds. A successful fetch maps and renders the
 * tracks; a failed one retries after a token refresh or falls back to downloaded tracks. Play and
 * track clicks compare this page with the playing item cached in QueueInteractor, which decides
 * between controlling the current queue and saving a new one. start and stop register and
 * unregister the presenter for EventBus events and MediaController state callbacks, so they must
 * be called in pairs.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.PlayViewAnimationEvent;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.TracksFragmentView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class TracksPresenter extends BasePagePresenter<TracksFragmentView> implements MediaStateCallback {

    private static final String TAG = "TracksPresenter";

    @Inject
    MediaController mMediaController;
    @Inject
    UserAuthenticator mUserAuthenticator;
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
     * Set by init and read by every fetch and by the playing-item check, so init must run before
     * loadTracks or any click handler; a null mType makes the String switch and the equals calls
     * throw NullPointerException.
     */
    private String mId;
    private String mType;
    private String mTitle;
    /**
     * The spinner stops only after the open animation has finished and a list has been rendered;
     * whichever of handleOpenAnimationFinished and renderTrackList runs second calls stopProgress.
     */
    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;
    /**
     * Starts empty and is replaced, not appended to, on each successful fetch; init uses its
     * emptiness to decide whether to fetch again.
     */
    private List<Track> mTracks = new ArrayList<>();

    public void init(String id, String entityType, String title) {
        mId = id;
        mType = entityType;
        mTitle = title;
        getView().initTitle(title);
        // A presenter that already holds tracks, for example when init runs again for a recreated
        // view, redraws them without a new request; an empty previous result is fetched again.
        if (mTracks.isEmpty()) {
            loadTracks();
        } else {
            renderTrackList();
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.TRACKS.toString();
    }

    public void loadTracks() {
        getView().startProgress();
        // Each case passes the same two callbacks; a type outside these five sends no request, so
        // the progress started above stays on.
        switch (mType) {
            case "artist":
                mTrackInteractor.fetchArtistTracks(mId,
                        trackDTOList -> renderTrackList(trackDTOList),
                        throwable -> handleRequestError(throwable));
                break;
            case "album":
                mTrackInteractor.fetchAlbumTracks(mId,
                        trackDTOList -> renderTrackList(trackDTOList),
                        throwable -> handleRequestError(throwable));
                break;
            case "genre":
                mTrackInteractor.fetchGenreTracks(mId,
                        trackDTOList -> renderTrackList(trackDTOList),
                        throwable -> handleRequestError(throwable));
                break;
            case "selection":
                mTrackInteractor.fetchSelectionTracks(mId,
                        trackDTOList -> renderTrackList(trackDTOList),
                        throwable -> handleRequestError(throwable));
                break;
            case "query":
                mTrackInteractor.fetchQueryTracks(mId,
                        trackDTOList -> renderTrackList(trackDTOList),
                        throwable -> handleRequestError(throwable));
                break;
        }
    }

    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;
        if (mHasResult) {
            getView().stopProgress();
        }
    }

    private void renderTrackList(final List<TrackDTO> trackDTOList) {
        mTracks = mTrackMapper.map(trackDTOList);
        // Only artist, album and selection tracks are tagged with this page as their parent; genre
        // and query tracks keep whatever the mapper set.
        if ("artist".equals(mType) || "album".equals(mType) || "selection".equals(mType)) {
            for (Track track : mTracks) {
                track.setParentId(mId);
                track.setParentType(mType);
            }
        }
        renderTrackList();
    }

    private void renderTrackList() {
        getView().initTracks(mTracks);
        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }
        // Set after the render, so a later handleOpenAnimationFinished can stop the spinner.
        mHasResult = true;
    }

    private void handleRequestError(final Throwable error) {
        Logger.e(TAG + " " + error.toString());
        // Progress stops before any error branch runs, even when the token refresh below starts
        // loading again.
        getView().stopProgress();
        // A 401 refreshes the token and reruns loadTracks, which turns progress back on; if the
        // refresh fails, the view logs out.
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            mUserAuthenticator.refreshToken(
                    (token) -> loadTracks(),
                    (t) -> getView().logout());
        } else if (error instanceof IOException) {
            // For a search, the query is wrapped in percent signs on both sides and matched
            // against the current user's downloaded tracks instead of showing an error.
            if ("query".equals(mType)) {
                // Offline search falls back to downloaded tracks
                mTrackInteractor.fetchDownloadTracksByQuery(
                        "%" + mId + "%",
                        mUserInteractor.getUserId(),
                        trackDTOList -> onFetchDownloadTracksByQuery(trackDTOList));
            } else if (error instanceof NetworkRestrictedException) {
                // Reached only when the error is both an IOException and a
                // NetworkRestrictedException and the page is not a search.
                getView().showNetworkRestrictionError();
            } else {
                getView().showConnectivityError();
            }
        } else {
            getView().showUnknownError();
        }
    }

    private void onFetchDownloadTracksByQuery(List<TrackDTO> tracks) {
        // An empty offline result shows the restriction error; otherwise the downloaded tracks go
        // through the same mapping and render path as a network result.
        if (tracks.isEmpty()) {
            getView().showNetworkRestrictionError();
        } else {
            renderTrackList(tracks);
        }
    }

    public void handlePlayClick() {
        if (!Utils.isValidQueue(mTracks)) return;
        // When this page is already the playing source, a playing queue is toggled by the view; in
        // any other state, including no state yet, the controller is told to shuffle the existing
        // queue and play.
        if (checkPlayingItem()) {
            if (mMediaController.getAudioState() != null
                    && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                getView().playPause();
            } else {
                mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
            }
        } else {
            // A new queue built from this page always starts in shuffle-all mode at position 0.
            mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
            prepareAudioQueue(0);
        }
    }

    private void prepareAudioQueue(int positionToPlay) {
        if (!Utils.isValidQueue(mTracks)) return;
        // Buffering is shown at once; the playing item is cached before the queue is saved, so
        // checkPlayingItem matches this page from now on. configureNewQueue is sent only from the
        // save callback, after the queue is stored, and carries the start position in its extras.
        getView().updateBufferingState();
        mQueueInteractor.cachePlayingItem(mPlayingItemMapper.reverseMap(makePlayingItem()));
        final Bundle extras = new Bundle();
        extras.putInt("positionToPlay", positionToPlay);
        mQueueInteractor.saveAudioQueue(mTrackMapper.reverseMap(mTracks), () ->
                mMediaController.sendCommand("configureNewQueue", extras, null));
    }

    private boolean checkPlayingItem() {
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        // The page counts as the playing source only when both type and entity id match, so an
        // album and a genre that share an id do not match each other.
        return mType.equals(playingItem.getType())
                && mId.equals(playingItem.getEntityId());
    }

    private PlayingItem makePlayingItem() {
        PlayingItem playingItem = new PlayingItem();
        playingItem.setEntityId(mId);
        playingItem.setType(mType);
        return playingItem;
    }

    public void handleTrackClick(Object item) {
        // The item must be a Track; any other object makes the cast throw ClassCastException.
        playTrack((Track) item);
    }

    private void playTrack(Track track) {
        // If this page is already queued, the track's position is looked up in the shuffled or the
        // plain queue, following the current shuffle mode, and playback skips there. If the lookup
        // fails, the queue is rebuilt from the track's index; indexOf uses equals and returns -1
        // for a track not in mTracks.
        if (checkPlayingItem()) {
            if (mMediaController.getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
                mQueueInteractor.fetchShuffledAudioTrackId(track.getId(),
                        (position) ->
                                mMediaController.getAudioControls().skipToQueueItem(position),
                        (throwable) -> prepareAudioQueue(mTracks.indexOf(track)));
            } else {
                mQueueInteractor.fetchAudioTrackId(track.getId(),
                        (position) ->
                                mMediaController.getAudioControls().skipToQueueItem(position),
                        (throwable) -> prepareAudioQueue(mTracks.indexOf(track)));
            }
        } else {
            prepareAudioQueue(mTracks.indexOf(track));
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handlePlayPause() {
        if (mMediaController.getAudioState() == null) return;
        switch (mMediaController.getAudioState().getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                mMediaController.getAudioControls().pause();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
                mMediaController.getAudioControls().play();
                break;
            // Buffering counts as active playback, so a click pauses it; other states are only
            // logged, and a null state does nothing.
            case PlaybackStateCompat.STATE_BUFFERING:
                mMediaController.getAudioControls().pause();
                break;
            default:
                Logger.d("onClick with state " + mMediaController.getAudioState().getState());
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // While another page owns the queue, the play button shows the paused state whatever the
        // real state is.
        if (!checkPlayingItem()) {
            getView().updatePauseState();
        } else {
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    getView().updatePlayState();
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_ERROR:
                    getView().updatePauseState();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    getView().updateBufferingState();
                    break;
                default:
                    Logger.d("Unhandled state " + state.getState());
                    break;
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view can be touched directly;
     * events arrive only between start and stop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayViewAnimationEvent(PlayViewAnimationEvent event) {
        getView().startPlayBtnAnimation();
    }

    public void start() {
        // start must be paired with stop: EventBus will not register the same subscriber twice,
        // and MediaController keeps the presenter as a callback until it is removed.
        EventBus.getDefault().register(this);
        mMediaController.addMediaStateCallback(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
        mMediaController.removeMediaStateCallback(this);
    }

    /**
     * Nothing to release here; both listeners are removed in stop.
     */
    @Override
    public void destroy() {
    }
}
