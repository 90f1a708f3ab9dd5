/*
 * Drives the favorites screen: init shows the VK import area when the remote flag allows it,
 * publishes the favorite and downloading track counts, and registers for import events. Play
 * requests branch on checkPlayingItem. If the cached playing item has type "favorites", the
 * current queue is toggled or reshuffled. Otherwise local favorites are fetched, their count is
 * sent as the tracks request size, and the reply is saved as a new shuffled queue tagged
 * "favorites". Calls pair up: init registers with EventBus and detachView unregisters, start and
 * stop add and remove the media callback, and destroy disposes the two flows opened by init and
 * initTracksNumber.
 */
package genesis.nur.music.presenter;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.PlayingItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.VkImportEvent;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.user.VkImportManager;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.exception.NetworkRestrictedException;
import genesis.nur.music.view.FavoritesView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class FavoritesFragmentPresenter extends BasePresenter<FavoritesView> implements MediaStateCallback {
    @Inject MediaController mMediaController;
    @Inject FavoriteInteractor mFavoriteInteractor;
    @Inject TrackInteractor mTrackInteractor;
    @Inject QueueInteractor mQueueInteractor;
    @Inject UserInteractor mUserInteractor;
    @Inject TrackMapper mTrackMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    FirebaseRemoteConfig mRemoteConfig;
    @Inject
    VkImportManager mVkImportManager;


    /**
     * Set in init and disposed in destroy; each emission reports how many tracks the download flow
     * currently holds.
     */
    private Disposable mTrackFlowDisposable;
    /**
     * Set only from initTracksNumber, after the first favorites fetch returns, so it stays null
     * until then; destroy handles that case.
     */
    private Disposable mLikedFlowDisposable;

    /**
     * Must not run again before detachView, because EventBus.register rejects a subscriber that is
     * already registered.
     */
    public void init() {
        if (mRemoteConfig.getBoolean("vk_import_enabled")) {
            getView().showVkImportContainer();

            // Mirrors onStartEvent, so an import already running when the screen opens shows the
            // same disabled holder and progress.
            if (mVkImportManager.isProgress()) {
                getView().disableVkImportHolder();
                getView().showVkImport();
            }
        }

        // The one-off result goes to initTracksNumber, which sets the first count and only then
        // opens the live favorites flow.
        mFavoriteInteractor.fetchFavorites(false, true, "track" ,this::initTracksNumber);

        // Observe tracks in the downloading and waiting states
        mTrackFlowDisposable = mTrackInteractor.fetchDownloadTracksFlow(
                mUserInteractor.getUserId(), tracks -> {
                    onGetLoadingTracksNumber(tracks.size());
                },
                new int[]{0, 2});

        // Registered last; all three import handlers run on the main thread, as their @Subscribe
        // annotations ask.
        EventBus.getDefault().register(this);
    }

    /**
     * The count is set twice: once from this fetch and then again on every fetchFavoriteFlow
     * emission. Analytics gets only this first size.
     */
    private void initTracksNumber(List<FavoriteItemDTO> tracks) {
        getView().initTracksNumber(tracks.size());

        mLikedFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(
                false, "track", favorites -> {
                        getView().initTracksNumber(favorites.size());
                });

        mAnalyticsManager.postFavoriteMusicTabOpenEvent(tracks.size());
    }

    /**
     * Zero hides the container for every user, but a non-zero count shows it only for premium
     * users. For example, 3 tracks for a non-premium user leave the container as it was.
     */
    private void onGetLoadingTracksNumber(int size) {
        if (size == 0) {
            getView().hideDownloadContainer();
        } else {
            if (mUserInteractor.isPremium()) {
                getView().showDownloadContainer();
            }
        }
    }

    public void handleFavoritesClick() {
        getView().addFavoriteTracksPage();
    }

    /**
     * When favorites already own the queue, only STATE_PLAYING goes to the view's playPause. A
     * null state or any other state sends "shuffleQueueAndPlay". When favorites do not own the
     * queue, a fresh queue is built through fetchLocalFavorites.
     */
    public void handlePlayButtonClick() {
        if (checkPlayingItem()) {
            if (mMediaController.getAudioState() != null
                    && mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                getView().playPause();
            } else {
                mMediaController.sendCommand("shuffleQueueAndPlay", null, null);
            }
        } else {
            fetchLocalFavorites();
        }
    }

    private void onFetchFavoriteItems(List<FavoriteItemDTO> favoriteItems) {
        // An empty favorites list does nothing at all: no buffering state and no network call.
        if (!favoriteItems.isEmpty()) {
            getView().updateBufferingState();
            // Only the count goes out, as a string; for example, 25 favorites send "25".
            mTrackInteractor.fetchFavoriteTracks(
                    String.valueOf(favoriteItems.size()),
                    this::handleFavoriteTracksResponse,
                    this::handleFavoriteTracksError);
        }
    }

    private void handleFavoriteTracksResponse(List<TrackDTO> trackDTOS) {
        if (Utils.isValidQueue(trackDTOS)) {
            // Shuffle is set, and the item of type "favorites" is cached before the queue is
            // saved, so checkPlayingItem reports favorites once playback starts.
            mMediaController.getAudioControls().setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);

            mQueueInteractor.cachePlayingItem(makePlayingItem());

            Bundle bundle = new Bundle();
            bundle.putInt("positionToPlay", 0);
            // configureNewQueue is sent from the save callback, so it only goes out after
            // saveAudioQueue reports completion; it starts at position 0.
            mQueueInteractor.saveAudioQueue(trackDTOS, () -> {
                mMediaController.sendCommand("configureNewQueue", bundle, null);
            });
        }
    }

    /**
     * Only the type is filled in. checkPlayingItem maps the stored DTO back and compares just this
     * type.
     */
    private PlayingItemDTO makePlayingItem() {
        PlayingItem playingItem = new PlayingItem();
        playingItem.setType("favorites");
        return mPlayingItemMapper.reverseMap(playingItem);
    }

    private void handleFavoriteTracksError(Throwable throwable) {
        Logger.e(throwable.toString());
        // Logging and the pause state happen for every error, including a 401 and types that match
        // no branch below.
        getView().updatePauseState();

        // A 401 shows no message: a successful token refresh retries the whole fetch, and a failed
        // one logs out.
        boolean httpError = throwable instanceof HttpException;

        if (httpError && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(result -> {
                // A successful refresh restarts from the local favorites fetch, not just from the
                // tracks request.
                fetchLocalFavorites();
            }, error -> {
                getView().logout();
            });
            return;
        }
        // NetworkRestrictedException is tested before IOException, so it gets the popup instead of
        // the connectivity message should it also be an IOException. Any HttpException other than
        // 401 falls through to the internal-error message.
        if (throwable instanceof NetworkRestrictedException) {
            getView().showNetworkConnectionPopUp(0);
        } else if (throwable instanceof IOException) {
            getView().fetchingTracksConnectivityError();
        } else if (httpError){
            getView().fetchingTracksInternalError();
        }
    }

    /**
     * Same query as the fetch in init, but the result is routed to start playback instead of
     * setting the count.
     */
    private void fetchLocalFavorites() {
        mFavoriteInteractor.fetchFavorites(false, true,
                "track",this::onFetchFavoriteItems);
    }

    public void handleFavoritesAlbumsClick() {
        getView().addFavoriteAlbumsPage();
    }

    public void handleFavoritesCollectionsClick() {
        getView().addSelectionsPage();
    }

    public void handleHistoryClick() {
        getView().addHistoryPage();
    }

    public void handleVkImportClick() {
        getView().addVkImportStartScreen();

        mAnalyticsManager.postVkImportTapEvent();
    }

    public void handleDownloadingClick() {
        getView().addDownloadingTracksPage();
    }

    /**
     * A null state does nothing. NONE, STOPPED and PAUSED map to play, and PLAYING and BUFFERING
     * map to pause. Any other state is only logged.
     */
    public void handlePlayPause() {
        if (mMediaController.getAudioState() != null) {
            switch (mMediaController.getAudioState().getState()) {
                case PlaybackStateCompat.STATE_NONE:
                    // fall through
                case PlaybackStateCompat.STATE_STOPPED:
                    // fall through
                case PlaybackStateCompat.STATE_PAUSED:
                    mMediaController.getAudioControls().play();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    // fall through
                case PlaybackStateCompat.STATE_BUFFERING:
                    mMediaController.getAudioControls().pause();
                    break;
                default:
                    Logger.d("onClick with state " + mMediaController.getAudioState().getState());
                    break;
            }
        }
    }


    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_STOPPED:
                // fall through
            case PlaybackStateCompat.STATE_PAUSED:
                // fall through
            case PlaybackStateCompat.STATE_NONE:
                // fall through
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
                getView().updateBufferingState();
                break;
            default:
                Logger.d("Unhandled state " + state.getState());
                break;
        }
    }

    private boolean checkPlayingItem() {
        PlayingItemDTO fetchedPlayingItem = mQueueInteractor.fetchPlayingItem();
        PlayingItem cachedPlayingItem = mPlayingItemMapper.map(fetchedPlayingItem);
        // Calling equals on the literal means a null type yields false instead of throwing.
        return "favorites".equals(cachedPlayingItem.getType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartEvent(VkImportEvent.StartEvent event) {
        // Only the start event checks the remote flag; fail and success restore the holder
        // unconditionally.
        if (mRemoteConfig.getBoolean("vk_import_enabled")) {
            getView().disableVkImportHolder();
            getView().showVkImport();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailEvent(VkImportEvent.FailEvent event) {
        getView().enableVkImportHolder();
        getView().hideVkImport();
    }

    /**
     * Success and failure leave the view in the same state: holder enabled and progress hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(VkImportEvent.SuccessEvent event) {
        getView().enableVkImportHolder();
        getView().hideVkImport();
    }

    /**
     * Must be balanced by stop, or the controller keeps calling playbackStateChanged on this
     * presenter.
     */
    public void start() {
        mMediaController.addMediaStateCallback(this);
    }

    public void stop() {
        mMediaController.removeMediaStateCallback(this);
    }

    @Override
    public void detachView() {
        // Unregistered before the base detach, so no import handler, all of which call getView(),
        // runs once the view is detached.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    /**
     * Both disposables are null-checked and then reset, so this copes with being called before
     * init or more than once. EventBus and the media callback are released elsewhere, in
     * detachView and stop.
     */
    @Override
    public void destroy() {
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }

        if (mLikedFlowDisposable != null && !mLikedFlowDisposable.isDisposed()) {
            mLikedFlowDisposable.dispose();
        }

        mTrackFlowDisposable = null;
        mLikedFlowDisposable = null;
    }
}
