/*
 * Drives the full-screen player screen from the media session. It reads the controller's current
 * track index, repeat and shuffle modes, builds pager pages from whichever queue matches the
 * shuffle mode, and pushes title, artist, progress, favorite and download state into PlayerView.
 * initState subscribes to both queue flows and registers this object for metadata, state and
 * extras callbacks; releaseState undoes all of it. Each metadata change resolves the queue track,
 * then starts that track's favorite and download flows, disposing the previous track's flows
 * first. A SyncUpdater calls onUpdate on a timer to estimate progress while playing and send it
 * back to the player.
 */
package genesis.nur.music.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaExtrasCallback;
import genesis.nur.music.audio.callback.MediaMetadataCallback;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.model.FavoriteItem;
import genesis.nur.music.model.PlayerPage;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.PlayerPageMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.SyncUpdater;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.utils.analytics.EventsContext;
import genesis.nur.music.view.PlayerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Registers with MediaController as the metadata, playback-state and extras listener, and with
 * SyncUpdater as the dispatcher whose onUpdate runs on each timer tick.
 */
public class PlayerPresenter extends BasePagePresenter<PlayerView> implements SyncUpdater.Dispatcher,
        MediaMetadataCallback, MediaStateCallback, MediaExtrasCallback {

    private static final String TAG = "PlayerPresenter";

    /**
     * Start delay and repeat period handed to SyncUpdater; a delay of 0 lets the first onUpdate
     * come without waiting a full period.
     */
    private static final int UPDATE_PROGRESS_INTERVAL_DELAY = 0;
    private static final int UPDATE_PROGRESS_INTERVAL_PERIOD = 1000;

    private SyncUpdater mSyncUpdater;
    /**
     * Index of the playing track in the current queue, taken from METADATA_KEY_TRACK_NUMBER. It is
     * the plain pager's page index, one less than the circled pager's, and equals mItems.size() -
     * 1 on the last track.
     */
    private int mCurrentTrackPosition = 0;
    /**
     * Local copies of the controller's modes; initState overwrites them from the controller, and
     * the repeat and shuffle handlers change them and push them back.
     */
    private int mRepeatMode = PlaybackStateCompat.REPEAT_MODE_NONE;
    private int mShuffleMode = PlaybackStateCompat.SHUFFLE_MODE_ALL;

    @Inject PlayerPageMapper mPlayerPageMapper;
    @Inject TrackMapper mTrackMapper;
    @Inject FavoriteItemMapper mFavoriteItemMapper;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject MediaController mMediaController;
    @Inject QueueInteractor mQueueInteractor;
    @Inject FavoriteInteractor mFavoriteInteractor;
    @Inject UserAuthenticator mUserAuthenticator;
    @Inject TrackInteractor mTrackInteractor;
    @Inject UserInteractor mUserInteractor;
    @Inject DownloadManager mDownloadManager;

    /**
     * Starts empty and is replaced each time metadata resolves a queue track; favorite, menu and
     * download actions all act on it.
     */
    private Track mCurrentTrack = new Track();
    /**
     * Pages built from the queue matching the shuffle mode. It is replaced by a new list rather
     * than edited, and its size bounds the last-track and wrap-around checks.
     */
    private List<PlayerPage> mItems = new ArrayList<>();
    /**
     * The track and favorite flows belong to the current track and are disposed on every track
     * change; the two queue flows live from initState until releaseState.
     */
    private Disposable mTrackFlowDisposable;
    private Disposable mFavoriteFlowDisposable;
    private Disposable mAudioQueueFlowDisposable;
    private Disposable mShuffledAudioQueueFlowDisposable;

    /**
     * Only builds the updater; ticks begin with init(true) or handleExpandPlayerEvent.
     */
    public PlayerPresenter() {
        mSyncUpdater = new SyncUpdater(this, UPDATE_PROGRESS_INTERVAL_DELAY, UPDATE_PROGRESS_INTERVAL_PERIOD);
    }

    /**
     * View widgets are set up on every call, with the pagers handed the current mItems; controller
     * state, subscriptions and ticking start only when refresh is true.
     */
    public void init(boolean refresh) {
        getView().initSharedElementName();

        getView().initSeekBar();
        getView().attachSeekBarListener();
        getView().initTextTitleScroll();

        getView().initPrevClicker();
        getView().initNextClicker();
        getView().initTracksPager(mItems);
        getView().initCircledTracksPager(mItems);
        if (refresh) {
            initState();
            mSyncUpdater.startUpdates();
        }
    }

    private void initState() {
        // The track number comes back as a long and is narrowed to int for pager indexes.
        mCurrentTrackPosition = (int) mMediaController.getMediaMetadata().getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER);
        mRepeatMode = mMediaController.getRepeatMode();
        mShuffleMode = mMediaController.getShuffleMode();
        mMediaController.requestTrackProgress();
        if (!mUserInteractor.isPremium()) {
            getView().initGoPremium();
        } else {
            getView().initHasPremium();
        }
        // Repeat tab has three looks; any mode other than ALL or ONE shows it off.
        if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
            getView().repeatTabOn();
        } else if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_ONE) {
            getView().repeatOneTrackTabOn();
        } else {
            getView().repeatTabOff();
        }

        // Only the on state is drawn here; with shuffle off the tab keeps whatever the view
        // already shows.
        if (mShuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            getView().shuffleTabOn();
        }

        // Both queues are watched at once, and each callback checks mShuffleMode when it fires, so
        // only the queue matching the current mode rebuilds the pages.
        mAudioQueueFlowDisposable = mQueueInteractor.fetchAudioQueueFlow(trackDTOS -> handleOnQueueChanged(trackDTOS));
        mShuffledAudioQueueFlowDisposable = mQueueInteractor.fetchShuffledAudioQueueFlow(trackDTOS -> handleOnShuffledQueueChanged(trackDTOS));

        // Registered last, after the state above is loaded; releaseState removes all three.
        mMediaController.addMediaMetadataCallback(this);
        mMediaController.addMediaStateCallback(this);
        mMediaController.addMediaExtrasCallbacks(this);
    }

    /**
     * Names this page as the full-screen player context.
     */
    @Override
    protected String currentPageContext() {
        return EventsContext.FULL_SCREEN_PLAYER.toString();
    }

    /**
     * Plain-queue updates are dropped while shuffle is on.
     */
    private void handleOnQueueChanged(List<TrackDTO> trackDTOS) {
        if (mShuffleMode == PlaybackStateCompat.SHUFFLE_MODE_NONE) {
            handleOnPlayingQueueChanged(trackDTOS);
        }
    }

    /**
     * Shuffled-queue updates are dropped unless shuffle is ALL.
     */
    private void handleOnShuffledQueueChanged(List<TrackDTO> trackDTOS) {
        if (mShuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            handleOnPlayingQueueChanged(trackDTOS);
        }
    }

    /**
     * An empty queue is ignored, so the pagers keep their last pages. Otherwise both pagers get
     * the new list, the right pager is reselected at the current track, and Next is rechecked
     * because the last index may have moved.
     */
    private void handleOnPlayingQueueChanged(List<TrackDTO> trackDTOS) {
        if (!trackDTOS.isEmpty()) {
            mItems = mPlayerPageMapper.map(trackDTOS);
            getView().tracksPagerDataSetChanged(mItems);
            getView().circledTracksPagerDataSetChanged(mItems);
            initPagerMode(mCurrentTrackPosition);
            renderNextButton();
        }
    }

    /**
     * Exactly one pager is enabled. The circled pager has an extra page at each end, so track p
     * sits at page p + 1; with five tracks, track 2 opens circled page 3, while the plain pager
     * opens page 2.
     */
    private void initPagerMode(int position) {
        if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
            getView().disableTracksPager();
            getView().enableCircledTracksPager(position + 1);
        } else {
            getView().disableCircledTracksPager();
            getView().enableTracksPager(position);
        }
    }

    @Override
    public void metadataChanged(MediaMetadataCompat mediaMetadata) {
        // Updates the index before renderNextButton so the Next check uses the new track; the
        // duration is narrowed to int for the seek bar maximum.
        mCurrentTrackPosition = (int) mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER);
        getView().onUpdateSeekBarMax((int) mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        renderNextButton();
        getView().onUpdateTrackName(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        getView().onUpdateArtistName(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
        // The part of the media id before the first underscore is used as the audio track id, so
        // "42_7" looks up "42" and an id with no underscore is used whole. Failures are only
        // logged and leave the previous favorite and download UI in place.
        mQueueInteractor.fetchAudioTrack(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).split("_")[0], this::initUserState, e -> Logger.e(TAG + " " + e.toString()));
    }

    @Override
    public void mediaExtrasChanged(Bundle extras) {
        // The two keys are checked independently, so one bundle can carry both a progress update
        // and a page change.
        if (extras.containsKey("progressPosition")) {
            getView().onUpdateSeekBar((int) extras.getLong("progressPosition"));
            updateStartEndCounters(extras.getLong("progressPosition"));
        }

        // In repeat-all the nested bundle's positionPrev decides whether the circled pager needs a
        // wrap-around animation; otherwise the plain pager jumps straight to the current track.
        if (extras.containsKey("triggerNewPage")) {
            if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
                openCircledPagerPage(extras.getBundle("triggerNewPage").getInt("positionPrev"));
            } else {
                getView().openPage(mCurrentTrackPosition);
            }
        }
    }

    /**
     * Handles the circled pager's wrap-around. With five tracks, going from track 0 to track 4
     * animates to the leading extra page 0, then 300 ms later jumps without animation to page 5,
     * track 4's real page. Going from track 4 to track 0 animates to the trailing page 6, then
     * jumps to page 1. Any other move animates to current + 1. The pager callback is removed only
     * around the animated move and is back in place before the delayed jump.
     */
    private void openCircledPagerPage(int positionPrev) {
        if (positionPrev == 0 && mCurrentTrackPosition == mItems.size() - 1) {
            getView().removeCircledPagerCallback();
            getView().openCircledPagerPage(0, true);
            getView().addCircledPagerCallback();
            // A Handler built with no Looper argument posts to the calling thread's Looper; the
            // jump runs 300 ms after the animated move starts.
            new Handler().postDelayed(() -> getView().openCircledPagerPage(mItems.size(), false), 300);
        } else if (positionPrev == mItems.size() - 1 && mCurrentTrackPosition == 0) {
            getView().removeCircledPagerCallback();
            getView().openCircledPagerPage(mItems.size() + 1, true);
            getView().addCircledPagerCallback();
            new Handler().postDelayed(() -> getView().openCircledPagerPage(1, false), 300);
        } else {
            getView().openCircledPagerPage(mCurrentTrackPosition + 1, true);
        }
    }

    /**
     * Next is disabled only on the last track with repeat off: five tracks, index 4 and
     * REPEAT_MODE_NONE disables it, while ONE or ALL keeps it enabled. With mItems empty the index
     * is compared with -1, so Next stays enabled.
     */
    private void renderNextButton() {
        if (mCurrentTrackPosition == mItems.size() - 1 && mRepeatMode == PlaybackStateCompat.REPEAT_MODE_NONE) {
            getView().disableNext();
        } else {
            getView().enableNext();
        }
    }

    /**
     * The old track's flows are disposed before the new fetches start, so updates for the previous
     * track cannot overwrite the new track's buttons. Each one-shot fetch starts its ongoing flow
     * in its callback.
     */
    private void initUserState(TrackDTO entity) {
        mCurrentTrack = mTrackMapper.map(entity);
        disposeTrackFlowables();
        mFavoriteInteractor.fetchFavorite(mCurrentTrack.getId(), "track", favoriteItemDTO -> onFetchFavorite(favoriteItemDTO), this::onFetchFavoriteErr);
        mTrackInteractor.fetchTrack(mCurrentTrack.getId(), mUserInteractor.getUserId(), this::renderDownloadState, this::handelFetchTrackError);
    }

    /**
     * Draws the stored favorite once, then follows its later changes through the flow.
     */
    private void onFetchFavorite(FavoriteItemDTO favoriteItemDTO) {
        renderFavorite(favoriteItemDTO);
        mFavoriteFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(mCurrentTrack.getId(), "track", favoriteItemDTO1 -> renderFavorite(favoriteItemDTO1));
    }

    /**
     * A failed lookup draws the button as not liked but still subscribes, so a favorite saved
     * later is still shown.
     */
    private void onFetchFavoriteErr(Throwable e) {
        initFavoriteOff();
        mFavoriteFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(mCurrentTrack.getId(), "track", favoriteItemDTO -> renderFavorite(favoriteItemDTO));
    }

    /**
     * Any record not marked dislike counts as liked.
     */
    private void renderFavorite(FavoriteItemDTO favoriteItemDTO) {
        if (favoriteItemDTO.isDislike()) {
            initFavoriteOff();
        } else {
            initFavoriteOn();
        }
    }

    /**
     * Keeps mCurrentTrack's liked flag in step with the button, because makeFavoriteItem reads
     * that flag to decide the next toggle.
     */
    private void initFavoriteOn() {
        mCurrentTrack.setIsLiked(true);
        getView().initFavoriteBtnOn();
    }

    private void initFavoriteOff() {
        mCurrentTrack.setIsLiked(false);
        getView().initFavoriteBtnOff();
    }

    /**
     * Same pattern as favorites: draw once from the fetch, then follow the flow for this track and
     * user.
     */
    private void renderDownloadState(TrackDTO trackDTO) {
        renderState(trackDTO);
        mTrackFlowDisposable = mTrackInteractor.fetchTrackFlow(mCurrentTrack.getId(), mUserInteractor.getUserId(), this::renderState);
    }

    /**
     * Maps the numeric download state to button, icon, loader and progress bar. -1 and 1 show the
     * start button without touching its enabled state, 4 shows it enabled, and 3 shows the
     * downloaded icon with the button disabled. Any unlisted value leaves the view as it is.
     */
    private void renderState(TrackDTO trackDTO) {

        switch (trackDTO.getState()) {
            case -1:
            case 1:
                getView().showStartDownloadBtn();
                getView().showStartDownloadIcon();
                getView().hideDownloadProgress();
                getView().hideDownloadLoader();
                break;
            case 4:
                getView().showStartDownloadBtn();
                getView().showStartDownloadIcon();
                getView().enableDownloadBtn(true);
                getView().hideDownloadProgress();
                getView().hideDownloadLoader();
                break;
            case 3:
                getView().showStartDownloadBtn();
                getView().showDownloadedIcon();
                getView().enableDownloadBtn(false);
                getView().hideDownloadProgress();
                getView().hideDownloadLoader();
                break;
            case 2:
                // While downloading, the start button is hidden and the loader is hidden before
                // one indicator is chosen.
                getView().hideStartDownloadBtn();
                getView().hideDownloadLoader();
                // With no progress yet an indeterminate loader shows; after that a bar sized by
                // getMaxProgress shows the current progress.
                if (trackDTO.getProgress() == 0) {
                    getView().hideDownloadProgress();
                    getView().showDownloadLoader();
                } else {
                    getView().setDownloadProgressMax(trackDTO.getMaxProgress());
                    getView().showDownloadProgress();
                    getView().setDownloadProgress(trackDTO.getProgress());
                }
                break;

        }
    }

    /**
     * A failed fetch draws the same enabled start button as state 4, and still subscribes to the
     * flow so later state changes appear.
     */
    private void handelFetchTrackError(Throwable e) {
        getView().showStartDownloadBtn();
        getView().showStartDownloadIcon();
        getView().enableDownloadBtn(true);
        getView().hideDownloadProgress();
        getView().hideDownloadLoader();
        mTrackFlowDisposable = mTrackInteractor.fetchTrackFlow(mCurrentTrack.getId(), mUserInteractor.getUserId(), trackDTO -> renderState(trackDTO));
    }

    /**
     * Disposes only live subscriptions and then nulls both fields, so a second call does nothing.
     */
    private void disposeTrackFlowables() {
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        if (mFavoriteFlowDisposable != null && !mFavoriteFlowDisposable.isDisposed()) {
            mFavoriteFlowDisposable.dispose();
        }

        mTrackFlowDisposable = null;
        mFavoriteFlowDisposable = null;
    }

    /**
     * Same pattern for the queue subscriptions made in initState.
     */
    private void disposeQueueFlowables() {
        if (mAudioQueueFlowDisposable != null && !mAudioQueueFlowDisposable.isDisposed()) {
            mAudioQueueFlowDisposable.dispose();
        }
        if (mShuffledAudioQueueFlowDisposable != null && !mShuffledAudioQueueFlowDisposable.isDisposed()) {
            mShuffledAudioQueueFlowDisposable.dispose();
        }

        mAudioQueueFlowDisposable = null;
        mShuffledAudioQueueFlowDisposable = null;
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // Paused, stopped, none and error all show the paused controls; any other state, such as
        // connecting, is only logged.
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_ERROR:
                getView().onStatePaused();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                getView().onStatePlaying();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                getView().onStateBuffering();
                break;
            default:
                Logger.d("Unhandled state " + state.getState());
        }
    }

    /**
     * Positions are in milliseconds and are divided by 1000 for formatElapsedTime. With a 200000
     * ms track at 65000 ms, the start shows 65 s and the end shows minus 135 s.
     */
    private void updateStartEndCounters(long position) {
        getView().onUpdateStartTime(DateUtils.formatElapsedTime(position / 1000));
        getView().onUpdateEndTime("-" + DateUtils.formatElapsedTime((getCurrentDuration() - position) / 1000));
    }

    /**
     * Gives 0 when the controller has no metadata.
     */
    private long getCurrentDuration() {
        return mMediaController.getMediaMetadata() != null ?
                mMediaController.getMediaMetadata().getLong(MediaMetadataCompat.METADATA_KEY_DURATION) : 0;
    }

    public void playPauseClickHandler() {
        // Playing and buffering both pause; paused, stopped and none start playback; any other
        // state, including error, is only logged, so the tap does nothing.
        int currentPlaybackState = mMediaController.getAudioState().getState();
        switch (currentPlaybackState) {
            case PlaybackStateCompat.STATE_PLAYING:
            case PlaybackStateCompat.STATE_BUFFERING:
                mMediaController.getAudioControls().pause();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
                mMediaController.getAudioControls().play();
                break;
            default:
                Logger.d("onClick with state " + mMediaController.getAudioState().getState());
        }
    }

    public void nextClickHandler() {
        // With one page and any repeat mode on, the track is restarted with the playAgain command
        // instead of skipping.
        if (mItems.size() == 1 && mRepeatMode != PlaybackStateCompat.REPEAT_MODE_NONE) {
            mMediaController.sendCommand("playAgain", null, null);
        } else {
            mMediaController.getAudioControls().skipToNext();
        }
    }

    /**
     * currentPosition is in milliseconds; exactly 7000 still skips to the previous track.
     */
    public void prevClickHandler(long currentPosition) {
        // Past 7 seconds the current track restarts instead of going back
        if (currentPosition > 7000L) {
            mMediaController.sendCommand("playAgain", null, null);
        } else {
            mMediaController.getAudioControls().skipToPrevious();
        }
    }

    /**
     * The page index is looked up in a freshly fetched copy of the queue matching the shuffle
     * mode, and 200 ms later playback skips to that entry's audio track id. The index must be
     * within that list.
     */
    public void onPageHandler(int position) {
        if (mShuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            mQueueInteractor.fetchShuffledAudioQueue(trackDTOs -> new Handler().postDelayed(() -> {
                mMediaController.getAudioControls().skipToQueueItem(trackDTOs.get(position).getAudioTrackId());
            }, 200));
        } else {
            mQueueInteractor.fetchAudioQueue(trackDTOS -> new Handler().postDelayed(() -> {
                mMediaController.getAudioControls().skipToQueueItem(trackDTOS.get(position).getAudioTrackId());
            }, 200));
        }
    }

    /**
     * Counters are updated right away instead of waiting for the next tick.
     */
    public void seekToHandler(int position) {
        mMediaController.getAudioControls().seekTo(position);
        updateStartEndCounters(position);
    }

    public void collapseClickHandler() {
        getView().collapseMediaSlider();
    }

    public void handleMenuClick() {
        // mPageContentInteractor is inherited from the base presenter and supplies the current
        // page for the menu.
        getView().addTrackMenu(mCurrentTrack, mPageContentInteractor.getCurrentPage());
    }

    public void handleFavoriteClick() {
        // The click is saved locally first; only once the insert completes does postFavorite send
        // the remote like or dislike.
        FavoriteItem favorite = makeFavoriteItem();
        mFavoriteInteractor.insertFavorite(mFavoriteItemMapper.reverseMap(favorite), () -> {
            postFavorite(favorite);
        });
    }

    private void postFavorite(FavoriteItem favoriteItem) {
        // Analytics are sent only for likes.
        if (favoriteItem.isDislike()) {
            getView().initActionDislike();
            disLike(favoriteItem);
        } else {
            getView().initActionLike();
            like(favoriteItem);
            mAnalyticsManager.postTrackLikeTapEvent(mCurrentTrack.getTrackName(), mCurrentTrack.getArtistName(), "direct", mPageContentInteractor.getCurrentPage());
        }
    }

    private FavoriteItem makeFavoriteItem() {
        FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setEntityId(mCurrentTrack.getId());
        favoriteItem.setType("track");
        // Inverts the current state: a liked track yields a dislike item, so each tap toggles.
        favoriteItem.setDislike(mCurrentTrack.getIsLiked());
        return favoriteItem;
    }

    private void like(FavoriteItem favoriteItem) {
        // Success marks the stored favorite as remote; failure goes to the 401-aware handler.
        mFavoriteInteractor.postLike(favoriteItem.getType(), favoriteItem.getEntityId(), likeDTO -> updateRemote(favoriteItem), e -> handleLikeRequestError(e, favoriteItem));
    }

    private void updateRemote(FavoriteItem favoriteItem) {
        // The flag is read when the response arrives, so if the track is no longer liked by then,
        // the local record is left unmarked.
        if (mCurrentTrack.getIsLiked()) {
            favoriteItem.setRemote(true);
            mFavoriteInteractor.updateFavorite(mFavoriteItemMapper.reverseMap(favoriteItem));
        }
    }


    /**
     * A 401 refreshes the token and retries the like; a failed refresh logs the user out. Any
     * other error is only logged.
     */
    private void handleLikeRequestError(Throwable e, FavoriteItem favoriteItem) {
        Logger.e(TAG + " " + e.toString());
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            if (error.code() == 401) {
                mUserAuthenticator.refreshToken((refreshTokenResponse) -> {
                    like(favoriteItem);
                }, (err) -> {
                    getView().logout();
                });
            }
        }
    }

    private void disLike(FavoriteItem favoriteItem) {
        // A successful remote dislike removes the local favorite record.
        mFavoriteInteractor.postDislike(favoriteItem.getType(), favoriteItem.getEntityId(), likeDTO -> {
            mFavoriteInteractor.deleteFavorite(favoriteItem.getEntityId(), favoriteItem.getType());
        }, e -> handleDisLikeRequestError(e, favoriteItem));
    }

    /**
     * Same 401 handling as likes: refresh and retry the dislike, or log out if the refresh fails.
     */
    private void handleDisLikeRequestError(Throwable e, FavoriteItem favoriteItem) {
        Logger.e(TAG + " " + e.toString());
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            if (error.code() == 401) {
                mUserAuthenticator.refreshToken((refreshTokenResponse) -> {
                    disLike(favoriteItem);
                }, (err) -> {
                    getView().logout();
                });
            }
        }
    }

    /**
     * Premium users only see a message; others get the sale screen and a sale-screen analytics
     * event.
     */
    public void handleGoPremium() {
        if (!mUserInteractor.isPremium()) {
            getView().showGoPremiumScreen("premiumListen");
            mAnalyticsManager.postSaleScreenOpenEvent("any_music", mPageContentInteractor.getCurrentPage(), "premium_icon_tap");
        } else {
            getView().showHasPremiumMsg();
        }
    }

    public void handleRepeatClick() {
        // Cycles ALL to ONE to NONE to ALL; any other mode value also moves to ALL.
        if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
            mRepeatMode = PlaybackStateCompat.REPEAT_MODE_ONE;
        } else if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_ONE) {
            mRepeatMode = PlaybackStateCompat.REPEAT_MODE_NONE;
        } else {
            mRepeatMode = PlaybackStateCompat.REPEAT_MODE_ALL;
        }
        // After the controller is updated, Next is rechecked and pagers are swapped, since ALL
        // uses the circled pager and the other modes use the plain one.
        mMediaController.getAudioControls().setRepeatMode(mRepeatMode);
        renderNextButton();
        initPagerMode(mCurrentTrackPosition);

        if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_ALL) {
            getView().initRepeatAnim();
            getView().repeatTabOn();
        } else if (mRepeatMode == PlaybackStateCompat.REPEAT_MODE_ONE) {
            getView().initRepeatOneTrackAnim();
            getView().repeatOneTrackTabOn();
        } else {
            getView().repeatTabOff();
        }
    }

    public void handleShuffleClick() {
        // Shuffle is premium-only; other users get the sale screen instead.
        if (mUserInteractor.isPremium()) {
            initShuffle();
        } else {
            getView().showGoPremiumScreen("premiumListen");
            mAnalyticsManager.postSaleScreenOpenEvent("any_music", mPageContentInteractor.getCurrentPage(), "play_selected_track");
        }
    }

    private void initShuffle() {
        // Toggles between ALL and NONE; any value other than ALL becomes ALL.
        if (mShuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            mShuffleMode = PlaybackStateCompat.SHUFFLE_MODE_NONE;
        } else {
            mShuffleMode = PlaybackStateCompat.SHUFFLE_MODE_ALL;
        }
        mMediaController.getAudioControls().setShuffleMode(mShuffleMode);

        if (mShuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            getView().initShuffleAnim();
            getView().shuffleTabOn();
        } else {
            getView().shuffleTabOff();
        }

        // mShuffleMode already holds the new value when this command goes out, so the queue flow
        // callbacks accept the queue the player emits in response.
        if (mShuffleMode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            mMediaController.sendCommand("shuffleQueue", null, null);
        } else {
            mMediaController.sendCommand("switchToQueue", null, null);
        }
    }

    public void handleDownloadClick(Context context) {
        if (mUserInteractor.isPremium()) {
            // Premium users on a restricted connection get the network popup instead of a
            // download; the tap is still reported, with true as its flag.
            if (Utils.isConnectionRestricted(context, mUserInteractor.getConnectionMode(), mUserInteractor.getLteDownload())) {
                getView().showNetworkConnectionPopUp(1);
                mAnalyticsManager.postTrackDownloadTapEvent(mCurrentTrack.getTrackName(), mCurrentTrack.getArtistName(), "direct", true, mPageContentInteractor.getCurrentPage());
            } else {
                mDownloadManager.startDownload(mCurrentTrack);
                mAnalyticsManager.postTrackDownloadTapEvent(mCurrentTrack.getTrackName(), mCurrentTrack.getArtistName(), "direct", false, mPageContentInteractor.getCurrentPage());
            }
        } else {
            // Non-premium users get the download sale screen plus both the sale and download-tap
            // events.
            getView().showGoPremiumScreen("premiumDownload");
            mAnalyticsManager.postSaleScreenOpenEvent("download", mPageContentInteractor.getCurrentPage(), "track_download");
            mAnalyticsManager.postTrackDownloadTapEvent(mCurrentTrack.getTrackName(), mCurrentTrack.getArtistName(), "direct", true, mPageContentInteractor.getCurrentPage());
        }
    }

    public void handleDownloadCancelClick() {
        // Cancels whatever download belongs to the current track.
        mDownloadManager.stopDownloadTrack(mCurrentTrack);
    }

    public void handleOpenQueueClick() {
        getView().openQueueScreen();
    }

    /**
     * Sets up state and starts ticking like init(true), then loads page content and records the
     * open.
     */
    public void handleExpandPlayerEvent() {
        initState();
        mSyncUpdater.startUpdates();
        initContent();
        mAnalyticsManager.postFullPlayerOpenEvent();
    }

    /**
     * Ticking stops before callbacks and subscriptions are released.
     */
    public void handleCollapsePlayerEvent() {
        mSyncUpdater.stopUpdates();
        releaseState();
    }

    // Triggered every UPDATE_PROGRESS_INTERVAL_PERIOD
    @Override
    public void onUpdate() {
        // Returns early when the controller has no playback state yet.
        if (mMediaController.getAudioState() == null) return;

        if (mMediaController.getAudioState().getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position.
            int timeDelta = (int) (SystemClock.elapsedRealtime() -
                    mMediaController.getAudioState().getLastPositionUpdateTime());

            // Worked example: last reported position 30000 ms, 1500 ms since that report, speed
            // 1.0, giving 31500 ms.
            long currentPosition = (long) (mMediaController.getAudioState().getPosition() +
                    timeDelta * mMediaController.getAudioState().getPlaybackSpeed());

            getView().onUpdateSeekBar((int) currentPosition);
            updateStartEndCounters(currentPosition);

            // Each playing tick sends the estimated position back to the player through the
            // saveTrackProgressPosition command.
            Bundle bundle = new Bundle();
            bundle.putLong("progressPosition", currentPosition);
            mMediaController.sendCommand("saveTrackProgressPosition", bundle, null);
        }
    }

    /**
     * Undoes initState and initUserState: disposes all four subscriptions and removes the three
     * callbacks.
     */
    private void releaseState() {
        disposeTrackFlowables();
        disposeQueueFlowables();
        mMediaController.removeMediaMetadataCallback(this);
        mMediaController.removeMediaStateCallback(this);
        mMediaController.removeMediaExtrasCallbacks(this);
    }

    @Override
    public void detachView() {
        // Stops the timer and releases state before the base detach runs.
        mSyncUpdater.stopUpdates();
        releaseState();
        super.detachView();
    }

    /**
     * Does nothing; subscriptions and callbacks are released in detachView and
     * handleCollapsePlayerEvent.
     */
    @Override
    public void destroy() {

    }
}
