/*
 * Drives the compact media panel. It listens to the media controller for metadata, extras and
 * playback-state changes and turns them into view updates, and it sends play/pause, seek and
 * favorite taps back to the controller and the interactors. A metadata change loads the full
 * track, fetches its favorite status once, and then keeps a favorite flow subscribed for live
 * changes. A SyncUpdater, which receives this presenter as its Dispatcher, drives onUpdate to
 * extrapolate the seek position while the panel is collapsed. init registers the three controller
 * callbacks that destroy removes, and destroy also cancels the favorite flow and the updater.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaExtrasCallback;
import genesis.nur.music.audio.callback.MediaMetadataCallback;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.model.FavoriteItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.SyncUpdater;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.MediaPanelView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import retrofit2.HttpException;

public class MediaPanelPresenter extends BasePresenter<MediaPanelView> implements SyncUpdater.Dispatcher,
        MediaMetadataCallback, MediaExtrasCallback, MediaStateCallback {

    private static final String TAG = MediaPanelPresenter.class.getSimpleName();

    /**
     * Start delay and repeat period handed to the SyncUpdater built in the constructor, which gets
     * this presenter as its Dispatcher.
     */
    private static final int UPDATE_PROGRESS_INTERVAL_DELAY = 100;
    private static final int UPDATE_PROGRESS_INTERVAL_PERIOD = 1000;

    @Inject
    MediaController mMediaController;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    FavoriteInteractor mFavoriteInteractor;
    @Inject
    FavoriteItemMapper mFavoriteItemMapper;
    @Inject
    TrackMapper mTrackMapper;

    private SyncUpdater mSyncUpdater;
    private Disposable mFavoriteFlowDisposable;
    /**
     * Last state copied in playbackStateChanged; it stays null until the first state change, so
     * onUpdate does nothing before then.
     */
    private PlaybackStateCompat mCurrentPlaybackState;
    /**
     * Starts as an empty Track so the menu and favorite handlers have an object before the first
     * metadata has been resolved; it is replaced on each successful track fetch.
     */
    private Track mCurrentTrack = new Track();

    public MediaPanelPresenter() {
        mSyncUpdater = new SyncUpdater(this, UPDATE_PROGRESS_INTERVAL_DELAY, UPDATE_PROGRESS_INTERVAL_PERIOD);
    }

    /**
     * Must run after injection because it uses the injected controller; it registers this
     * presenter for the three callbacks that destroy removes.
     */
    public void init() {
        getView().attachSeekBarListener();
        mMediaController.addMediaMetadataCallback(this);
        mMediaController.addMediaExtrasCallbacks(this);
        mMediaController.addMediaStateCallback(this);

    }


    @Override
    public void metadataChanged(MediaMetadataCompat metadata) {
        // The duration is read as a long and cast to int for the seek bar maximum.
        int duration = (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        getView().onUpdateSeekBarMax(duration);

        String title = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
        String subtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
        getView().onUpdateTrackName(title);
        getView().onUpdateArtistName(subtitle);

        // The media id is cut at underscores and only the leading part is used as the track id,
        // e.g. "42_7" gives "42". Fetch errors are only logged, so the previous track and favorite
        // state stay in place.
        mQueueInteractor.fetchAudioTrack(
                metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).split("_")[0],
                this::initUserState,
                err -> Logger.e(TAG + " " + err.toString()));
    }

    private void initUserState(TrackDTO trackDto) {
        // The previous track's favorite flow is disposed before the new fetch, so its updates
        // cannot overwrite the new track's button.
        mCurrentTrack = mTrackMapper.map(trackDto);
        disposeFlowable();
        mFavoriteInteractor.fetchFavorite(mCurrentTrack.getId(), "track",
                this::onFetchFavorite,
                this::onFetchFavoriteErr);
    }

    /**
     * Renders the one-off result, then subscribes to the live flow so that later changes to this
     * track's favorite record also update the button.
     */
    private void onFetchFavorite(FavoriteItemDTO favoriteItemDTO) {
        renderFavorite(favoriteItemDTO);
        mFavoriteFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(mCurrentTrack.getId(), "track",
                this::renderFavorite);
    }

    /**
     * A failed lookup is shown as not liked, but the live flow is still subscribed, so a record
     * created later is picked up.
     */
    private void onFetchFavoriteErr(Throwable throwable) {
        initFavoriteOff();
        mFavoriteFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(mCurrentTrack.getId(), "track",
                this::renderFavorite);
    }

    /**
     * A record flagged as dislike turns the button off and any other record turns it on, keeping
     * mCurrentTrack's liked flag in step with the button.
     */
    private void renderFavorite(FavoriteItemDTO favoriteItemDTO) {
        if (favoriteItemDTO.isDislike()) {
            initFavoriteOff();
        } else {
            initFavoriteOn();
        }
    }

    private void initFavoriteOn() {
        mCurrentTrack.setIsLiked(true);
        getView().initFavoriteBtnOn();
    }

    private void initFavoriteOff() {
        mCurrentTrack.setIsLiked(false);
        getView().initFavoriteBtnOff();
    }

    /**
     * Can be called when nothing is subscribed; the field is cleared in every case.
     */
    private void disposeFlowable() {
        if (mFavoriteFlowDisposable != null && !mFavoriteFlowDisposable.isDisposed())
            mFavoriteFlowDisposable.dispose();
        mFavoriteFlowDisposable = null;
    }

    @Override
    public void mediaExtrasChanged(Bundle extras) {
        // Only bundles carrying progressPosition move the seek bar; onUpdate sends its position
        // back under the same key.
        if (extras.containsKey("progressPosition")) {
            getView().onUpdateSeekBar((int) extras.getLong("progressPosition"));
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // The state argument is not read. The controller's current state is stored instead, and it
        // drives both the button look here and the extrapolation in onUpdate.
        mCurrentPlaybackState = mMediaController.getAudioState();

        switch (mMediaController.getAudioState().getState()) {
            // Stopped, idle and error states all show the paused look.
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_ERROR:
                getView().onStatePaused();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                getView().onStateBuffering();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                getView().onStatePlaying();
                break;
            default:
                Logger.d("Unhandled state " + mMediaController.getAudioState().getState());
        }
    }


    public void playPauseClickHandler() {
        // Nothing happens until the controller has a state. Buffering counts as playing here, so a
        // tap while buffering pauses; any other state, such as error, is only logged.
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
                    Logger.d("onClick with state " + mMediaController.getAudioState().getState());
            }
        }
    }

    public void seekToHandler(int progress) {
        mMediaController.getAudioControls().seekTo(progress);
    }

    public void handleOnHolderClick() {
        getView().addFullScreenPlayer();
    }

    public void handleMenuClick() {
        getView().addTrackMenu(mCurrentTrack, EventsContext.MEDIA_PANEL.toString());
    }

    public void handleFavoriteClick() {
        // The item holds the toggled state of the current track and is stored locally first; the
        // server request is sent only after the local insert completes.
        FavoriteItem favoriteItem = makeFavoriteItem();
        mFavoriteInteractor.insertFavorite(mFavoriteItemMapper.reverseMap(favoriteItem),
                () -> postFavorite(favoriteItem));
    }

    private void postFavorite(FavoriteItem favoriteItem) {
        // Only likes are reported to analytics.
        if (favoriteItem.isDislike()){
            getView().initActionDislike();
            disLike(favoriteItem);
        }else {
            getView().initActionLike();
            like(favoriteItem);
            mAnalyticsManager.postTrackLikeTapEvent(mCurrentTrack.getTrackName(),
                    mCurrentTrack.getArtistName(), "direct",
                    EventsContext.MEDIA_PANEL.toString());
        }
    }

    /**
     * Dislike is set from the current liked flag, so a liked track yields a dislike item and an
     * unliked track a like item.
     */
    private FavoriteItem makeFavoriteItem(){
        FavoriteItem fav = new FavoriteItem();
        fav.setEntityId(mCurrentTrack.getId());
        fav.setType("track");
        fav.setDislike(mCurrentTrack.getIsLiked());

        return fav;
    }

    private void like(FavoriteItem favoriteItem) {
        mFavoriteInteractor.postLike(
                favoriteItem.getType(),
                favoriteItem.getEntityId(),
                t -> updateRemote(favoriteItem),
                e -> handleLikeRequestError(e, favoriteItem));
    }

    /**
     * After a successful like, the local record is marked remote only if the current track is
     * still shown as liked; otherwise nothing is updated.
     */
    private void updateRemote(FavoriteItem favoriteItem) {
        if (!mCurrentTrack.getIsLiked()) {
            return;
        }
        favoriteItem.setRemote(true);
        mFavoriteInteractor.updateFavorite(mFavoriteItemMapper.reverseMap(favoriteItem));
    }

    private void handleLikeRequestError(Throwable throwable, FavoriteItem favoriteItem) {
        Logger.e(TAG + " " + throwable.toString());
        // A 401 refreshes the token and repeats the same like, and a failed refresh logs the user
        // out. Other errors are only logged.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(
                    next -> like(favoriteItem),
                    err -> getView().logout());
        }
    }
    private void disLike(final FavoriteItem favoriteItem) {
        // On success the local favorite record is deleted rather than marked remote.
        mFavoriteInteractor.postDislike(
                favoriteItem.getType(),
                favoriteItem.getEntityId(),
                success -> mFavoriteInteractor.deleteFavorite(favoriteItem.getEntityId(),favoriteItem.getType()),
                error -> handleDisLikeRequestError(error, favoriteItem));
    }

    private void handleDisLikeRequestError(Throwable throwable, FavoriteItem favoriteItem) {
        Logger.e(TAG + " " + throwable.toString());
        // Same 401 handling as for likes, but it retries the dislike.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(
                    next -> disLike(favoriteItem),
                    err -> getView().logout());
        }
    }
    @Override
    public void onUpdate() {
        if (mCurrentPlaybackState == null) {
            return;
        }
        // Only while playing: the position is the last reported position plus the milliseconds
        // elapsed since that report times the speed, with the elapsed time cut to int first. For
        // example, 10000 + 1500 × 1.0 = 11500.
        if (mCurrentPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // extrapolate the position from the last reported one and the elapsed time
            long currentPosition = (long) (
                    mMediaController.getAudioState().getPosition()
                            + (int) (SystemClock.elapsedRealtime() -
                            mMediaController.getAudioState().getLastPositionUpdateTime()) *
                            mMediaController.getAudioState().getPlaybackSpeed());
            getView().onUpdateSeekBar((int) currentPosition);

            // The extrapolated position is also sent to the session as the
            // saveTrackProgressPosition command, with no result receiver.
            final Bundle extras = new Bundle();
            extras.putLong("progressPosition", currentPosition);
            mMediaController.sendCommand("saveTrackProgressPosition", extras, null);

        }

    }

    /**
     * While the full-screen player is open, the panel's periodic position updates are paused.
     */
    public void handleExpandPlayerEvent() {
        mSyncUpdater.stopUpdates();
    }

    public void handleCollapsePlayerEvent() {
        // Asks the controller for the current progress before restarting the periodic updates.
        mMediaController.requestTrackProgress();
        mSyncUpdater.startUpdates();

    }

    @Override
    public void destroy() {
        // Mirrors init: it cancels the favorite flow and the periodic updates, then unregisters
        // the three callbacks.
        disposeFlowable();
        mSyncUpdater.stopUpdates();
        mMediaController.removeMediaMetadataCallback(this);
        mMediaController.removeMediaExtrasCallbacks(this);
        mMediaController.removeMediaStateCallback(this);

    }

}
