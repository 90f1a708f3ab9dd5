/*
 * Drives the bottom-sheet menu for one selection. init fills in the title, track count, favorite
 * button and download button. The click handlers then like or dislike the selection, start or stop
 * a download, ask for deletion, add tracks to the play queue or share it. Two reactive flows, one
 * for favorite state and one for download state, keep the buttons current until destroy disposes
 * them. mSelection and mTracks are set by init, so it must run before any handler. mDestroyed
 * guards the one-shot fetchSelection callbacks, which can arrive after destroy.
 */
package genesis.nur.music.presenter;

import android.content.Context;
import android.os.Handler;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.SelectionDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.SelectionInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.InitChooserEvent;
import genesis.nur.music.model.DLData;
import genesis.nur.music.model.FavoriteItem;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.SelectionMenuView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class SelectionMenuPresenter extends BasePresenter<SelectionMenuView> {
    /**
     * Delay in milliseconds, as passed to Handler.postDelayed, before view feedback or a download
     * start runs. hideBottomSheet is called synchronously later in the same handler, so it always
     * happens before the delayed action.
     */
    private final static int COLLAPSE_TIME = 200;
    private final static String TAG = SelectionMenuPresenter.class.getSimpleName();

    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    FavoriteInteractor mFavoriteInteractor;
    @Inject
    MediaController mMediaController;
    @Inject
    SelectionInteractor mSelectionInteractor;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    DownloadManager mDownloadManager;
    @Inject
    PageContentInteractor mPageContentInteractor;
    @Inject
    SelectionMapper mSelectionMapper;
    @Inject
    FavoriteItemMapper mFavoriteItemMapper;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * Set by init and read by every handler. Its liked flag is updated from the favorite flow and
     * decides the toggle direction in makeFavoriteItem.
     */
    private Selection mSelection;
    /**
     * Tracks given to init. They are used to start a download, and outside connection mode 2 they
     * are the tracks added to the queue.
     */
    private List<Track> mTracks = new ArrayList<>();
    /**
     * The selection flow is started by initDownloadContainer or handelFetchSelectionError, and the
     * favorite flow by renderUserState. destroy disposes both and clears them.
     */
    private Disposable mSelectionFlowDisposable;
    private Disposable mFavoriteFlowDisposable;
    /**
     * Set to true by destroy and reset to false by init. Only the fetchSelection callbacks check
     * it.
     */
    private boolean mDestroyed;

    /**
     * mSelection is assigned first because every following call reads it. renderUserState starts
     * the asynchronous loads before the sheet is expanded.
     */
    public void init(Selection selection, List<Track> tracks) {
        mSelection = selection;
        mTracks = tracks;
        mDestroyed = false;
        getView().initSelectionName(mSelection.getTitle());
        getView().initTrackNumber(mSelection.getTracksNumber());
        renderUserState();
        getView().expandBottomSheet();
    }

    private void renderUserState() {
        // Each emission for this id and type "selection" flips the favorite button. The disposable
        // is kept so destroy can stop the flow.
        mFavoriteFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(
                mSelection.getId(),
                "selection",
                this::onFetchFavoriteFlow);
        // One-shot fetch. Success sets the cover and download state and then subscribes to
        // updates. Failure falls back to the remote cover and still subscribes.
        mSelectionInteractor.fetchSelection(mSelection.getId(),
                mUserInteractor.getUserId(),
                this::initDownloadContainer,
                this::handelFetchSelectionError);
    }

    /**
     * A dislike record turns the button off and clears the liked flag. Any other record turns it
     * on and sets the flag.
     */
    private void onFetchFavoriteFlow(FavoriteItemDTO favoriteItemDTO) {
        if (favoriteItemDTO.isDislike()) {
            initFavoriteOff();
        } else {
            initFavoriteOn();
        }
    }

    private void initFavoriteOn() {
        mSelection.setLiked(true);
        getView().initFavoriteBtnOn();
    }

    private void initFavoriteOff() {
        mSelection.setLiked(false);
        getView().initFavoriteBtnOff();
    }

    /**
     * Returns early after destroy, so no view call or new subscription happens on a destroyed
     * presenter.
     */
    private void initDownloadContainer(SelectionDTO selectionDTO) {
        if (mDestroyed) {
            return;
        }
        Selection selection = mSelectionMapper.map(selectionDTO);
        // A cover file on disk is preferred. Otherwise the cover URL of the selection passed to
        // init is used.
        if (selection.getLocalCover() != null) {
            getView().initCover(new File(selection.getLocalCover()));
        } else {
            getView().initCover(mSelection.getCover());
        }
        // The fetched state is rendered at once, and the flow then renders each later change of
        // the same selection.
        renderSelectionDownloadState(selection);
        mSelectionFlowDisposable = mSelectionInteractor.fetchSelectionFlow(
                mSelection.getId(),
                mUserInteractor.getUserId(),
                selectionDTO1 -> renderSelectionDownloadState(mSelectionMapper.map(selectionDTO1)));
    }

    private void renderSelectionDownloadState(Selection selection) {
        // States -1, 1 and 4 show the download button and 3 shows delete. 0 shows a progress bar
        // scaled to the max progress. 2 does the same and also sets the current progress. Any
        // other value leaves the view unchanged. For example, state 2 with max 10 and progress 4
        // sets the max to 10, shows the bar and sets it to 4.
        switch (selection.getState()) {
            case -1:
            case 1:
                getView().initDownload();
                break;
            case 0:
                getView().setProgressMax(selection.getMaxProgress());
                getView().initProgress();
                break;
            case 3:
                getView().initDelete();
                break;
            case 2:
                getView().setProgressMax(selection.getMaxProgress());
                getView().initProgress();
                getView().setProgress(selection.getProgress());
                break;
            case 4:
                getView().initDownload();
                break;
            default:
                break;
        }
    }

    /**
     * The error is not inspected. The menu still shows the remote cover and listens to the flow,
     * so later state changes still appear.
     */
    private void handelFetchSelectionError(Throwable throwable) {
        if (mDestroyed) {
            return;
        }
        getView().initCover(mSelection.getCover());
        mSelectionFlowDisposable = mSelectionInteractor.fetchSelectionFlow(
                mSelection.getId(),
                mUserInteractor.getUserId(),
                selectionDTO -> renderSelectionDownloadState(mSelectionMapper.map(selectionDTO)));
    }

    /**
     * The local favorite row is written first, and the server request in postFavorite is made only
     * once that write completes.
     */
    public void handleFavoriteClick() {
        FavoriteItem favoriteItem = makeFavoriteItem();
        mFavoriteInteractor.insertFavorite(mFavoriteItemMapper.reverseMap(favoriteItem),
                () -> postFavorite(favoriteItem));
    }

    private void postFavorite(FavoriteItem favoriteItem) {
        if (favoriteItem.isDislike()) {
            // Posted with a delay so the like or dislike feedback runs after hideBottomSheet
            // below.
            new Handler().postDelayed(() -> getView().initActionDislike(), COLLAPSE_TIME);
            disLike(favoriteItem);
        } else {
            new Handler().postDelayed(() -> getView().initActionLike(), COLLAPSE_TIME);
            like(favoriteItem);
        }
        getView().hideBottomSheet();
    }

    /**
     * Builds the toggled state by setting dislike to the current liked flag. A liked selection
     * therefore yields a dislike item, and an unliked one yields a like item.
     */
    private FavoriteItem makeFavoriteItem() {
        FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setEntityId(mSelection.getId());
        favoriteItem.setType("selection");
        favoriteItem.setDislike(mSelection.isLiked());
        return favoriteItem;
    }

    /**
     * On success the local row is rewritten with remote set to true. On failure,
     * handleLikeRequestError decides whether to retry.
     */
    private void like(FavoriteItem favoriteItem) {
        mFavoriteInteractor.postLike(favoriteItem.getType(),
                favoriteItem.getEntityId(),
                response -> updateRemote(favoriteItem),
                error -> handleLikeRequestError(error, favoriteItem));
    }

    private void updateRemote(FavoriteItem favoriteItem) {
        favoriteItem.setRemote(true);
        mFavoriteInteractor.updateFavorite(mFavoriteItemMapper.reverseMap(favoriteItem));
    }

    private void handleLikeRequestError(Throwable error, FavoriteItem favoriteItem) {
        Logger.e(TAG + " " + error.toString());
        // Only HTTP 401 is handled: the token is refreshed and the same like is sent again, and a
        // failed refresh logs the user out. Any other error is only logged, so the local row is
        // not marked remote.
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            mUserAuthenticator.refreshToken(
                    response -> like(favoriteItem),
                    response -> getView().logout());
        }
    }

    /**
     * A successful dislike deletes the local favorite row for this entity id and type. Errors go
     * through the same 401 refresh-and-retry as likes.
     */
    private void disLike(FavoriteItem favoriteItem) {
        mFavoriteInteractor.postDislike(favoriteItem.getType(),
                favoriteItem.getEntityId(),
                response -> {
                    mFavoriteInteractor.deleteFavorite(favoriteItem.getEntityId(), favoriteItem.getType());
                },
                error -> handleDisLikeRequestError(error, favoriteItem));
    }

    private void handleDisLikeRequestError(Throwable error, FavoriteItem favoriteItem) {
        Logger.e(TAG + " " + error.toString());
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            mUserAuthenticator.refreshToken(
                    response -> disLike(favoriteItem),
                    response -> getView().logout());
        }
    }

    /**
     * A premium user on an allowed connection gets the download started after the delay. On a
     * restricted connection that user gets a network popup instead. A non-premium user sees the
     * premium screen. Every path posts a download tap event, whose last argument is true on the
     * paths that start no download.
     */
    public void handleDownloadClick(Context context) {
        Handler handler = new Handler();
        if (mUserInteractor.isPremium()) {
            int mediaMode = mUserInteractor.getConnectionMode();
            boolean permitLteData = mUserInteractor.getLteDownload();
            // The stored connection mode and LTE-download setting together decide, with the
            // context, whether the current network counts as restricted.
            if (Utils.isConnectionRestricted(context, mediaMode, permitLteData)) {
                handler.postDelayed(() -> getView().showNetworkConnectionPopUp(1),
                        COLLAPSE_TIME);
                mAnalyticsManager.postCollectionDownloadTapEvent(mSelection.getTitle(), mSelection.getTracksNumber(), "context_menu", true);
            } else {
                handler.postDelayed(() -> mDownloadManager.startDownload(mSelection, mTracks), COLLAPSE_TIME);
                mAnalyticsManager.postCollectionDownloadTapEvent(mSelection.getTitle(), mSelection.getTracksNumber(), "context_menu", false);
            }
        } else {
            handler.postDelayed(() -> getView().showGoPremiumScreen("premiumDownload"), COLLAPSE_TIME);
            mAnalyticsManager.postSaleScreenOpenEvent("download", mPageContentInteractor.getCurrentPage(), "collection_download_context_menu");
            mAnalyticsManager.postCollectionDownloadTapEvent(mSelection.getTitle(), mSelection.getTracksNumber(), "context_menu", true);
        }

        // Runs synchronously, before any of the delayed actions above.
        getView().hideBottomSheet();
    }

    public void handleStopClick() {
        mDownloadManager.stopDownloadSelection(mSelection);
        getView().hideBottomSheet();
    }

    public void handleDeleteClick() {
        getView().hideBottomSheet();
        getView().showDeletePopUp(mSelection.getId(), "selection");
    }

    public void handleAddToQueueClick() {
        // Non-premium users get the premium screen. Premium users in connection mode 2 queue only
        // the tracks that fetchDownloadTracks returns for this selection with argument 3. In any
        // other mode, all tracks from init are queued.
        if (mUserInteractor.isPremium()) {
            if (mUserInteractor.getConnectionMode() == 2) {
                mTrackInteractor.fetchDownloadTracks(
                        mSelection.getId(),
                        3,
                        mUserInteractor.getUserId(),
                        this::onGetSelectionDownloadedTracks);
            } else {
                addTracksToQueue(mTracks);
            }
        } else {
            getView().hideBottomSheet();
            getView().showGoPremiumScreen("premiumListen");
            mAnalyticsManager.postSaleScreenOpenEvent("any_music", mPageContentInteractor.getCurrentPage(), "collection_add_to_queue");
        }
        getView().hideBottomSheet();
    }

    private void onGetSelectionDownloadedTracks(List<TrackDTO> trackDTOS) {
        // An empty result leaves nothing to queue, so a network popup is shown after the delay
        // instead.
        if (trackDTOS.isEmpty()) {
            new Handler().postDelayed(() -> getView().showNetworkConnectionPopUp(2), COLLAPSE_TIME);
        } else {
            addTracksToQueue(mTrackMapper.map(trackDTOS));
        }
    }

    private void addTracksToQueue(List<Track> tracks) {
        new Handler().postDelayed(() -> getView().initActionAddToQueue(), COLLAPSE_TIME);
        List<TrackDTO> trackDTOS = mTrackMapper.reverseMap(tracks);
        // Nested callbacks fix the order: the plain queue is saved, then the shuffled queue, and
        // only after both does the media controller receive "updateQueue".
        mQueueInteractor.saveToPersistenceQueue(trackDTOS, () -> {
            mQueueInteractor.saveToShuffledPersistenceQueue(trackDTOS, () -> {
                mMediaController.sendCommand("updateQueue", null, null);
            });
        });
    }

    public void handleShareClick() {
        // The share chooser is requested by posting this event on the default EventBus. Its
        // payload carries the id, type "selection", title and cover URL.
        InitChooserEvent initChooserEvent = new InitChooserEvent();
        initChooserEvent.setData(createDlData());
        EventBus.getDefault().post(initChooserEvent);
        getView().hideBottomSheet();
        mAnalyticsManager.postCollectionShareTapEvent(mSelection.getTitle(), mSelection.getTracksNumber());
    }

    private DLData createDlData() {
        DLData dlData = new DLData();
        dlData.setId(mSelection.getId());
        dlData.setType("selection");
        dlData.setTitle(mSelection.getTitle());
        dlData.setImageURL(mSelection.getCover());
        return dlData;
    }

    @Override
    public void destroy() {
        // The null checks cover a presenter destroyed before a flow was started, for example while
        // fetchSelection has not yet returned.
        if (mSelectionFlowDisposable != null && !mSelectionFlowDisposable.isDisposed()) {
            mSelectionFlowDisposable.dispose();
        }
        if (mFavoriteFlowDisposable != null && !mFavoriteFlowDisposable.isDisposed()) {
            mFavoriteFlowDisposable.dispose();
        }

        mSelectionFlowDisposable = null;
        mFavoriteFlowDisposable = null;
        // Makes late fetchSelection callbacks return before they touch the view or open a flow.
        mDestroyed = true;
    }
}
