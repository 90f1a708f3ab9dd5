/*
 * Drives an album screen. It fetches the album page for an id read from a Bundle, maps it, and
 * hands the view one list made of an appbar entry, the album's tracks and any related album
 * blocks. A 401 reply triggers a token refresh and a reload, while an IOException falls back to a
 * downloaded copy of the page. Playback actions first ask whether the stored playing item is this
 * album, then either jump within the existing queue or save a new queue built from mAlbumTracks.
 * start() and stop() add and remove this presenter as an EventBus subscriber and a media state
 * callback, so they are meant to be called in pairs.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.R;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.AlbumPageDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.AlbumPageInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.PlayViewAnimationEvent;
import genesis.nur.music.model.AlbumPage;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.AlbumPageMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.AlbumFragmentView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class AlbumFragmentPresenter extends BasePagePresenter<AlbumFragmentView> implements MediaStateCallback {

    private static final String TAG = AlbumFragmentPresenter.class.getSimpleName();

    /**
     * Album id taken from the "albumId" key. It is used for the page fetch, as the parent id of
     * the tracks and as the entity id of the playing item. checkPlayingItem calls equals on it, so
     * it must be set before any playback call.
     */
    private String mId;
    private String mTrackId;
    /**
     * Fallback heading for the track list, used when a track block has no title of its own.
     */
    private String mTracksTitle;
    /**
     * Mapped page kept across init calls, so a second init re-renders it without a new fetch.
     */
    private AlbumPage mAlbumPage;
    /**
     * Tracks that form the playback queue; every position sent to the queue comes from indexOf on
     * this list.
     */
    private List<Track> mAlbumTracks = new ArrayList<>();

    /**
     * Progress stops only once both flags hold. If the page arrives first,
     * handleOpenAnimationFinished stops it; if the animation ends first, renderAlbumPage does.
     */
    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;

    @Inject
    PlayingItemMapper mPlayingItemMapper;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    AlbumInteractor mAlbumInteractor;
    @Inject
    MediaController mMediaController;
    @Inject
    DownloadManager mDownloadManager;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    AlbumPageMapper mAlbumPageMapper;
    @Inject
    AlbumPageInteractor mAlbumPageInteractor;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    TrackMapper mTrackMapper;

    @Override
    protected String currentPageContext() {
        return EventsContext.ALBUM.toString();
    }

    public void init(Bundle bundle, String title) {
        // A null bundle keeps the id and pending track id from earlier calls.
        if (bundle != null) {
            mId = bundle.getString("albumId");
            // When trackId is present, the matching track is played after the next rendering. It
            // is cleared after that lookup, so a later render from a kept page does not replay it.
            mTrackId = bundle.containsKey("trackId")? bundle.getString("trackId") : null;
        }
        mTracksTitle = title;
        if (mAlbumPage == null) {
            loadPage();
        } else {
            renderAlbumPage();
        }
    }

    public void loadPage() {
        // On a 401 retry this runs again through loadPage, so the view can be asked to start
        // progress twice.
        getView().startProgress();
        // Success goes to the DTO overload of renderAlbumPage, failure to handleRequestError.
        mAlbumPageInteractor.fetchAlbumPage(mId, mUserInteractor.getUserId(), "track", this::renderAlbumPage, this::handleRequestError);
    }

    private void renderAlbumPage(AlbumPageDTO albumPage) {
        mAlbumPage = mAlbumPageMapper.map(albumPage);
        renderAlbumPage();
    }

    private void renderAlbumPage() {
        getView().initAlbumName(mAlbumPage.getAlbum().getTitle());
        // Must run before the trackId lookup below, because initBlocks is what fills mAlbumTracks.
        initBlocks();

        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }

        mHasResult = true;

        // If the id matches no track, nothing plays, but the id is still cleared.
        if (mTrackId != null) {
            for (Track track : mAlbumTracks) {
                if (mTrackId.equals(track.getId())) {
                    playTrack(track);
                    break;
                }
            }
            mTrackId = null;
        }

        // Posted on every render, including re-renders of the cached page.
        mAnalyticsManager.postAlbumScreenOpenEvent(mAlbumPage.getAlbum().getTitle(), mAlbumPage.getAlbum().getArtistName());

    }

    /**
     * The list holds the appbar first, then each track as its own item, then each album block as a
     * single item. Empty blocks are skipped. With several non-empty track blocks, mAlbumTracks
     * holds the tracks of all of them, in order. With none, it keeps its earlier
     * value, which starts as an empty list.
     */
    private void initBlocks() {
        List<Object> allObjects = new ArrayList<>();
        AppbarModel appbarModel = new AppbarModel();
        appbarModel.setMediaEntity(mAlbumPage.getAlbum());
        appbarModel.setType("album");
        allObjects.add(appbarModel);
        List<Track> allTracks = new ArrayList<>();

        for (BaseBlock block : mAlbumPage.getBlocks()) {
            if ("track".equals(block.getBlockType()) && !block.getItems().isEmpty()) {
                List<Track> blockTracks = block.getItems();
                allTracks.addAll(blockTracks);
                // Reassigned on each non-empty track block to the same growing list, so after the
                // loop it holds the tracks of every such block; for example, blocks of 3 and 2
                // tracks give 5 entries.
                mAlbumTracks = allTracks;
                for (Track track : blockTracks) {
                    track.setParentId(mId);
                    track.setParentType("album");
                }
                // Each non-empty track block overwrites the heading, so the last one wins.
                if (block.getTitle() == null) {
                    appbarModel.setTracksTitle(mTracksTitle);
                } else {
                    appbarModel.setTracksTitle(block.getTitle());
                }
                appbarModel.setTracks(mAlbumTracks);

                allObjects.addAll(blockTracks);
            } else if ("album".equals(block.getBlockType()) && !block.getItems().isEmpty()) {
                // Related album blocks point at the album's artist, not at this album.
                block.setParentId(mAlbumPage.getAlbum().getArtistId());
                block.setParentType("artist");
                allObjects.add(block);
            }
        }

        getView().initRecyclerView(allObjects);
    }

    private void handleRequestError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
        // On a 401, the token is refreshed and the page reloaded; if the refresh fails, the view
        // logs out.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            //refresh token
            mUserAuthenticator.refreshToken(accountResponse -> {
                loadPage();
            }, throwable1 -> {
                getView().logout();
            });
        } else if (throwable instanceof IOException) {
            // After an I/O failure the downloaded copy is tried. If that also fails, handleError
            // gets the new error first and the original IOException second.
            mAlbumPageInteractor.fetchDownloadAlbumPage(mId, mUserInteractor.getUserId(), this::renderAlbumPage, throwable2 -> handleError(throwable2, throwable));
        } else {
            getView().stopProgress();
            getView().showUnknownError();
        }
    }

    /**
     * Logs the fallback failure but picks the message from the original error. When called from
     * handleRequestError the original is an IOException; if it matched neither type below, only
     * progress would stop and no message would show.
     */
    private void handleError( Throwable throwable, Throwable throwable2) {
        Logger.e(TAG + " " + throwable.toString());
        getView().stopProgress();
        if (throwable2 instanceof NetworkRestrictedException) {
            getView().showNetworkRestrictionError();
        } else if (throwable2 instanceof IOException) {
            getView().showConnectivityError();
        }
    }

    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;
        if (mHasResult) {
            getView().stopProgress();
        }
    }

    public void handlePlay() {
        // When this album is already the playing item, the playing state decides: while playing,
        // the view handles the toggle; otherwise the existing queue is shuffled and started by
        // command.
        if (checkPlayingItem()) {
            int currentState = mMediaController.getAudioState().getState();
            if (currentState == PlaybackStateCompat.STATE_PLAYING) {
                getView().playPause();
            } else {
                mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
            }
        } else {
            // Otherwise shuffle is switched on and a fresh queue is built starting at position 0.
            mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
            prepareAudioQueue(0);
        }
    }

    private void prepareAudioQueue(int positionToPlay) {
        // If Utils.isValidQueue rejects the list, nothing is queued and no buffering state is
        // shown.
        if (Utils.isValidQueue(mAlbumTracks)) {
            getView().updateBufferingState();
            // Caching this item makes checkPlayingItem return true for this album on later calls.
            mQueueInteractor.cachePlayingItem(makePlayingItem());

            Bundle extras = new Bundle();
            extras.putInt("positionToPlay", positionToPlay);
            // "configureNewQueue" is sent only from the save callback, so the player reads the
            // queue after it has been stored.
            mQueueInteractor.saveAudioQueue(mTrackMapper.reverseMap(mAlbumTracks),
                    () -> mMediaController.sendCommand("configureNewQueue", extras, null));
        }
    }

    private boolean checkPlayingItem() {
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        // True only when the stored item has type "album" and its entity id equals mId.
        return "album".equals(playingItem.getType()) && mId.equals(playingItem.getEntityId());
    }

    private PlayingItemDTO makePlayingItem() {
        PlayingItem playingItem = new PlayingItem();
        playingItem.setEntityId(mId);
        playingItem.setType("album");
        return mPlayingItemMapper.reverseMap(playingItem);
    }

    public void handleTrackClick(Object object) {
        // An argument that is not a Track makes this cast throw ClassCastException.
        Track track = (Track) object;
        playTrack(track);
    }

    private void playTrack(Track track) {
        if (checkPlayingItem()) {
            // The queue id lookup follows the current order: shuffled when shuffle mode is ALL,
            // normal otherwise. If the lookup fails, the queue is rebuilt starting at the track's
            // index.
            if (mMediaController.getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
                mQueueInteractor.fetchShuffledAudioTrackId(track.getId(), trackQueueId ->
                        mMediaController.getAudioControls().skipToQueueItem(trackQueueId), ex -> prepareAudioQueue(mAlbumTracks.indexOf(track)));
            } else {
                mQueueInteractor.fetchAudioTrackId(track.getId(), trackQueueId ->
                        mMediaController.getAudioControls().skipToQueueItem(trackQueueId), ex -> prepareAudioQueue(mAlbumTracks.indexOf(track)));
            }
        } else {
            // indexOf gives -1 for a track not in mAlbumTracks, and that value is passed on as the
            // position.
            prepareAudioQueue(mAlbumTracks.indexOf(track));
        }
    }

    public void handleHeaderClick(int viewId) {
        // Only the shuffle button is handled; other header ids are ignored.
        if (viewId == R.id.appbar_shuffle_btn) {
            handlePlay();
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handlePlayPause() {
        // Playing or buffering pauses; none, stopped or paused plays; any other state is only
        // logged.
        switch (mMediaController.getAudioState().getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
            case PlaybackStateCompat.STATE_BUFFERING:
                mMediaController.getAudioControls().pause();
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                mMediaController.getAudioControls().play();
                break;
            default:
                Logger.d(TAG + " onClick with state " + mMediaController.getAudioState().getState());
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // While another item is playing, this screen shows the paused state whatever the new state
        // is.
        if (!checkPlayingItem()) {
            getView().updatePauseState();
            return;
        }
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                getView().updatePlayState();
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_ERROR:
                getView().updatePauseState();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                getView().updateBufferingState();
                break;
            default:
                Logger.d(TAG + " Unhandled state " + state.getState());
        }
    }

    /**
     * Delivered on the main thread, so the view calls below run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayViewAnimationEvent(PlayViewAnimationEvent event) {
        getView().startShuffleBtnAnimation();
        getView().startPlayBtnAnimation();
    }

    /**
     * Each call should be matched by stop(), which removes both registrations.
     */
    public void start() {
        EventBus.getDefault().register(this);
        mMediaController.addMediaStateCallback(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
        mMediaController.removeMediaStateCallback(this);
    }

    /**
     * Nothing is released here; the subscriptions are removed in stop().
     */
    @Override
    public void destroy() {
    }
}
