/*
 * Drives a screen showing one selection page. It fetches the page, falling back to a downloaded
 * copy when the network request fails with an IOException, and flattens the page's blocks into one
 * list for the view. It also turns play, shuffle and track taps into queue and media-controller
 * commands. init reads the selection id and an optional track id, then either loads or re-renders;
 * each render refills mSelectionTracks, which the play requests then use as their queue source.
 * The progress indicator stops only once both the page result and the opening animation have
 * arrived. start registers with the event bus and the media controller, and stop removes both
 * registrations.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.R;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.SelectionPageDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.SelectionPageInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.PlayViewAnimationEvent;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.SelectionPage;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.SelectionPageMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.SelectionFragmentView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class SelectionFragmentPresenter extends BasePagePresenter<SelectionFragmentView> implements MediaStateCallback {
    private static final String TAG = "SelectionFragmentPresenter";

    @Inject
    SelectionPageInteractor mSelectionPageInteractor;
    @Inject
    MediaController mMediaController;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    SelectionInteractor mSelectionInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    DownloadManager mDownloadManager;
    @Inject
    SelectionPageMapper mSelectionPageMapper;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;

    /**
     * Fallback heading for a track block that has no title of its own.
     */
    private String mTracksTitle;
    /**
     * Selection id from the arguments bundle. It becomes the parent id of tracks and album blocks,
     * and checkPlayingItem compares it with the cached playing item to tell whether this selection
     * is the one playing.
     */
    private String mId;
    /**
     * Optional track to start as soon as the page renders; null when the bundle has no "trackId".
     * It is not cleared after use, so every later render looks it up again.
     */
    private String mTrackId;
    /**
     * Mapped page, non-null after the first successful load; init re-renders from it instead of
     * fetching again.
     */
    private SelectionPage mSelectionPage;
    /**
     * Together with mHasResult this lets the progress indicator stop in either arrival order:
     * whichever of handleOpenAnimationFinished or renderSelectionPage runs second calls
     * stopProgress.
     */
    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;
    /**
     * Holds the items of the last non-empty "track" block, or of the block of the last played
     * track. It stays empty until a page has been
     * rendered, so play requests made before that have only an empty list to work with.
     */
    private List<Track> mSelectionTracks = new ArrayList<>();

    @Override
    protected String currentPageContext() {
        return EventsContext.COLLECTION.toString();
    }

    /**
     * A null bundle leaves mId and mTrackId as they were, which is null on the first call.
     */
    public void init(Bundle bundle, String tracksTitle) {
        if (bundle != null) {
            mId = bundle.getString("selectionId");
            mTrackId = bundle.containsKey("trackId") ? bundle.getString("trackId") : null;
        }
        mTracksTitle = tracksTitle;
        if (mSelectionPage == null) {
            loadPage();
        } else {
            renderSelectionPage();
        }
    }

    public void loadPage() {
        getView().startProgress();
        // Requests only "track" blocks for the current user. Success is mapped and rendered, and
        // failure goes to handleRequestError; a successful token refresh calls this again.
        mSelectionPageInteractor.fetchSelectionPage(mId, mUserInteractor.getUserId(), "track", this::renderSelectionPage, this::handleRequestError);
    }

    private void renderSelectionPage(SelectionPageDTO selectionPageDTO) {
        // The page is stored before rendering so that findTrackBlock and a later init can reuse
        // it.
        mSelectionPage = mSelectionPageMapper.map(selectionPageDTO);
        renderSelectionPage();
    }

    private void renderSelectionPage() {
        getView().initSelectionName(mSelectionPage.getSelection().getTitle());
        // Must run before the mTrackId lookup below, because it refills mSelectionTracks;
        // otherwise the loop would search an empty or stale list.
        initBlocks();

        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }
        mHasResult = true;
        // If the requested id matches no track in the current track list, nothing plays and the
        // render still completes.
        if (mTrackId != null) {
            for (Track track : mSelectionTracks) {
                if (mTrackId.equals(track.getId())) {
                    playTrack(track);
                    break;
                }
            }
        }
        // Posted on every render, including re-renders from init with a cached page.
        mAnalyticsManager.postCollectionScreenOpenEvent(mSelectionPage.getSelection().getTitle(), mSelectionPage.getSelection().getTracksNumber());
    }

    /**
     * Builds the view list: the appbar header first, then the items of each non-empty track block,
     * then each non-empty album block as a single entry. Example: track(3), album(0), album(2)
     * gives [appbar, t1, t2, t3, album] = 5 entries. With several non-empty track blocks, all
     * their tracks are listed, but the appbar and mSelectionTracks end up holding the last block.
     */
    private void initBlocks() {
        List<Object> objects = new ArrayList<>();
        AppbarModel appbarModel = new AppbarModel<>();
        appbarModel.setMediaEntity(mSelectionPage.getSelection());
        appbarModel.setType("selection");
        objects.add(appbarModel);

        for (BaseBlock block : mSelectionPage.getBlocks()) {
            if ("track".equals(block.getBlockType()) && !block.getItems().isEmpty()) {
                mSelectionTracks = block.getItems();
                for (Track track : mSelectionTracks) {
                    // Tags each track in place with this selection as its parent.
                    track.setParentId(mId);
                    track.setParentType("selection");
                }
                // Only a null title falls back to mTracksTitle; an empty non-null title is used as
                // is.
                if (block.getTitle() == null) {
                    appbarModel.setTracksTitle(mTracksTitle);
                } else {
                    appbarModel.setTracksTitle(block.getTitle());
                }
                appbarModel.setTracks(mSelectionTracks);
                objects.addAll(mSelectionTracks);
            } else if ("album".equals(block.getBlockType()) && !block.getItems().isEmpty()) {
                block.setParentId(mId);
                block.setParentType("selection");
                objects.add(block);
            }
        }
        getView().initRecyclerView(objects);
    }

    // On 401 the token is refreshed and the page reloaded; on a network failure the downloaded copy is used.
    private void handleRequestError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            // A successful refresh reruns the whole load with the new token; a failed refresh logs
            // the user out.
            mUserAuthenticator.refreshToken(response -> loadPage(), error -> getView().logout());
        } else if (throwable instanceof IOException) {
            // If the offline copy also fails, handleError gets both the fallback error and the
            // original request error.
            mSelectionPageInteractor.fetchDownloadSelectionPage(mId, mUserInteractor.getUserId(), this::renderSelectionPage, e -> handleError(e, throwable));
        } else {
            getView().stopProgress();
            getView().showUnknownError();
        }
    }

    /**
     * Picks the message from the original request error, not from the fallback error. Progress is
     * stopped in every case, and other error types show no message.
     */
    private void handleError(Throwable throwable, Throwable requestError) {
        Logger.e(TAG + " " + throwable.toString());
        getView().stopProgress();
        if (requestError instanceof NetworkRestrictedException) {
            getView().showNetworkRestrictionError();
        } else if (requestError instanceof IOException) {
            getView().showConnectivityError();
        }
    }

    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;
        if (mHasResult) {
            getView().stopProgress();
        }
    }

    /**
     * When this selection already owns the queue, playback is toggled if it is playing, or the
     * existing queue is shuffled and played. Otherwise shuffle-all is switched on and a new queue
     * is built from the first track.
     */
    public void handlePlay() {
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

    /**
     * Does nothing unless Utils.isValidQueue accepts the list. The playing-item marker is cached
     * first, so that checkPlayingItem reports this selection. configureNewQueue is sent only from
     * the save's completion callback, once the queue is stored.
     */
    private void prepareAudioQueue(int position) {
        if (Utils.isValidQueue(mSelectionTracks)) {
            getView().updateBufferingState();
            mQueueInteractor.cachePlayingItem(makePlayingItem());
            Bundle bundle = new Bundle();
            bundle.putInt("positionToPlay", position);
            mQueueInteractor.saveAudioQueue(mTrackMapper.reverseMap(mSelectionTracks),
                    () -> mMediaController.sendCommand("configureNewQueue", bundle, null));
        }
    }

    private boolean checkPlayingItem() {
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        // True only when the cached item has type "selection" and the same entity id as this
        // screen.
        return "selection".equals(playingItem.getType()) && mId.equals(playingItem.getEntityId());
    }

    private PlayingItemDTO makePlayingItem() {
        PlayingItem item = new PlayingItem();
        item.setEntityId(mId);
        item.setType("selection");
        return mPlayingItemMapper.reverseMap(item);
    }

    public void handleTrackClick(Object obj) {
        // Only Track entries may be passed; the appbar model or an album block from the same list
        // would throw ClassCastException here.
        playTrack((Track) obj);
    }

    private void playTrack(Track track) {
        // Switches to the tapped track's block first, so that indexOf below gives its position
        // within that block (third track gives 2).
        mSelectionTracks = findTrackBlock(track);
        if (checkPlayingItem()) {
            // The lookup follows the current order: the shuffled queue index under shuffle-all,
            // otherwise the plain one. If the lookup fails, the queue is rebuilt starting at the
            // track.
            if (mMediaController.getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
                mQueueInteractor.fetchShuffledAudioTrackId(track.getId(),
                        id -> mMediaController.getAudioControls().skipToQueueItem(id.intValue()),
                        error -> prepareAudioQueue(mSelectionTracks.indexOf(track)));
            } else {
                mQueueInteractor.fetchAudioTrackId(track.getId(),
                        id -> mMediaController.getAudioControls().skipToQueueItem(id.intValue()),
                        error -> prepareAudioQueue(mSelectionTracks.indexOf(track)));
            }
        } else {
            prepareAudioQueue(mSelectionTracks.indexOf(track));
        }
    }

    /**
     * Returns the first track block whose items contain the track according to equals, or keeps
     * the current list when no block does.
     */
    private List<Track> findTrackBlock(Track track) {
        for (BaseBlock block : mSelectionPage.getBlocks()) {
            if ("track".equals(block.getBlockType()) && block.getItems().contains(track)) {
                return block.getItems();
            }
        }
        return mSelectionTracks;
    }

    public void handleHeaderClick(int id) {
        switch (id) {
            // Only the shuffle button is handled; other ids are ignored.
            case R.id.appbar_shuffle_btn:
                handlePlay();
                break;
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handlePlayPause() {
        // Does nothing without a known audio state. Playing or buffering pauses; none, stopped or
        // paused plays; any other state is only logged.
        if (mMediaController.getAudioState() != null) {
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
                    break;
            }
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // While another source is playing, this screen always shows the paused state, whatever the
        // reported state is.
        if (!checkPlayingItem()) {
            getView().updatePauseState();
            return;
        }
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                getView().updatePlayState();
                break;
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
                getView().updatePauseState();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                getView().updateBufferingState();
                break;
            default:
                Logger.d(TAG + " Unhandled state " + state.getState());
                break;
        }
    }

    /**
     * Delivered on the main thread because both calls touch the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayViewAnimationEvent(PlayViewAnimationEvent event) {
        getView().startShuffleBtnAnimation();
        getView().startPlayBtnAnimation();
    }

    /**
     * Pair each start with a stop; EventBus rejects a second registration of the same subscriber.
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
