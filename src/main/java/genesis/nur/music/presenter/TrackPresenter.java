/*
 * Drives one track row. It fills the view from a Track and reflects the stored favorite and
 * download state through subscriptions. It follows the media controller to mark and animate the
 * row that is playing, and it sends like or dislike requests to the server. init must run first:
 * it sets the track, clears the destroyed flag, starts the fetches and registers this presenter
 * with the media controller. destroy undoes each of these, and the mDestroyed flag stops fetch
 * results that arrive after destroy from touching the view or opening new subscriptions.
 */
package genesis.nur.music.presenter;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaMetadataCallback;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.PlayViewAnimationEvent;
import genesis.nur.music.event.UnbindEvent;
import genesis.nur.music.model.FavoriteItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.TrackView;

import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class TrackPresenter extends BasePresenter<TrackView> implements MediaStateCallback, MediaMetadataCallback {

    private static final String TAG = "TrackPresenter";

    @Inject TrackMapper mTrackMapper;
    @Inject FavoriteItemMapper mFavoriteItemMapper;

    @Inject AnalyticsManager mAnalyticsManager;
    
    @Inject MediaController mMediaController;
    @Inject DownloadManager mDownloadManager;
    @Inject UserAuthenticator mUserAuthenticator;

    @Inject PageContentInteractor mPageContentInteractor;
    @Inject TrackInteractor mTrackInteractor;
    @Inject FavoriteInteractor mFavoriteInteractor;
    @Inject UserInteractor mUserInteractor;

    private Track mCurrentTrack = new Track();
    /**
     * Held so destroy can dispose them; the track subscription is set only after the first track
     * fetch has answered, whether it succeeded or failed.
     */
    private Disposable mFavoriteFlowDisposable;
    private Disposable mTrackFlowDisposable;
    private boolean mDestroyed;

    public void init(Object track) {
        // The cast is unchecked, so any item that is not a Track throws ClassCastException here.
        // Clearing mDestroyed lets a destroyed presenter be initialised again.
        mCurrentTrack = (Track) track;
        mDestroyed = false;

        renderTrackView();
        renderUserState();

        // Callbacks are registered after the first render, so metadata and state changes only
        // reach a view that already shows its track.
        mMediaController.addMediaMetadataCallback(this);
        mMediaController.addMediaStateCallback(this);
    }

    private void renderTrackView() {
        getView().initTrackName(mCurrentTrack.getTrackName());
        getView().initArtistName(mCurrentTrack.getArtistName());
        getView().initPlayableAnimation();

        // Every indicator starts off, and only the fetched download and favorite state turn them
        // on, so nothing from an earlier render remains.
        getView().setDownloadedOff();
        getView().setDownloadingOff();
        getView().setFavoriteBtnOff();
        
        // Alpha-flagged tracks stay at half opacity until renderState sees state 3 and raises them
        // to full.
        if (mCurrentTrack.isRequestAlpha()) {
            getView().setAlpha(0.5f);
        }

        // Only the part of the media id before its first underscore is compared. For example, the
        // id "42_7" matches a track whose id is "42", and an id with no underscore is compared
        // whole.
        if (mMediaController.getMediaMetadata() != null && mMediaController.getMediaMetadata().containsKey(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
            String id = mMediaController.getMediaMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).split("_")[0];

            if (mCurrentTrack.getId().equals(id)) {
                getView().setPlayingOn();
            }
        }
    }

    private void renderUserState() {
        // The favorite disposable is held until destroy, so later emissions keep updating the
        // button. The one-off track fetch then chains into the track subscription.
        mFavoriteFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(mCurrentTrack.getId(), "track", this::onFetchFavoriteFlow);
        mTrackInteractor.fetchTrack(mCurrentTrack.getId(), mUserInteractor.getUserId(), this::renderDownloadState, this::handelFetchTrackError);
    }

    private void onFetchFavoriteFlow(FavoriteItemDTO favoriteDTO) {
        // A stored dislike shows the track as not liked, and any other record shows it as liked.
        // Either way mCurrentTrack is updated, and makeFavoriteItem reads it to decide the toggle.
        if (favoriteDTO.isDislike()) {
            initFavoriteOff();
        } else {
            initFavoriteOn();
        }
    }

    private void initFavoriteOn() {
        mCurrentTrack.setIsLiked(true);
        getView().setFavoriteBtnOn();
    }

    private void initFavoriteOff() {
        mCurrentTrack.setIsLiked(false);
        getView().setFavoriteBtnOff();
    }

    private void renderDownloadState(TrackDTO trackDTO) {
        // Returns early on a result that arrives after destroy, which would otherwise render into
        // a released view and open a subscription that is never disposed.
        if (mDestroyed) {
            return;
        }
        if (trackDTO.getLocalCover() != null) {
            getView().initCover(new File(trackDTO.getLocalCover()));
        } else {
            getView().initCover(mCurrentTrack.getCover());
        }

        // The first DTO is rendered at once, and the subscription then keeps the indicators
        // current.
        renderState(trackDTO);
        mTrackFlowDisposable = mTrackInteractor.fetchTrackFlow(mCurrentTrack.getId(), mUserInteractor.getUserId(), this::renderState);
    }

    // Maps the track's download state to the view's download indicators
    private void renderState(TrackDTO trackDTO) {
        // States not listed leave the view unchanged. For example, 2 turns the downloading mark
        // on, 3 clears it and sets the downloaded mark, and 4 clears the downloaded mark and dims
        // alpha-flagged tracks again.
        switch (trackDTO.getState()) {
            case -1:
            case 1: {
                getView().setDownloadingOff();
                break;
            }
            case 0:
            case 2: {
                getView().setDownloadingOn();
                break;
            }
            case 3: {
                getView().setDownloadingOff();
                getView().setDownloadedOn();
                if (mCurrentTrack.isRequestAlpha()) {
                    getView().setAlpha(1.0f);
                }
                break;
            }
            case 4: {
                getView().setDownloadedOff();
                if (mCurrentTrack.isRequestAlpha()) {
                    getView().setAlpha(0.5f);
                }
                break;
            }
        }
    }

    private void handelFetchTrackError(Throwable throwable) {
        if (mDestroyed) {
            return;
        }
        // After a failed fetch the cover falls back to the track's own value, but the subscription
        // is still opened so later states are shown.
        getView().initCover(mCurrentTrack.getCover());
        mTrackFlowDisposable = mTrackInteractor.fetchTrackFlow(mCurrentTrack.getId(), mUserInteractor.getUserId(), this::renderState);
    }

    @Override
    public void metadataChanged(MediaMetadataCompat metadata) {
        // Rows with a history timestamp skip the id check and ask the view for their position.
        // handleAdapterPosition then marks only position 0 as playing.
        if (mCurrentTrack.getHistoryTimeStamp() != 0) {
            getView().requestAdapterPosition();
        } else if (metadata.containsKey(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                && mCurrentTrack.getId().equals(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).split("_")[0])) {
            getView().setPlayingOn();
        } else {
            getView().setPlayingOff();
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat stateCompat) {
        // Buffering counts with the stopped states, so the animation runs only in the playing
        // state. Any other state is just logged.
        switch (stateCompat.getState()) {
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_BUFFERING:
                getView().stopPlayingAnimation();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                getView().startPlayingAnimation();
                break;
            default:
                Logger.d("Unhandled state " + stateCompat.getState());
        }
    }

    public void handleAdapterPosition(int position) {
        if (position == 0) {
            getView().setPlayingOn();
        } else {
            getView().setPlayingOff();
        }
    }

    public void handleTrackClick(Object item, OnItemClickListenerOld listener) {
        listener.onItemClick(-1, item);
    }

    // Limits track taps within an hour window; beyond the limit the premium screen is shown
    private void handleTrial(Object item, OnItemClickListenerOld listener) {
        long currentTime = System.currentTimeMillis();

        // The window is stored as a deadline. Once the current time passes it, a new hour begins
        // and this tap counts as 1.
        if (currentTime > mUserInteractor.getTrialTapTrackTimestamp()) {
            mUserInteractor.putTrialTapTrackTimestamp(currentTime + 3600000L);
            mUserInteractor.putTrialTapTrackCount(1);
            listener.onItemClick(-1, item);
        } else {
            int count = mUserInteractor.getTrialTapTrackCount();

            // Taps 2 to 6 inside the window play the track. From the fourth tap on, a warning
            // shows the count against the limit: a count of 3 becomes 4 and shows "4 of 6". A
            // seventh tap opens the premium screen instead.
            if (count < 6) {
                mUserInteractor.putTrialTapTrackCount(count + 1);
                listener.onItemClick(-1, item);
                count++;

                if (count > 3) {
                    getView().showTrialWarningToast(count, 6);
                    mAnalyticsManager.postTrackSelectionLimitedOpenEvent(count);
                }
            } else {
                EventBus.getDefault().post(new PlayViewAnimationEvent());
                getView().showGoPremiumScreen("premiumListen");
                mAnalyticsManager.postSaleScreenOpenEvent("any_music",
                        mPageContentInteractor.getCurrentPage(), "play_selected_track");
            }
        }
    }

    public void handleFavoriteClick() {
        FavoriteItem item = makeFavoriteItem();

        // The favorite is written locally first, and the request is sent only once that insert
        // reports completion.
        mFavoriteInteractor.insertFavorite(mFavoriteItemMapper.reverseMap(item), () -> postFavorite(item));
    }

    private void postFavorite(FavoriteItem item) {
        if (item.isDislike()) {
            getView().initActionDislike();
            disLike(item);
        } else {
            getView().initActionLike();
            like(item);

            mAnalyticsManager.postTrackLikeTapEvent(mCurrentTrack.getTrackName(),
                    mCurrentTrack.getArtistName(),
                    "direct",
                    mPageContentInteractor.getCurrentPage());
        }
    }

    private FavoriteItem makeFavoriteItem() {
        FavoriteItem item = new FavoriteItem();
        item.setEntityId(mCurrentTrack.getId());
        item.setType("track");
        // Toggles the state: a liked track yields a dislike item and an unliked track yields a
        // like item. For example, isLiked true gives dislike true, so postFavorite sends a
        // dislike.
        item.setDislike(mCurrentTrack.getIsLiked());
        return item;
    }

    private void like(FavoriteItem item) {
        mFavoriteInteractor.postLike(item.getType(), item.getEntityId(), dto -> updateRemote(item), throwable -> handleLikeRequestError(throwable, item));
    }

    private void updateRemote(FavoriteItem item) {
        // Marks the record as synced only if the track is still liked, since the favorite
        // subscription may have changed mCurrentTrack while the request was in flight.
        if (mCurrentTrack.getIsLiked()) {
            item.setRemote(true);
            mFavoriteInteractor.updateFavorite(mFavoriteItemMapper.reverseMap(item));
        }
    }

    private void handleLikeRequestError(Throwable throwable, FavoriteItem item) {
        Logger.e(TAG + " " + throwable.toString());

        // Only HTTP 401 is retried: the token is refreshed and the like is sent again, and a
        // failed refresh logs the user out. Other errors are only logged, and the local favorite
        // stays as written.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(response -> like(item), throwable1 -> getView().logout());
        }
    }

    private void disLike(FavoriteItem item) {
        // A successful dislike deletes the local favorite for this entity and type.
        mFavoriteInteractor.postDislike(item.getType(), item.getEntityId(), dto -> mFavoriteInteractor.deleteFavorite(item.getEntityId(), item.getType()), throwable -> {
            handleDisLikeRequestError(throwable, item);
        });
    }

    private void handleDisLikeRequestError(Throwable throwable, FavoriteItem item) {
        Logger.e(TAG + " " + throwable.toString());

        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            mUserAuthenticator.refreshToken(response -> disLike(item), throwable1 -> getView().logout());
        }
    }

    public void handleMenuClick() {
        getView().addTrackMenu(mCurrentTrack, mPageContentInteractor.getCurrentPage());
    }

    public void deleteTrack() {
        mDownloadManager.deleteTrack(mCurrentTrack.getId());
    }

    public void handleOnUnbindEvent(UnbindEvent.TrackEvent event) {
        if (mCurrentTrack.getBindType() == event.getBindType()) {
            getView().unbindHolder();
        }
    }

    @Override
    public void destroy() {
        // Set first, so callbacks that arrive during or after teardown return early.
        mDestroyed = true;
        mMediaController.removeMediaMetadataCallback(this);
        mMediaController.removeMediaStateCallback(this);

        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        if (mFavoriteFlowDisposable != null && !mFavoriteFlowDisposable.isDisposed()) {
            mFavoriteFlowDisposable.dispose();
        }

        // Cleared so a later init or a second destroy starts without stale references.
        mTrackFlowDisposable = null;
        mFavoriteFlowDisposable = null;
    }
}
