/*
 * Drives a track's bottom-sheet context menu: init takes a Track and the calling screen name,
 * fills the view, and starts watching favorite state and download state for that track. Each click
 * handler acts through an interactor, the download manager, the media controller or the event bus,
 * posts analytics and hides the sheet, with most view reactions deferred by COLLAPSE_TIME on a
 * Handler. Likes and dislikes are stored locally first and then posted to the server; a 401 reply
 * refreshes the token and retries, or logs out.
 */
package genesis.nur.music.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.InitChooserEvent;
import genesis.nur.music.model.DLData;
import genesis.nur.music.model.FavoriteItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.TrackMenuView;

import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class TrackMenuPresenter extends BasePresenter<TrackMenuView> {

    private static final String TAG = TrackMenuPresenter.class.getSimpleName();

    /**
     * Delay in milliseconds before view actions run after a menu tap
     */
    private static final int COLLAPSE_TIME = 200;

    @Inject MediaController mMediaController;
    @Inject UserAuthenticator mUserAuthenticator;
    @Inject TrackMapper mTrackMapper;
    @Inject TrackInteractor mTrackInteractor;
    @Inject UserInteractor mUserInteractor;
    @Inject FavoriteInteractor mFavoriteInteractor;
    @Inject FavoriteItemMapper mFavoriteItemMapper;
    @Inject DownloadManager mDownloadManager;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject PageContentInteractor mPageContentInteractor;

    /**
     * Track this menu acts on; set by init, which must run before any handler, since every method
     * reads it.
     */
    private Track mTrack;
    private String mContextScreen;
    /**
     * Live subscription to download-state updates, opened after the first track fetch answers;
     * null before then and after destroy.
     */
    private Disposable mTrackFlowDisposable;
    private Disposable mFavoriteFlowDisposable;
    /**
     * Set by destroy and cleared by init; the fetch callbacks check it before opening the track
     * flow.
     */
    private boolean mDestroyed;

    public void init(Track track, String contextScreen) {
        mTrack = track;
        mContextScreen = contextScreen;
        // Reset so that a presenter reused after destroy can open the track flow again.
        mDestroyed = false;
        getView().initTrackName(mTrack.getTrackName());
        getView().initArtistName(mTrack.getArtistName());
        getView().initAlbumName(mTrack.getAlbumName());
        // With no artist id there is no artist page to open, so the go-to-artist entry is hidden.
        if (mTrack.getArtistId() == null) {
            getView().hideGotoArtist();
        }
        renderUserState();
        getView().expandBottomSheet();
    }

    private void renderUserState() {
        // The favorite flow keeps mTrack's liked flag and the favorite button in step with the
        // stored favorite for this id and the type "track".
        mFavoriteFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(mTrack.getId(), "track", this::onFetchFavoriteFlow);

        // One-shot fetch; both the success and the error path go on to subscribe to the track
        // flow, so download state is watched even when this fetch fails.
        mTrackInteractor.fetchTrack(mTrack.getId(),
                mUserInteractor.getUserId(),
                this::initDownloadContainer,
                this::handelFetchTrackError
        );
    }

    private void onFetchFavoriteFlow(FavoriteItemDTO favoriteDto) {
        if (favoriteDto.isDislike()) initFavoriteOff();
        else initFavoriteOn();
    }

    private void initFavoriteOn() {
        mTrack.setIsLiked(true);
        getView().initFavoriteBtnOn();
    }

    private void initFavoriteOff() {
        mTrack.setIsLiked(false);
        getView().initFavoriteBtnOff();
    }

    private void initDownloadContainer(TrackDTO trackDto) {
        Track track = mTrackMapper.map(trackDto);
        // A local cover path wins over the remote cover URL, so a track with a saved cover file
        // shows that file.
        if (track.getLocalCover() != null)
            getView().initCover(new File(track.getLocalCover()));
        else
            getView().initCover(track.getCover());
        renderTrackDownloadState(track);
        // The fetch can answer after destroy; subscribing then would open a flow that destroy has
        // already passed over and would never dispose.
        if (mDestroyed) return;
        mTrackFlowDisposable = mTrackInteractor.fetchTrackFlow(mTrack.getId(),
                mUserInteractor.getUserId(),
                dto -> renderTrackDownloadState(mTrackMapper.map(dto)));
    }

    private void renderTrackDownloadState(Track track) {
        // State 0 or 2 shows loading when progress is 0, otherwise a progress bar, e.g. progress
        // 40 of max 100 sets the max to 100 and then the progress to 40; -1 or 1 shows the
        // download button, 3 shows delete, and any other state leaves the view as it is.
        switch (track.getState()) {
            case 0:
            case 2:
                if (track.getProgress() == 0)
                    getView().initLoading();
                else {
                    getView().setProgressMax(track.getMaxProgress());
                    getView().initProgress();
                    getView().setProgress(track.getProgress());
                }
                break;
            case -1:
            case 1:
                getView().initDownload();
                break;
            case 3:
                getView().initDelete();
                break;
        }
    }

    private void handelFetchTrackError(Throwable t) {
        getView().initCover(mTrack.getCover());
        // Same guard and subscription as in initDownloadContainer, so live state still arrives
        // after a failed fetch.
        if (mDestroyed) return;
        mTrackFlowDisposable = mTrackInteractor.fetchTrackFlow(mTrack.getId(),
                mUserInteractor.getUserId(),
                dto -> renderTrackDownloadState(mTrackMapper.map(dto)));
    }

    public void handleArtistClick() {
        // The sheet and the media slider close before the artist page is added; the event reports
        // the source as context_menu along with the current page.
        getView().hideBottomSheet();
        getView().collapseMediaSlider();
        getView().addArtistPage(mTrack.getArtistId());
        mAnalyticsManager.postArtistOpenTapEvent(
                "undefined",
                "context_menu",
                mPageContentInteractor.getCurrentPage());
    }

    public void handleFavoriteClick() {
        // The item is written locally first; postFavorite sends it to the server only once
        // insertFavorite calls back.
        FavoriteItem item = makeFavoriteItem();

        mFavoriteInteractor.insertFavorite(mFavoriteItemMapper.reverseMap(item), () -> postFavorite(item));
    }

    private void postFavorite(FavoriteItem item) {
        if (item.isDislike()) {
            // The view action runs COLLAPSE_TIME ms later, after hideBottomSheet below has already
            // been called.
            new Handler().postDelayed(() -> getView().initActionDislike(), COLLAPSE_TIME);
            disLike(item);
        } else {
            new Handler().postDelayed(() -> getView().initActionLike(), COLLAPSE_TIME);
            like(item);
            mAnalyticsManager.postTrackLikeTapEvent(
                    mTrack.getTrackName(),
                    mTrack.getArtistName(),
                    "context_menu",
                    mContextScreen
            );
        }
        getView().hideBottomSheet();
    }

    private FavoriteItem makeFavoriteItem() {
        FavoriteItem item = new FavoriteItem();
        item.setEntityId(mTrack.getId());
        item.setType("track");
        // The item holds the opposite of the current state: a liked track yields a dislike item
        // and an unliked one a like item, so each click toggles.
        item.setDislike(mTrack.getIsLiked());
        return item;
    }

    private void like(FavoriteItem item) {
        // On success the item is marked remote and saved again; on failure the error handler may
        // retry.
        mFavoriteInteractor.postLike(item.getType(), item.getEntityId(), dto -> updateRemote(item), (e) -> handleLikeRequestError(e, item));
    }

    private void updateRemote(FavoriteItem item) {
        item.setRemote(true);
        mFavoriteInteractor.updateFavorite(mFavoriteItemMapper.reverseMap(item));
    }

    private void handleLikeRequestError(Throwable e, FavoriteItem item) {
        Logger.e(TAG + " " + e.toString());
        // Only an HTTP 401 triggers a token refresh and another call to like; a failed refresh
        // logs the user out, and any other error is only logged, leaving the local item with
        // remote unset.
        if ((e instanceof HttpException) && (((HttpException) e).code() == 401)) {
            mUserAuthenticator.refreshToken(success -> like(item), error -> getView().logout());
        }
    }

    private void disLike(FavoriteItem item) {
        // Once the server accepts the dislike, the local favorite for this id and type is deleted.
        mFavoriteInteractor.postDislike(item.getType(),
                item.getEntityId(),
                dto -> mFavoriteInteractor.deleteFavorite(item.getEntityId(), item.getType()),
                (e) -> handleDisLikeRequestError(e, item));
    }

    private void handleDisLikeRequestError(Throwable e, FavoriteItem item) {
        Logger.e(TAG + " " + e.toString());
        if ((e instanceof HttpException) && (((HttpException) e).code() == 401))
            mUserAuthenticator.refreshToken(success -> disLike(item), error -> getView().logout());
    }

    public void handleDownloadClick(Context context) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        Handler handler = new Handler();
        if (mUserInteractor.isPremium()) {
            // Premium users on a connection that their settings restrict get network popup 1
            // instead of a download; the event's boolean is true here and for non-premium users,
            // and false only when the download starts.
            if (Utils.isConnectionRestricted(context, mUserInteractor.getConnectionMode(), mUserInteractor.getLteDownload())) {
                handler.postDelayed(() -> getView().showNetworkConnectionPopUp(1), COLLAPSE_TIME);
                mAnalyticsManager.postTrackDownloadTapEvent(mTrack.getTrackName(),
                        mTrack.getArtistName(),
                        "context_menu",
                        true,
                        mContextScreen
                );
            } else {
                handler.postDelayed(() -> mDownloadManager.startDownload(mTrack), COLLAPSE_TIME);
                mAnalyticsManager.postTrackDownloadTapEvent(mTrack.getTrackName(),
                        mTrack.getArtistName(),
                        "context_menu",
                        false,
                        mContextScreen
                );
            }
        } else {
            handler.postDelayed(() -> getView().showGoPremiumScreen("premiumDownload"),
                    COLLAPSE_TIME);

            mAnalyticsManager.postSaleScreenOpenEvent(
                    "download",
                    mPageContentInteractor.getCurrentPage(),
                    "track_download"
            );
            mAnalyticsManager.postTrackDownloadTapEvent(mTrack.getTrackName(),
                    mTrack.getArtistName(),
                    "context_menu",
                    true,
                    mContextScreen
            );
        }
        // The sheet is hidden at once on every path, before any delayed action runs.
        getView().hideBottomSheet();
    }

    public void handleStopClick() {
        mDownloadManager.stopDownloadTrack(mTrack);
        getView().hideBottomSheet();
    }

    public void handleDeleteClick() {
        mDownloadManager.deleteTrack(mTrack.getId());
        getView().hideBottomSheet();
    }

    public void handleAddToQueueClick() {
        // Unlike in handleDownloadClick, non-premium users see the premium screen at once rather
        // than after COLLAPSE_TIME.
        if (mUserInteractor.isPremium()) {
            // connection mode 2: fetch only the downloaded copy (state 3)
            if (mUserInteractor.getConnectionMode() == 2) {
                // Asks for the copy in state 3 for this user; success queues the mapped track, and
                // failure shows network popup 2 after COLLAPSE_TIME.
                mTrackInteractor.fetchTrack(mTrack.getId(),
                        3,
                        mUserInteractor.getUserId(),
                        this::onFetchTrackSuccess,
                        this::onFetchTrackError
                );
            } else {
                addTrackToQueue(mTrack);
            }
        } else {
            getView().showGoPremiumScreen("premiumListen");
            mAnalyticsManager.postSaleScreenOpenEvent(
                    "any_music",
                    mPageContentInteractor.getCurrentPage(),
                    "track_add_to_queue"
            );
        }
        getView().hideBottomSheet();
    }

    private void onFetchTrackSuccess(TrackDTO dto) {
        addTrackToQueue(mTrackMapper.map(dto));
    }

    private void onFetchTrackError(Throwable t) {
        new Handler().postDelayed(() -> getView().showNetworkConnectionPopUp(2), COLLAPSE_TIME);
    }

    private void addTrackToQueue(Track track) {
        new Handler().postDelayed(() -> getView().initActionAddToQueue(), COLLAPSE_TIME);
        Bundle bundle = new Bundle();
        bundle.putParcelable("trackData", track);
        mMediaController.sendCommand("addTrack", bundle, null);
    }

    public void handleShareClick() {
        // The event carries the DLData and is posted on the default EventBus, so the sharing
        // itself happens in whatever subscriber handles InitChooserEvent.
        InitChooserEvent event = new InitChooserEvent();
        event.setData(createDlData());
        EventBus.getDefault().post(event);
        getView().hideBottomSheet();
        mAnalyticsManager.postTrackShareTapEvent(mTrack.getTrackName(),
                mTrack.getArtistName(),
                mPageContentInteractor.getCurrentPage());
    }

    private DLData createDlData() {
        DLData data = new DLData();
        data.setId(mTrack.getId());
        data.setType("track");
        // The title joins the track and artist names, e.g. "Song" and "Band" give "Song - Band";
        // the parent id and type travel with it.
        data.setTitle(mTrack.getTrackName() + " - " + mTrack.getArtistName());
        data.setImageURL(mTrack.getCover());
        data.setParentId(mTrack.getParentId());
        data.setParentType(mTrack.getParentType());
        return data;
    }

    @Override
    public void destroy() {
        // Each subscription is disposed only if present and still live, then nulled, and the flag
        // stops fetch callbacks that arrive later from opening new ones. Pending Handler posts and
        // the one-shot fetches are not cancelled here.
        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed())
            mTrackFlowDisposable.dispose();
        if (mFavoriteFlowDisposable != null && !mFavoriteFlowDisposable.isDisposed())
            mFavoriteFlowDisposable.dispose();
        mTrackFlowDisposable = null;
        mFavoriteFlowDisposable = null;
        mDestroyed = true;
    }
}
