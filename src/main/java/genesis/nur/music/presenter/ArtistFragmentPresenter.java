/*
 * Drives the artist screen: it loads an artist page, sometimes after an ad-place request, maps it
 * into a list of blocks headed by an appbar model, and hands them to the view. Play, shuffle and
 * track clicks go to the media controller, either straight to an item in the current queue or
 * through a new queue built after the track interactor fetches the artist's tracks. Several calls
 * share state: mArtistPage caches the mapped page so a later init re-renders without a fetch,
 * mArtistTracks backs every track index lookup, and two flags ensure progress stops only once both
 * the open animation and the result have arrived. Playback and event-bus updates arrive only
 * between start and stop.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.R;
import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.AdPagePlaceDTO;
import genesis.nur.music.domain.ArtistPageDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.AdInteractor;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.PlayViewAnimationEvent;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.ArtistPage;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.AdUnitMapper;
import genesis.nur.music.model.mapper.ArtistPageMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.ad.AdPage;
import genesis.nur.music.utils.ad.AdPlace;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.ArtistFragmentView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class ArtistFragmentPresenter extends BasePagePresenter<ArtistFragmentView> implements MediaStateCallback {

    private static final String TAG = ArtistFragmentPresenter.class.getSimpleName();

    @Inject
    FirebaseRemoteConfig mRemoteConfig;
    @Inject
    MediaController mMediaController;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    AdInteractor mAdInteractor;
    @Inject
    ArtistInteractor mArtistInteractor;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    ArtistPageMapper mArtistPageMapper;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;
    @Inject
    AdUnitMapper mAdUnitMapper;

    /**
     * Artist id from the "artistId" argument; it is the page to fetch, the parent id stamped on
     * blocks and tracks, and the entity id of the playing item this presenter creates and matches.
     */
    private String mId;
    /**
     * Track to auto-play once the page renders; null when the arguments carry no "trackId".
     */
    private String mTrackId;
    private ArtistPage mArtistPage;
    /**
     * Set by handleOpenAnimationFinished; together with mHasResult it decides which of the two
     * arrivals stops the progress indicator, whichever comes second.
     */
    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;
    /**
     * Replaced by the items of the page's "track" block; stays an empty list if there is none, and
     * then indexOf gives -1 as the position to play.
     */
    private List<Track> mArtistTracks = new ArrayList<>();

    /**
     * A null bundle keeps the ids from any earlier call. Once a page has been mapped, init renders
     * it again after a 400 ms delay on this thread's Handler instead of fetching it again.
     */
    public void init(Bundle args) {
        if (args != null) {
            mId = args.getString("artistId");
            mTrackId = args.containsKey("trackId") ? args.getString("trackId") : null;
        }
        if (mArtistPage == null) {
            loadPage();
        } else {
            new Handler().postDelayed(this::renderArtistPage, 400);
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.ARTIST.toString();
    }

    /**
     * Premium users, or any user while remote config "ads_enabled" is false, fetch the page at
     * once. Otherwise ad page places are requested first, and the page is fetched from both the
     * success and the error callback, so an ad failure never blocks the page; the places list
     * itself is not used here.
     */
    private void loadPage() {
        getView().startProgress();
        if (mUserInteractor.isPremium() || !mRemoteConfig.getBoolean("ads_enabled")) {
            mArtistInteractor.fetchArtistPage(mId, this::renderArtistPage, throwable -> handleRequestError(throwable));
        } else {
            mAdInteractor.fetchAdPagePlaces(AdPage.ARTIST.toString(),
                    places -> mArtistInteractor.fetchArtistPage(mId, this::renderArtistPage, throwable -> handleRequestError(throwable)),
                    error -> mArtistInteractor.fetchArtistPage(mId, this::renderArtistPage, throwable -> handleRequestError(throwable)));
        }
    }

    /**
     * Stores the mapped page before posting the render, because the no-argument render reads only
     * mArtistPage.
     */
    private void renderArtistPage(ArtistPageDTO artistPageDTO) {
        mArtistPage = mArtistPageMapper.map(artistPageDTO);
        new Handler().postDelayed(this::renderArtistPage, 400);
    }

    /**
     * initBlocks must run before the track lookup, since it fills mArtistTracks. Progress stops
     * here only if the open animation has already finished; otherwise mHasResult lets
     * handleOpenAnimationFinished stop it. The analytics event fires on every render, including
     * re-renders from init.
     */
    private void renderArtistPage() {
        getView().initArtistName(mArtistPage.getArtist().getArtistName());
        initBlocks();
        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }
        mHasResult = true;
        // Auto-play happens only when mTrackId equals the id of one of the artist's tracks; an
        // unknown id plays nothing.
        if (mTrackId != null) {
            for (Track track : mArtistTracks) {
                if (mTrackId.equals(track.getId())) {
                    playTrack(track);
                    break;
                }
            }
        }
        mAnalyticsManager.postArtistScreenOpenEvent(mArtistPage.getArtist().getArtistName());
    }

    /**
     * Builds the list in display order: the appbar model first, then each page block in page
     * order, each stamped with this artist as parent. If several blocks have type "track", the
     * last one's items become mArtistTracks. Premium users get the list at once; others get it
     * only when the ad-place callback runs.
     */
    private void initBlocks() {
        List<Object> blocks = new ArrayList<>();
        AppbarModel appbarModel = new AppbarModel();
        appbarModel.setMediaEntity(mArtistPage.getArtist());
        blocks.add(appbarModel);
        for (BaseBlock block : mArtistPage.getBlocks()) {
            if ("track".equals(block.getBlockType())) {
                mArtistTracks = block.getItems();
                for (Track track : mArtistTracks) {
                    track.setParentId(mId);
                    track.setParentType("artist");
                }
            }
            block.setParentId(mId);
            block.setParentType("artist");
            blocks.add(block);
        }
        if (mUserInteractor.isPremium()) {
            getView().initRecyclerView(blocks);
        } else {
            mAdInteractor.fetchAdPagePlaces(AdPage.ARTIST.toString(), AdPlace.ABOVE_SIMILAR_ARTIST.toString(), adPagePlaces -> onFetchAdPagePlaces(adPagePlaces, blocks));
        }
    }

    /**
     * An empty list shows the blocks without ads. Otherwise only the first place's units are
     * mapped, under a key made by joining the page and place strings.
     */
    private void onFetchAdPagePlaces(List<AdPagePlaceDTO> adPlaceDTOS, List<Object> blocks) {
        if (adPlaceDTOS.isEmpty()) {
            getView().initRecyclerView(blocks);
        } else {
            String adUnitKey = AdPage.ARTIST.toString() + AdPlace.ABOVE_SIMILAR_ARTIST.toString();
            getView().initRecyclerView(blocks, mAdUnitMapper.map(adPlaceDTOS.get(0).getUnits(), adUnitKey));
        }
    }

    /**
     * A 401 refreshes the token and reruns loadPage, and a failed refresh logs the user out.
     * NetworkRestrictedException is tested before IOException so it always gets its own message,
     * whatever its type hierarchy. Any other error shows the unknown-error message.
     */
    private void handleRequestError(Throwable throwable) {
        Logger.e(TAG + " " + throwable.toString());
        getView().stopProgress();
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(response -> loadPage(), error -> getView().logout());
        } else if (throwable instanceof NetworkRestrictedException) {
            // connection mode 2 means the user switched to offline mode
            if (mUserInteractor.getConnectionMode() == 2) {
                getView().showNetworkOfflineError();
            } else {
                getView().showNetworkRestrictionError();
            }
        } else if (throwable instanceof IOException) {
            getView().showConnectivityError();
        } else {
            getView().showUnknownError();
        }
    }

    /**
     * Covers the case where the page arrived before the animation ended; if it has not arrived
     * yet, renderArtistPage stops progress later.
     */
    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;
        if (mHasResult) {
            getView().stopProgress();
        }
    }

    /**
     * When this artist's queue is already loaded, a playing state toggles through the view, and
     * any other or missing state sends "shuffleQueueAndPlay". Otherwise shuffle-all is set first,
     * and a new queue is built from position 0.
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
     * Shows buffering before the request; both callbacks carry positionToPlay, so a retry after a
     * token refresh keeps the same position.
     */
    private void prepareAudioQueue(int positionToPlay) {
        getView().updateBufferingState();
        mTrackInteractor.fetchArtistTracks(mId, trackDTOS -> handleFetchArtistTracksSuccess(trackDTOS, positionToPlay),
                throwable -> handleTracksRequestError(throwable, positionToPlay));
    }

    /**
     * The fetched list only gates the step through Utils.isValidQueue; the queue saved is the
     * reverse-mapped mArtistTracks from the page. "configureNewQueue" is sent only from the save
     * callback, so the controller reads a queue that is already stored. Example: a click on the
     * third track gives positionToPlay 2.
     */
    private void handleFetchArtistTracksSuccess(List<TrackDTO> trackDTOS, final int positionToPlay) {
        if (Utils.isValidQueue(trackDTOS)) {
            mQueueInteractor.cachePlayingItem(makePlayingItem());
            final Bundle bundle = new Bundle();
            bundle.putInt("positionToPlay", positionToPlay);
            mQueueInteractor.saveAudioQueue(mTrackMapper.reverseMap(mArtistTracks), () ->
                    mMediaController.sendCommand("configureNewQueue", bundle, null));
        } else {
            getView().updatePauseState();
        }
    }

    private void handleTracksRequestError(Throwable throwable, int positionToPlay) {
        Logger.e(throwable.toString());
        // Pause state comes first to clear the buffering indicator set by prepareAudioQueue, even
        // on the 401 path.
        getView().updatePauseState();
        boolean isHttpException = throwable instanceof HttpException;
        // A 401 retries with the same position after a token refresh, and shows no message.
        if (isHttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(response -> prepareAudioQueue(positionToPlay), error -> getView().logout());
            return;
        }
        // Errors that are neither network errors nor HTTP errors show no message.
        if (throwable instanceof NetworkRestrictedException) {
            getView().showNetworkConnectionPopUp(0);
        } else if (throwable instanceof IOException) {
            getView().fetchingTracksConnectivityError();
        } else if (isHttpException) {
            getView().fetchingTracksInternalError();
        }
    }

    /**
     * True only when the cached playing item has type "artist" and this presenter's id, meaning
     * the controller's queue holds this artist's tracks.
     */
    private boolean checkPlayingItem() {
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        return "artist".equals(playingItem.getType()) && mId.equals(playingItem.getEntityId());
    }

    private PlayingItemDTO makePlayingItem() {
        PlayingItem playingItem = new PlayingItem();
        playingItem.setEntityId(mId);
        playingItem.setType("artist");
        return mPlayingItemMapper.reverseMap(playingItem);
    }

    /**
     * The model must be a Track; anything else throws ClassCastException.
     */
    public void handleTrackClick(Object model) {
        playTrack((Track) model);
    }

    /**
     * When this artist's queue is active, the track's queue item id is looked up in the shuffled
     * or plain order to match the controller's shuffle mode, and playback skips to it. If the
     * lookup fails, a new queue is built at the track's index instead.
     */
    private void playTrack(final Track model) {
        if (checkPlayingItem()) {
            if (mMediaController.getShuffleMode() == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
                mQueueInteractor.fetchShuffledAudioTrackId(model.getId(), id -> mMediaController.getAudioControls().skipToQueueItem(id), throwable -> prepareAudioQueue(mArtistTracks.indexOf(model)));
            } else {
                mQueueInteractor.fetchAudioTrackId(model.getId(), id -> mMediaController.getAudioControls().skipToQueueItem(id), throwable -> prepareAudioQueue(mArtistTracks.indexOf(model)));
            }
        } else {
            prepareAudioQueue(mArtistTracks.indexOf(model));
        }
    }

    /**
     * Connection mode 2 is reset to 0, with a message to the user, before the page is reloaded.
     */
    public void handleUpdateClick() {
        if (mUserInteractor.getConnectionMode() == 2) {
            mUserInteractor.cacheConnectionMode(0);
            getView().showMobileConnectionMsg();
        }
        loadPage();
    }

    /**
     * Only the appbar shuffle button is handled; other ids do nothing.
     */
    public void handleHeaderClick(int id) {
        switch (id) {
            case R.id.appbar_shuffle_btn:
                handlePlay();
                break;
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }

    /**
     * A null audio state does nothing. Paused, stopped or no state plays; playing or buffering
     * pauses; any other state is only logged.
     */
    public void handlePlayPause() {
        if (mMediaController.getAudioState() != null) {
            switch (mMediaController.getAudioState().getState()) {
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_NONE:
                    mMediaController.getAudioControls().play();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_BUFFERING:
                    mMediaController.getAudioControls().pause();
                    break;
                default:
                    Logger.d(TAG + " onClick with state " + mMediaController.getAudioState().getState());
            }
        }
    }


    /**
     * The view follows the controller only while this artist's queue is the one loaded. A null
     * state, or another entity's queue, always shows the pause state.
     */
    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        if (state != null && checkPlayingItem()) {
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
                    Logger.d(TAG + " Unhandled state " + state.getState());
            }
        } else {
            getView().updatePauseState();
        }
    }

    @Override
    public void destroy() {

    }

    /**
     * Runs on the main thread, and only while the presenter is registered between start and stop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayViewAnimationEvent(PlayViewAnimationEvent event) {
        getView().startShuffleBtnAnimation();
        getView().startPlayBtnAnimation();
    }

    /**
     * Both registrations must be undone by stop, or the event bus and the media controller keep
     * references to this presenter.
     */
    public void start() {
        EventBus.getDefault().register(this);
        mMediaController.addMediaStateCallback(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
        mMediaController.removeMediaStateCallback(this);
    }
}
