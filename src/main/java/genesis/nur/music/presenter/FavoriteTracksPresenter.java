/*
 * Shows the user's favorite tracks as a list and drives playback of them as a queue. init or
 * loadPage fetches the favorite ids, asks for that many favorite tracks, renders them behind a
 * header row, then subscribes to a stream of new likes that appends tracks as they arrive. Play
 * actions cache a "favorites" playing item and save mTracks as the audio queue before commanding
 * the media controller, and playbackStateChanged uses that cached type to decide whether this
 * page's buttons reflect the player. start and stop must be called in pairs around visibility, and
 * destroy releases the likes subscription.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.PlayViewAnimationEvent;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.FavoriteTracksView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * Presenter for the favorite-tracks page; it also receives player state changes as a
 * MediaStateCallback once start has registered it.
 */
public class FavoriteTracksPresenter extends BasePagePresenter<FavoriteTracksView> implements MediaStateCallback {

    private static final String TAG = "FavoriteTracksPresenter";

    @Inject
    FavoriteInteractor mFavoriteInteractor;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    MediaController mMediaController;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;
    @Inject
    UserAuthenticator mUserAuthenticator;

    /**
     * Subscription to newly liked tracks, opened after a successful track fetch and released by
     * disposeFlowables.
     */
    private Disposable mLikedFlowDisposable;
    /**
     * Progress stops only once both this and mHasResult are true; whichever of the open animation
     * or the first render finishes last calls stopProgress.
     */
    private boolean mOpenAnimationFinished = false;
    private boolean mHasResult = false;

    /**
     * Adapter rows: an AppbarModel header at index 0 followed by the same Track objects as
     * mTracks, so a track at mTracks index i sits at mModels index i + 1.
     */
    private List<Object> mModels = new ArrayList<>();
    /**
     * Tracks in display order; this list is also what gets saved as the audio queue, so its
     * indexes are queue positions.
     */
    private List<Track> mTracks = new ArrayList<>();

    public void init() {
        getView().initToolbarTitle();

        // A non-empty list means tracks were already loaded by this presenter, so they are shown
        // again without a network request.
        if (mTracks.isEmpty()) {
            loadPage();
        } else {
            renderTracks();
        }
    }

    @Override
    protected String currentPageContext() {
        return EventsContext.FAVORITE_TRACKS.toString();
    }

    public void loadPage() {
        // The favorite list is passed to fetchTracks, which starts the second request.
        mFavoriteInteractor.fetchFavorites(false, true, "track", this::fetchTracks);
    }

    private void fetchTracks(List<FavoriteItemDTO> favoriteList) {
        // An empty favorite list shows the empty state and never fetches tracks or opens the likes
        // subscription.
        if (favoriteList.isEmpty()) {
            getView().showNoFavoriteTracks();
        } else {
            getView().startProgress();

            // Drops any previous likes subscription before reloading, so a repeated load or a 401
            // retry does not leave two streams appending tracks.
            disposeFlowables();

            // Only the number of favorites is sent, as a string: 12 favorite items request "12"
            // tracks.
            mTrackInteractor.fetchFavoriteTracks(String.valueOf(favoriteList.size()),
                    this::handleFetchTracksSuccess,
                    this::handleRequestError
            );
        }
    }

    private void handleFetchTracksSuccess(List<TrackDTO> data) {
        // Replaces the whole list, so rows appended earlier by handleLike are superseded by the
        // server's result.
        mTracks = mTrackMapper.map(data);
        renderTracks();

        // subscribe to favorites flow
        mLikedFlowDisposable = mFavoriteInteractor.fetchFavoritesFlow(false, true, "track",
                this::handleLike
        );
    }

    private void renderTracks() {
        // A new list is built every render rather than cleared, so the list handed to the view
        // earlier is left untouched.
        mModels = new ArrayList<>();
        mModels.add(new AppbarModel());
        mModels.addAll(mTracks);

        getView().initList(mModels);

        if (mOpenAnimationFinished) {
            getView().stopProgress();
        }
        // Set after initList so handleOpenAnimationFinished can stop progress if the animation
        // ends later.
        mHasResult = true;
    }

