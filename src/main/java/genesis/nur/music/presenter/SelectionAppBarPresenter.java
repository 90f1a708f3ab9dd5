/*
 * Drives the header of a selection screen. init takes an AppbarModel, stores the selection, its
 * tracks and a type string, and fills the view's title, cover and description. It then opens two
 * subscriptions, one on the favourite state and one on the download state, whose callbacks redraw
 * the matching controls. Registered in init as a MediaStateCallback, it also switches the play
 * button between play, pause and buffering, but only while the queue's playing item has this
 * selection's type and id. Click handlers toggle likes with server sync and token refresh, start
 * or stop downloads, queue tracks, share and open menus. destroy unregisters the callback and
 * disposes both subscriptions.
 */
package genesis.nur.music.presenter;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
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
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.DLData;
import genesis.nur.music.model.FavoriteItem;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.SelectionMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.SelectionAppBarView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class SelectionAppBarPresenter extends BasePresenter<SelectionAppBarView> implements MediaStateCallback {

    private static final String TAG = SelectionAppBarPresenter.class.getSimpleName();


    @Inject
    MediaController mMediaController;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    DownloadManager mDownloadManager;
    @Inject
    UserAuthenticator mUserAuthenticator;
    @Inject
    PageContentInteractor mPageContentInteractor;
    @Inject
    SelectionInteractor mSelectionInteractor;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    FavoriteInteractor mFavoriteInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    SelectionMapper mSelectionMapper;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    FavoriteItemMapper mFavoriteItemMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;

    /**
     * The constructor sets empty placeholders and init replaces them; the handlers read these
     * fields, so init must run before any click handler or callback.
     */
    private Selection mSelection;
    private List<Track> mTracks;
    /**
     * Type string from the model. checkPlayingItem matches it against the playing item's type, and
     * the value "downloadedSelection" makes download state 4 close the screen.
     */
    private String mType;

    /**
     * Both subscriptions are kept only so destroy can dispose them.
     */
    private Disposable mSelectionFlowDisposable;
    private Disposable mFavoriteFlowDisposable;
    /**
     * Set by destroy and cleared by init; the selection fetch callbacks check it and return
     * without touching the view once the presenter is destroyed.
     */
    private boolean mDestroyed;

    public SelectionAppBarPresenter() {
        mSelection = new Selection();
        mTracks = new ArrayList<>();
    }

    public void init(Object object) {
        // object must be an AppbarModel whose media entity is a Selection, or these casts throw
        // ClassCastException.
        AppbarModel selectionAppBarModel = (AppbarModel) object;
        this.mSelection = (Selection) selectionAppBarModel.getMediaEntity();
        this.mTracks = selectionAppBarModel.getTracks();
        this.mType = selectionAppBarModel.getType();
        // Reset here so that a presenter reused after destroy renders again.
        mDestroyed = false;
        renderHeader(selectionAppBarModel.getTracksTitle());
        renderUserState();
        // The media callback is registered last, after renderHeader has already drawn the current
        // playback state.
        mMediaController.addMediaStateCallback(this);
    }

    private void renderHeader(String tracksTitle) {
        // Draws the player's current state once up front, so the button is correct before any
        // later change is reported.
        playbackStateChanged(mMediaController.getAudioState());
        getView().initHeaderPlaceholder();
        getView().initName(mSelection.getTitle());
        getView().initSubName(mSelection.getTracksNumber());
        getView().initTracksNameTv(tracksTitle);
        getView().showToolBar();
        // A null or empty description hides the about section instead of showing an empty one.
        if (mSelection.getDescription() != null && !mSelection.getDescription().isEmpty()) {
            getView().initAboutSelection(mSelection.getDescription());
        } else getView().hideAboutSelection();
    }

    private void renderUserState() {
        // The favourite subscription is stored in mFavoriteFlowDisposable. The one-shot selection
        // fetch leads to initDownloadContainer on success or handelFetchSelectionError on failure,
        // and both of them then open the download-state subscription.
        mFavoriteFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(mSelection.getId(), "selection",
                this::onFetchFavoriteFlow);

        mSelectionInteractor.fetchSelection(mSelection.getId(), mUserInteractor.getUserId(),
                this::initDownloadContainer,
                this::handelFetchSelectionError);
    }

    private void onFetchFavoriteFlow(FavoriteItemDTO favoriteItemDTO) {
        // A DTO marked dislike clears the liked flag and any other DTO sets it, so
        // mSelection.isLiked() follows the last value from the flow.
        if (favoriteItemDTO.isDislike()) {
            initFavoriteOff();
        } else {
            initFavoriteOn();
        }
    }

    private void initFavoriteOn() {
        mSelection.setLiked(true);
        getView().initFavoriteOn();
    }

    private void initFavoriteOff() {
        mSelection.setLiked(false);
        getView().initFavoriteOff();
    }

    private void initDownloadContainer(SelectionDTO selectionDTO) {
        // The fetch may complete after destroy, so the view is not touched then.
        if (mDestroyed) return;
        Selection selection = mSelectionMapper.map(selectionDTO);
        // Prefers the mapped selection's local cover file and falls back to the cover URL from the
        // model.
        if (selection.getLocalCover() != null) {
            File localCover = new File(selection.getLocalCover());
            getView().initCover(localCover);
        } else {
            getView().initCover(mSelection.getCover());
        }
        // The fetched state is drawn at once, and the subscription that follows redraws the same
        // controls on every later change.
        renderSelectionDownloadState(selection);
        mSelectionFlowDisposable = mSelectionInteractor.fetchSelectionFlow(mSelection.getId(),
                mUserInteractor.getUserId(), selectionDTO1 -> renderSelectionDownloadState(mSelectionMapper.map(selectionDTO1)));
    }

    // Shows the download controls matching the selection's download state
    private void renderSelectionDownloadState(Selection selection) {
        // States -1 and 1 both show the start button. State 0 shows the progress bar with only its
        // max set, state 2 also sets the current progress, and state 3 shows the downloaded
        // button. State 4 shows the start button again and closes the screen when its type is
        // "downloadedSelection". Any other value changes nothing.
        switch (selection.getState()) {
            case -1:
            case 1:
                getView().showStartDownloadBtn();
                getView().hideDownloadedBtn();
                getView().hideDownloadProgress();
                break;
            case 0:
                getView().setProgressMax(selection.getMaxProgress());
                getView().hideStartDownloadBtn();
                getView().hideDownloadedBtn();
                getView().showDownloadProgress();
                break;
            case 2:
                getView().hideStartDownloadBtn();
                getView().hideDownloadedBtn();
                getView().setProgressMax(selection.getMaxProgress());
                getView().setProgress(selection.getProgress());
                getView().showDownloadProgress();
                break;
            case 3:
                getView().hideDownloadProgress();
                getView().hideStartDownloadBtn();
                getView().showDownloadedBtn();
                break;
            case 4:
                getView().hideDownloadedBtn();
                getView().showStartDownloadBtn();
                if ("downloadedSelection".equals(mType))
                    getView().popFromStack();
                break;
        }
    }


    private void handelFetchSelectionError(Throwable t) {
        // On failure the start button and the model's cover are shown, but the download
        // subscription is still opened so that later state changes are drawn.
        if (mDestroyed) return;
        getView().initCover(mSelection.getCover());
        getView().showStartDownloadBtn();
        getView().hideDownloadProgress();
        mSelectionFlowDisposable = mSelectionInteractor.fetchSelectionFlow(mSelection.getId(),
                mUserInteractor.getUserId(), (selectionDTO ->
                        renderSelectionDownloadState(mSelectionMapper.map(selectionDTO))));
    }

    private boolean checkPlayingItem() {
        PlayingItem playingItem = mPlayingItemMapper
                .map(mQueueInteractor.fetchPlayingItem());
        // True only when both the type and the id match; the same id under another type gives
        // false.
        return mType.equals(playingItem.getType()) && mSelection.getId().equals(playingItem.getEntityId());
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // A null state, or a different item in the queue, always falls through to
        // updatePauseState.
        if (state != null && checkPlayingItem()) {
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    getView().updatePlayState();
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_ERROR:
                case PlaybackStateCompat.STATE_NONE:
                    getView().updatePauseState();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    getView().updateBufferingState();
                    break;
                default:
                    // Unknown states are only logged and leave the view as it is.
                    Logger.d("Unhandled state " + state.getState());
            }
        } else {
            getView().updatePauseState();
        }
    }


    public void handleBackClick() {
        getView().popFromStack();
    }

    public void handlePlayClick(int position, OnItemClickListenerOld callback) {
        // The position is passed through unchanged, together with the whole selection.
        callback.onItemClick(position, mSelection);
    }

    public void handleFavoriteClick() {
        FavoriteItem favoriteItem = makeFavoriteItem();
        // The favourite is saved locally first. Only after the insert completes does postFavorite
        // update the view and send the request.
        mFavoriteInteractor.insertFavorite(mFavoriteItemMapper.reverseMap(favoriteItem), () -> postFavorite(favoriteItem));
    }

    private void postFavorite(FavoriteItem favoriteItem) {
        // dislike true means the selection was liked before the click, so this click unlikes it.
        if (favoriteItem.isDislike()) {
            getView().initActionDislike();
            disLike(favoriteItem);
        } else {
            getView().initActionLike();
            like(favoriteItem);
        }
    }

    private void like(FavoriteItem favoriteItem) {
        mFavoriteInteractor
                .postLike(favoriteItem.getType(), favoriteItem.getEntityId(),
                        (likeDTO) -> updateRemote(favoriteItem),
                        throwable -> handleLikeRequestError(throwable, favoriteItem));
    }

    /**
     * Runs after a successful like request. It marks the stored favourite as remote only if the
     * favourite flow still reports the selection as liked at that moment.
     */
    private void updateRemote(FavoriteItem favoriteItem) {
        if (mSelection.isLiked()) {
            favoriteItem.setRemote(true);
            mFavoriteInteractor.updateFavorite(mFavoriteItemMapper.reverseMap(favoriteItem));
        }
    }

    private void handleLikeRequestError(Throwable t, FavoriteItem favoriteItem) {
        Logger.e(TAG + " " + t.toString());
        // Only a 401 leads to a token refresh followed by another like call, which can reach this
        // handler again; a failed refresh logs the user out. Other errors are only logged.
        if (t instanceof HttpException && ((HttpException) t).code() == 401) {
            mUserAuthenticator
                    .refreshToken((o -> like(favoriteItem)),
                            (throwable -> getView().logout()));
        }

    }

    private void disLike(FavoriteItem favoriteItem) {
        mFavoriteInteractor
                .postDislike(favoriteItem.getType(), favoriteItem.getEntityId(),
                        o -> mFavoriteInteractor.deleteFavorite(favoriteItem.getEntityId(), favoriteItem.getType()),
                        throwable -> handleDisLikeRequestError(throwable, favoriteItem));
    }

    private void handleDisLikeRequestError(Throwable t, FavoriteItem favoriteItem) {
        Logger.e(TAG + " " + t.toString());
        // Same 401 handling as for likes: refresh the token and retry the dislike, or log out if
        // the refresh fails.
        if (t instanceof HttpException && ((HttpException) t).code() == 401) {
            mUserAuthenticator
                    .refreshToken((o -> disLike(favoriteItem)),
                            (throwable -> getView().logout()));
        }
    }

    private FavoriteItem makeFavoriteItem() {
        FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setEntityId(mSelection.getId());
        favoriteItem.setType("selection");
        // dislike comes from the current liked flag, so the item describes the opposite of the
        // present state. For example, liked true gives dislike true, and postFavorite turns that
        // into an unlike.
        favoriteItem.setDislike(mSelection.isLiked());
        return favoriteItem;
    }

    public void handleDownloadClick(Context context) {
        // Non-premium users get the premium screen, and premium users on a restricted connection
        // get popup 1. The last analytics argument is true in both blocked cases and false only
        // when startDownload ran.
        if (mUserInteractor.isPremium()) {
            if (Utils.isConnectionRestricted(context,
                    mUserInteractor.getConnectionMode(), mUserInteractor.getLteDownload())) {
                getView().showNetworkConnectionPopUp(1);
                mAnalyticsManager.postCollectionDownloadTapEvent(mSelection.getTitle(),
                        mSelection.getTracksNumber(), "direct", true);

            } else {
                mDownloadManager.startDownload(mSelection, mTracks);
                mAnalyticsManager.postCollectionDownloadTapEvent(mSelection.getTitle(),
                        mSelection.getTracksNumber(), "direct", false);
            }
        } else {
            getView().addGoPremiumScreen("premiumDownload");
            mAnalyticsManager.postSaleScreenOpenEvent("download",
                    mPageContentInteractor.getCurrentPage(),
                    "collection_download_direct");
            mAnalyticsManager.postCollectionDownloadTapEvent(mSelection.getTitle(),
                    mSelection.getTracksNumber(), "direct", true);
        }
    }

    public void handleStopDownloadClick() {
        mDownloadManager.stopDownloadSelection(mSelection);
    }

    public void handleDeleteSelectionClick() {
        getView().showDeletePopUp(mSelection.getId(), "selection");
    }

    public void handleAddToQueueClick() {
        // Non-premium users get the premium screen and nothing is queued.
        if (mUserInteractor.isPremium()) {
            // In connection mode 2 only the downloaded tracks of the selection are queued
            if (mUserInteractor.getConnectionMode() == 2) {
                mTrackInteractor.fetchDownloadTracks(mSelection.getId(), 3, mUserInteractor.getUserId(),
                        this::onGetSelectionDownloadedTracks);
            } else {
                addTracksToQueue(mTracks);
            }
        } else {
            getView().addGoPremiumScreen("premiumListen");
            mAnalyticsManager.postSaleScreenOpenEvent("any_music",
                    mPageContentInteractor.getCurrentPage(),
                    "collection_add_to_queue");
        }
    }

    /**
     * An empty result shows popup 2 instead of queuing an empty list.
     */
    private void onGetSelectionDownloadedTracks(List<TrackDTO> trackDTOS) {
        if (trackDTOS.isEmpty()) {
            getView().showNetworkConnectionPopUp(2);
        } else
            addTracksToQueue(mTrackMapper.map(trackDTOS));
    }

    private void addTracksToQueue(List<Track> tracks) {
        getView().initActionAddToQueue();
        List<TrackDTO> trackDTOS = mTrackMapper.reverseMap(tracks);

        // The two saves run in sequence, and the player receives "updateQueue" only after the
        // shuffled save completes, so it reloads a queue that has already been written.
        mQueueInteractor.saveToPersistenceQueue(trackDTOS, () ->
                mQueueInteractor.saveToShuffledPersistenceQueue(trackDTOS, () ->
                        mMediaController.sendCommand("updateQueue", null, null))
        );
    }

    public void handleShareClick() {
        InitChooserEvent dlDataEvent = new InitChooserEvent();
        dlDataEvent.setData(createDlData());
        // The chooser data goes out through the default EventBus to whichever subscriber is
        // registered there.
        EventBus.getDefault().post(dlDataEvent);

        mAnalyticsManager.postCollectionShareTapEvent(mSelection.getTitle(), mSelection.getTracksNumber());
    }

    /**
     * Share payload made of the selection's id, its type "selection", its title and its cover URL.
     */
    private DLData createDlData() {
        DLData dlData = new DLData();
        dlData.setId(mSelection.getId());
        dlData.setType("selection");
        dlData.setTitle(mSelection.getTitle());
        dlData.setImageURL(mSelection.getCover());
        return dlData;
    }

    public void handleMenuClick() {
        getView().addSelectionMenu(mSelection, mTracks);
    }

    public void handleReadMoreClick() {
        // Guards against a null selection; the constructor always sets one, so this matters only
        // if init stored a null media entity.
        if (mSelection != null) {
            getView().openTextViewer(mSelection.getTitle(), mSelection.getDescription());
        }
    }

    @Override
    public void destroy() {
        // The flag is set first so that selection callbacks arriving later return early.
        mDestroyed = true;
        mMediaController.removeMediaStateCallback(this);
        if (mSelectionFlowDisposable != null && !mSelectionFlowDisposable.isDisposed()) {
            mSelectionFlowDisposable.dispose();
        }
        if (mFavoriteFlowDisposable != null && !mFavoriteFlowDisposable.isDisposed()) {
            mFavoriteFlowDisposable.dispose();
        }
        // Nulling the fields lets a second destroy skip disposal.
        mSelectionFlowDisposable = null;
        mFavoriteFlowDisposable = null;
    }
}
