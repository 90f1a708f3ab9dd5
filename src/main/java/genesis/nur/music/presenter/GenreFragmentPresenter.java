/*
 * Drives one genre screen. init stores the genre id, then either requests the page through
 * GenreInteractor or redraws a page kept from an earlier load. The mapped GenrePage goes to the
 * view as a header, related genres, and track, album and artist blocks. Progress stays on until
 * both the page result and the open animation have arrived, tracked by two flags. Play and track
 * taps compare the cached playing item with this genre, then either steer the existing queue
 * through MediaController or fetch the genre's tracks to build a new one; start and stop pair the
 * EventBus and media-state registrations.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.GenrePageDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.GenreInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.PlayViewAnimationEvent;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.Artist;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.Genre;
import genesis.nur.music.model.GenrePage;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.GenrePageMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.GenreFragmentView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class GenreFragmentPresenter extends BasePagePresenter<GenreFragmentView> implements MediaStateCallback {

    private static final String TAG = "GenreFragmentPresenter";
    @Inject
    MediaController mMediaController;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    GenreInteractor mGenreInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    GenrePageMapper mGenrePageMapper;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;

    /**
     * Genre id given to init; every request, the playing-item match and the sub-page navigation
     * use it, so init must run before any of them.
     */
    private String mId;

    /**
     * Together with mHasResult, this lets progress stop only once both the open animation and the
     * page data are in, whichever comes second.
     */
    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;

    /**
     * Mapped page from the last successful load, kept so that a repeated init redraws without a
     * new request.
     */
    private GenrePage mGenrePage;
    /**
     * Items of the last non-empty "track" block; playTrack looks up a tapped track's index here to
     * pick the start position of a new queue.
     */
    private List<Track> mGenreTracks = new ArrayList<>();

    /**
     * Only the first call, when mGenrePage is still null, goes to the network; returning to the
     * screen redraws the stored page.
     */
    public void init(String id) {
        mId = id;
        getView().initPlaceHolderPic();
        getView().hideShuffle();
        getView().hidePlay();
        if (mGenrePage == null) {
            loadPage();
        } else {
            renderGenrePage();
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.GENRE.toString();
    }

    /**
     * Public so the view can retry; success arrives as a DTO in renderGenrePage(GenrePageDTO),
     * failure in handleRequestError.
     */
    public void loadPage() {
        getView().startProgress();
        mGenreInteractor.fetchGenrePage(mId, this::renderGenrePage, this::handleRequestError);
    }

    /**
     * Stores the mapped page before rendering, so a later init can redraw it from memory.
     */
    private void renderGenrePage(GenrePageDTO genrePageDTO) {
        mGenrePage = mGenrePageMapper.map(genrePageDTO);
        renderGenrePage();
    }

    /**
     * If the data lands before the animation ends, progress stays on and
     * handleOpenAnimationFinished stops it later. The screen-open analytics event is posted on
     * every render, including redraws from init.
     */
    private void renderGenrePage() {
        initGenre(mGenrePage);
        initBlocks(mGenrePage.getBlocks());
        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }
        mHasResult = true;
        mAnalyticsManager.postGenreScreenOpenEvent(mGenrePage.getGenre().getName());
    }

    /**
     * A 401 refreshes the token and repeats loadPage, or logs out when the refresh fails; progress
     * is stopped first because the retry starts it again. NetworkRestrictedException is tested
     * before IOException, so it keeps its own message even if it is also an IOException.
     */
    private void handleRequestError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
        getView().stopProgress();
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(ignored -> loadPage(), throwable1 -> getView().logout());
        } else if (throwable instanceof NetworkRestrictedException) {
            getView().showNetworkRestrictionError();
        } else if (throwable instanceof IOException) {
            getView().showConnectivityError();
        } else {
            getView().showUnknownError();
        }
    }

    /**
     * When a parent genre exists it is the only related genre added; child genres are listed only
     * for a page without a parent.
     */
    private void initGenre(GenrePage genrePage) {
        Genre genre = genrePage.getGenre();
        getView().initGenreName(genre.getName());
        getView().initCover(genre.getCover());
        Genre parentGenre = genrePage.getParentGenre();
        if (parentGenre != null) {
            getView().addGenre(parentGenre.getName(), parentGenre.getId());
        } else if (genrePage.getChildGenres() != null) {
            for (Genre childGenre : genrePage.getChildGenres()) {
                getView().addGenre(childGenre.getName(), childGenre.getId());
            }
        }
        // A null description and an empty one both hide the about section rather than showing it
        // blank.
        if (genre.getDescription() == null || genre.getDescription().isEmpty()) {
            getView().hideAboutGenre();
        } else {
            getView().initAboutGenre(genre.getDescription());
        }
    }

    /**
     * Blocks of an unknown type, or with no items, draw nothing. With two non-empty track blocks
     * both are drawn, but the later one becomes mGenreTracks.
     */
    private void initBlocks(List<BaseBlock> blocks) {
        for (BaseBlock block : blocks) {
            if ("track".equals(block.getBlockType()) && !block.getItems().isEmpty()) {
                mGenreTracks = block.getItems();
                getView().initTopTracks(block.getTitle(), block.getItems());
            } else if ("album".equals(block.getBlockType()) && !block.getItems().isEmpty()) {
                getView().initAlbumsGrid(block.getTitle(), block.getItems());
            } else if ("artist".equals(block.getBlockType()) && !block.getItems().isEmpty()) {
                getView().initArtistsGrid(block.getTitle(), block.getItems());
            }
        }
    }

    /**
     * Counterpart of the check in renderGenrePage: if the page rendered first, mHasResult is
     * already true and progress stops here; otherwise renderGenrePage stops it when the data
     * arrives.
     */
    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;
        if (mHasResult) {
            getView().stopProgress();
        }
    }

    /**
     * If this genre already owns the queue, a playing queue is handed to the view's playPause and
     * a stopped or paused one gets the "shuffleQueueAndPlay" command. Otherwise shuffle-all is set
     * and a new queue is built starting at position 0.
     */
    public void handlePlay() {
        if (checkPlayingItem()) {
            // getAudioState can be null, so it is tested before its state is read.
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

    /**
     * Shows buffering at once. positionToPlay travels into both callbacks, so a retry after a
     * token refresh starts at the same track.
     */
    private void prepareAudioQueue(int positionToPlay) {
        getView().updateBufferingState();
        mTrackInteractor.fetchGenreTracks(mId, tracksDto -> handleFetchGenreTracksSuccess(tracksDto, positionToPlay), throwable -> handleTracksRequestError(throwable, positionToPlay));
    }

    /**
     * A list failing Utils.isValidQueue resets the button to pause and leaves the current queue
     * untouched.
     */
    private void handleFetchGenreTracksSuccess(List<TrackDTO> list, int positionToPlay) {
        if (!Utils.isValidQueue(list)) {
            getView().updatePauseState();
            return;
        }
        // Caching the genre as the playing item before saving makes later checkPlayingItem calls
        // match this page.
        mQueueInteractor.cachePlayingItem(makePlayingItem());
        Bundle params = new Bundle();
        params.putInt("positionToPlay", positionToPlay);
        // configureNewQueue is sent only from the save callback, so the controller reads a queue
        // that is already stored and starts at positionToPlay.
        mQueueInteractor.saveAudioQueue(list,
                () -> mMediaController.sendCommand("configureNewQueue", params, null));
    }

    /**
     * Every failure first resets the button to pause. An HttpException other than 401 shows the
     * internal error; a failure of none of the listed types shows no message.
     */
    private void handleTracksRequestError(Throwable throwable, int positionToPlay) {
        Logger.e(throwable.toString());
        getView().updatePauseState();
        boolean internalError = throwable instanceof HttpException;
        if (internalError && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator
                    .refreshToken(ignored -> prepareAudioQueue(positionToPlay),
                            throwable1 -> getView().logout());
        } else if (throwable instanceof NetworkRestrictedException) {
            getView().showNetworkConnectionPopUp(0);
        } else if (throwable instanceof IOException) {
            getView().fetchingTracksConnectivityError();
        } else if (internalError) {
            getView().fetchingTracksInternalError();
        }
    }

    /**
     * Type "genre" plus the page id is exactly the pair that checkPlayingItem compares.
     */
    private PlayingItemDTO makePlayingItem() {
        PlayingItem toSave = new PlayingItem();
        toSave.setEntityId(mId);
        toSave.setType("genre");
        return mPlayingItemMapper.reverseMap(toSave);
    }

    /**
     * The click payload must be a Track; any other type fails the cast with a ClassCastException.
     */
    public void handleTrackClick(Object object) {
        playTrack((Track) object);
    }

    /**
     * When this genre owns the queue, the track id is translated to its queue item id, through the
     * shuffled order under SHUFFLE_MODE_ALL, and playback jumps there. If that lookup fails, or
     * another item owns the queue, a new queue is built at the track's index in mGenreTracks; for
     * a track not in that list, indexOf gives -1, which is passed on as is.
     */
    private void playTrack(Track track) {
        if (checkPlayingItem()) {
            if (mMediaController.getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
                mQueueInteractor.fetchShuffledAudioTrackId(track.getId(), audioTrackId ->
                                mMediaController.getAudioControls().skipToQueueItem(audioTrackId.intValue()),
                        throwable -> prepareAudioQueue(mGenreTracks.indexOf(track)));
            } else {
                mQueueInteractor.fetchAudioTrackId(track.getId(), audioTrackId ->
                                mMediaController.getAudioControls().skipToQueueItem(audioTrackId.intValue()),
                        throwable -> prepareAudioQueue(mGenreTracks.indexOf(track)));
            }
        } else {
            prepareAudioQueue(mGenreTracks.indexOf(track));
        }
    }

    /**
     * True only when the cached playing item has type "genre" and this page's id; fetchPlayingItem
     * is read afresh on every call.
     */
    private boolean checkPlayingItem() {
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        return "genre".equals(playingItem.getType()) &&
                mId.equals(playingItem.getEntityId());
    }

    /**
     * Playing and buffering both count as active, so a tap pauses; none, stopped and paused resume
     * playback. Other states are only logged, and a null state does nothing.
     */
    public void handlePlayPause() {
        if (mMediaController.getAudioState() != null) {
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
                    Logger.d("onClick with state " + mMediaController.getAudioState().getState());
            }
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_BUFFERING:
                getView().updateBufferingState();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                if (checkPlayingItem()) {
                    getView().updatePlayState();
                } else {
                    getView().updatePauseState();
                }
                break;
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_NONE:
                getView().updatePauseState();
                break;
            default:
                Logger.d("Unhandled state " + state.getState());
                break;
        }
    }

    public void handleTracksClick(String title) {
        getView().addTracksPage(title, mId, "genre");
    }

    /**
     * The analytics event carries the artist name and the current page from
     * mPageContentInteractor, which this class reads but does not declare.
     */
    public void handleArtistClick(Object object) {
        Artist artist = (Artist) object;
        getView().addArtistPage(artist.getId());
        mAnalyticsManager.postArtistOpenTapEvent(artist.getArtistName(),
                mPageContentInteractor.getCurrentPage());
    }

    public void handleArtistsClick(String title) {
        getView().addArtistsPage(title, mId, "genre");
    }

    public void handleAlbumClick(Object object) {
        Album album = (Album) object;
        getView().addAlbumPage(album.getId());
    }

    public void handleAlbumsClick(String title) {
        getView().addAlbumsPage(title, mId, "genre");
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handleGenreClick(String genreId, String genreTag) {
        getView().addGenrePage(genreId);
    }

    /**
     * Needs mGenrePage to be loaded; a null genre inside it skips opening the viewer.
     */
    public void handleReadMoreClick() {
        Genre genre = mGenrePage.getGenre();
        if (genre != null) {
            getView().openTextViewer(genre.getName(), genre.getDescription());
        }
    }

    /**
     * Delivered on the main thread only while registered between start and stop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayViewAnimationEvent(PlayViewAnimationEvent event) {
        getView().startShuffleBtnAnimation();
        getView().startPlayBtnAnimation();
    }

    /**
     * Must be balanced by stop, since both registrations keep this presenter reachable until they
     * are removed.
     */
    public void start() {
        EventBus.getDefault().register(this);
        mMediaController.addMediaStateCallback(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
        mMediaController.removeMediaStateCallback(this);
    }

    @Override
    public void destroy() {

    }
}