    private void handleRequestError(Throwable error) {
        Logger.e(TAG + " " + error.toString());

        getView().stopProgress();

        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            // A 401 refreshes the token and, on success, repeats the whole load from the favorite
            // ids; if the refresh fails the view logs out.
            mUserAuthenticator.refreshToken(token -> loadPage(), exception -> getView().logout());
        } else if (error instanceof NetworkRestrictedException) {
            getView().showNetworkRestrictionError();
        } else if (error instanceof IOException) {
            getView().showConnectivityError();
        } else {
            getView().showUnknownError();
        }
    }

    private void handleLike(FavoriteItemDTO favoriteDTO) {
        // only tracks not yet in the list are fetched and appended
        boolean trackExists = false;
        for (Track track : mTracks) {
            // Matches on id with equals, so a like event for a track already listed fetches
            // nothing.
            if (track.getId().equals(favoriteDTO.getEntityId())) {
                trackExists = true;
                break;
            }
        }

        if (!trackExists) {
            // Lookup errors are only logged; the list and the view stay as they are.
            mTrackInteractor.fetchTracksById(favoriteDTO.getEntityId(),
                    this::updateLocalTracksWithNewTrack,
                    error -> Logger.e(TAG + " " + error.toString())
            );
        }
    }

    private void updateLocalTracksWithNewTrack(List<TrackDTO> tracks) {
        // append only when exactly one track was fetched
        if (tracks.size() == 1) {
            Track newTrack = mTrackMapper.map(tracks.get(0));
            // Both lists get the same object so mModels stays one row ahead of mTracks because of
            // the header.
            mTracks.add(newTrack);
            mModels.add(newTrack);

            // After the append, mTracks.size() is the new row's adapter index: with 3 tracks
            // mModels has 4 rows, and the new track lands at index 4, which equals the new track
            // count.
            getView().addItem(mTracks.size());
        }
    }

    public void handleOpenAnimationFinished() {
        mOpenAnimationFinished = true;
        if (mHasResult) {
            getView().stopProgress();
        }
    }

    public void handleHeaderClick() {
        handlePlay();
    }

    public void handleTrackClick(Object item) {
        // item must be a Track; passing the AppbarModel header row would fail the cast.
        Track track = (Track) item;
        playTrack(track);
    }

    private void playTrack(Track track) {
        // The position in mTracks is the queue position because mTracks is the list saved as the
        // queue; a track not in the list gives -1.
        prepareAudioQueue(mTracks.indexOf(track));
    }

    public void handlePlay() {
        // Nothing happens unless Utils.isValidQueue accepts the current track list.
        if (!Utils.isValidQueue(mTracks)) {
            return;
        }

        // When the favorites queue is already loaded, a playing player is toggled through the
        // view, and any other state reshuffles the existing queue and plays it without saving it
        // again.
        if (checkPlayingItem()) {
            if (mMediaController.getAudioState() != null
                    && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                getView().playPause();
            } else {
                mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
            }
        } else {
            // Shuffle mode is set before the new queue is built, so position 0 is only where
            // playback starts within a shuffled queue.
            mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
            prepareAudioQueue(0);
        }
    }

    private void prepareAudioQueue(int positionToPlay) {
        getView().updateBufferingState();

        // The playing item is cached before the queue is saved, so checkPlayingItem already
        // reports "favorites" when state changes for the new queue arrive.
        mQueueInteractor.cachePlayingItem(mPlayingItemMapper.reverseMap(makePlayingItem()));

        Bundle extras = new Bundle();
        extras.putInt("positionToPlay", positionToPlay);

        // configureNewQueue is sent only from the save completion callback, so the controller is
        // told about the queue after it has been stored.
        mQueueInteractor.saveAudioQueue(mTrackMapper.reverseMap(mTracks),
                () -> mMediaController.sendCommand("configureNewQueue", extras, null)
        );
    }

    private PlayingItem makePlayingItem() {
        PlayingItem item = new PlayingItem();
        item.setType("favorites");
        return item;
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handlePlayPause() {
        // With no audio state known, the click does nothing.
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
                // Connecting and any other state are only logged, leaving playback unchanged.
                case PlaybackStateCompat.STATE_CONNECTING:
                default:
                    Logger.d("onClick with state " + mMediaController.getAudioState().getState());
            }
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat playbackState) {
        // With no state, or when the player is on a queue other than favorites, this page shows
        // its buttons as paused.
        if (playbackState == null || !checkPlayingItem()) {
            getView().updatePauseState();
            return;
        }

        switch (playbackState.getState()) {
            case PlaybackStateCompat.STATE_BUFFERING:
                getView().updateBufferingState();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                getView().updatePlayState();
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_PAUSED:
            // An error is shown the same way as a pause.
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_STOPPED:
                getView().updatePauseState();
                break;
            default:
                Logger.d("Unhandled state " + playbackState.getState());
        }
    }

    private boolean checkPlayingItem() {
        // True only when the cached playing item maps to the type "favorites", which
        // prepareAudioQueue stores via makePlayingItem.
        return "favorites".equals(mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem()).getType());
    }

    private void disposeFlowables() {
        if (mLikedFlowDisposable != null && !mLikedFlowDisposable.isDisposed()) {
            mLikedFlowDisposable.dispose();
        }

        // Cleared so a later call, or a later null check, sees no live subscription.
        mLikedFlowDisposable = null;
    }

    /**
     * Delivered on the main thread by EventBus, so the view animations can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayViewAnimationEvent(PlayViewAnimationEvent event) {
        getView().startShuffleBtnAnimation();
        getView().startPlayBtnAnimation();
    }

    public void start() {
        // After this call the presenter receives EventBus events and player state changes until
        // stop undoes both registrations.
        EventBus.getDefault().register(this);
        mMediaController.addMediaStateCallback(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
        mMediaController.removeMediaStateCallback(this);
    }

    @Override
    public void destroy() {
        // Only the likes subscription is released here; the EventBus and media callback
        // registrations are undone by stop.
        disposeFlowables();
    }
}
