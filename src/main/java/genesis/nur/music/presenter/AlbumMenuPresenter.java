/*
 * Runs the context menu for a single album. init copies album fields into the view, subscribes to
 * the album's favorite state, fetches the album to choose the cover and download controls, then
 * expands the sheet. The click handlers toggle the favorite (a local write, then a remote like or
 * dislike that refreshes the token on a 401), start, stop or delete downloads, queue the tracks,
 * and share through the event bus. Two subscriptions, album state and favorite state, are kept as
 * Disposables and released by destroy. init must run before any handler, since every handler reads
 * mAlbum.
 */
package genesis.nur.music.presenter;

import android.content.Context;
import android.os.Handler;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.domain.AlbumDTO;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.AlbumInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.download.DownloadManager;
import genesis.nur.music.event.InitChooserEvent;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.DLData;
import genesis.nur.music.model.FavoriteItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.AlbumMenuView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class AlbumMenuPresenter extends BasePresenter<AlbumMenuView> {


    /**
     * Delay in milliseconds for Handler.postDelayed follow-up view actions. Every handler that
     * uses it also calls hideBottomSheet synchronously, so the delayed action runs after the sheet
     * starts hiding.
     */
    private static final int COLLAPSE_TIME = 200;
    private static final String TAG = AlbumMenuPresenter.class.getSimpleName();

    private Album mAlbum;
    /**
     * Replaced by reference in init; the empty list only matters if a handler runs before init.
     */
    private List<Track> mTracks = new ArrayList<>();
    private Disposable mAlbumFlowDisposable;
    private Disposable mFavoriteFlowDisposable;
    /**
     * Set true by destroy and false by init. The album fetch callbacks check it before opening the
     * album flow, because a fetch started in init can finish after destroy has already disposed
     * the subscriptions.
     */
    private boolean mDestroyed;

    @Inject MediaController mMediaController;
    @Inject AnalyticsManager mAnalyticsManager ;
    @Inject UserAuthenticator mUserAuthenticator;
    @Inject DownloadManager mDownloadManager;
    @Inject PageContentInteractor mPageContentInteractor;
    @Inject QueueInteractor mQueueInteractor;
    @Inject AlbumInteractor mAlbumInteractor;
    @Inject TrackInteractor mTrackInteractor;
    @Inject FavoriteInteractor mFavoriteInteractor;
    @Inject UserInteractor mUserInteractor;
    @Inject AlbumMapper mAlbumMapper;
    @Inject TrackMapper mTrackMapper;
    @Inject FavoriteItemMapper mFavoriteItemMapper;


    /**
     * The tracks list is stored as given, not copied, and later passed to the download manager and
     * the queue. Calling init again resets mDestroyed, so a destroyed presenter can be reused.
     */
    public void init(Album album, List<Track> tracks){
        this.mAlbum = album;
        this.mTracks = tracks;
        mDestroyed = false;

        getView().initYear(mAlbum.getYear());
        getView().initArtistName(mAlbum.getArtistName());
        getView().initAlbumName(mAlbum.getTitle());

        // Without an artist id, handleArtistClick would open an artist page with null, so the
        // entry is hidden.
        if (album.getArtistId() == null){
            getView().hideGotoArtist();
        }

        renderUserState();

        getView().expandBottomSheet();
    }

    private void renderUserState() {
        // The favorite flow keeps calling onFetchFavoriteFlow while subscribed, so mAlbum.isLiked
        // tracks the stored favorite until destroy disposes it.
        mFavoriteFlowDisposable = mFavoriteInteractor
                .fetchFavoriteFlow(mAlbum.getId(), "album", this::onFetchFavoriteFlow);

        // Both the success path and the error path end by subscribing to the album flow; only
        // success also renders an initial download state.
        mAlbumInteractor.fetchAlbum(mAlbum.getId(), mUserInteractor.getUserId(), this::initDownloadContainer, this::handelFetchAlbumError );
    }

    private void onFetchFavoriteFlow(FavoriteItemDTO dto) {
        // A record marked dislike means the album is not liked, so the button is shown off; any
        // other record shows it on.
        if (dto.isDislike()) initFavoriteOff();
        else initFavoriteOn();
    }

    private void initFavoriteOn() {
        mAlbum.setLiked(true);
        getView().initFavoriteBtnOn();
    }

    private void initFavoriteOff() {
        mAlbum.setLiked(false);
        getView().initFavoriteBtnOff();
    }


    /**
     * A locally stored cover file, when the fetched album has one, takes precedence over mAlbum's
     * cover. The download state is rendered once from this fetch, and then the flow is subscribed
     * for later changes.
     */
    private void initDownloadContainer(AlbumDTO dto) {
        Album album = mAlbumMapper.map(dto);
        if ( album.getLocalCover() != null){
            File cover = new File(album.getLocalCover());
            getView().initCover(cover);
        } else{
            getView().initCover(mAlbum.getCover());
        }

        renderAlbumDownloadState(album);

        if (mDestroyed) return;

        mAlbumFlowDisposable = mAlbumInteractor
                .fetchAlbumFlow(mAlbum.getId()
                        , mUserInteractor.getUserId()
                        , dto1 -> renderAlbumDownloadState(mAlbumMapper.map(dto1)));
    }

    /**
     * States -1, 1 and 4 show the download action, and 3 shows delete. States 0 and 2 show a
     * progress bar, but only 2 sets the current value. For example, state 2 with max 12 and
     * progress 5 gives setProgressMax(12), initProgress, setProgress(5). Any other value leaves
     * the view unchanged.
     */
    private void renderAlbumDownloadState(Album album){
        switch (album.getState()) {
            case -1:
                getView().initDownload();
                break;
            case 0:
                getView().setProgressMax(album.getMaxProgress());
                getView().initProgress();
                break;
            case 1:
                getView().initDownload();
                break;
            case 3:
                getView().initDelete();
                break;
            case 4:
                getView().initDownload();
                break;
            case 2:
                getView().setProgressMax(album.getMaxProgress());
                getView().initProgress();
                getView().setProgress(album.getProgress());
                break;
        }
    }


    private void handelFetchAlbumError(Throwable e) {
        // The fetch failed, so the cover from init's album is used and no download control is set
        // until the flow emits.
        getView().initCover(mAlbum.getCover());

        if (mDestroyed) return;

        mAlbumFlowDisposable = mAlbumInteractor
                .fetchAlbumFlow(mAlbum.getId()
                        , mUserInteractor.getUserId()
                        , dto -> renderAlbumDownloadState(mAlbumMapper.map(dto)));
    }

    public void handleArtistClick() {
        getView().hideBottomSheet();
        getView().addArtistPage(mAlbum.getArtistId());
        mAnalyticsManager.postArtistOpenTapEvent("undefined","context_menu",mPageContentInteractor.getCurrentPage());

    }

    /**
     * The favorite is written locally first, and the remote request is sent only from the insert's
     * completion callback.
     */
    public void handleFavoriteClick() {
        FavoriteItem item = makeFavoriteItem();

        mFavoriteInteractor.insertFavorite(mFavoriteItemMapper.reverseMap(item), () ->  postFavorite(item));
    }

    private void postFavorite(FavoriteItem item){
        // Here isDislike is the action being performed, not the current state. The confirmation is
        // posted after COLLAPSE_TIME, while the sheet is hidden at once.
        if (item.isDislike()){
            new Handler().postDelayed(() -> getView().initActionDislike(), COLLAPSE_TIME);
            disLike(item);
        } else{
            new Handler().postDelayed(() -> getView().initActionLike(), COLLAPSE_TIME);
            like(item);
        }
        getView().hideBottomSheet();
    }

    private FavoriteItem makeFavoriteItem(){
        FavoriteItem item = new FavoriteItem();
        item.setEntityId(mAlbum.getId());
        item.setType("album");
        // This toggles the state: a liked album yields a dislike item. For example, isLiked true
        // gives dislike true, so postFavorite takes the disLike branch.
        item.setDislike(mAlbum.isLiked());
        return item;
    }

    private void like(FavoriteItem item) {
        mFavoriteInteractor.postLike(item.getType(), item.getEntityId(), dto -> updateRemote(item), e -> handleLikeRequestError(e, item));
    }

    private void updateRemote(FavoriteItem item) {
        // Marks the local record as synced after the server accepted the like.
        item.setRemote(true);
        mFavoriteInteractor.updateFavorite(mFavoriteItemMapper.reverseMap(item));
    }

    private void handleLikeRequestError(Throwable e, FavoriteItem item) {
        Logger.e(TAG + " " + e.toString());

        // Only HTTP 401 is handled: the token is refreshed and like is retried with the same item,
        // and if the refresh fails the view logs out. Other errors are only logged.
        if (e instanceof HttpException) {
            if (((HttpException) e).code() == 401) {
                mUserAuthenticator.refreshToken(o -> like(item), e1 -> getView().logout());
            }
        }
    }

    private void disLike(FavoriteItem item) {
        mFavoriteInteractor.postDislike(item.getType(), item.getEntityId()
                , dto -> mFavoriteInteractor.deleteFavorite(item.getEntityId(), item.getType())
                , e ->  handleDisLikeRequestError(e, item));
    }

    private void handleDisLikeRequestError(Throwable e, FavoriteItem item) {
        Logger.e(TAG + " " + e.toString());

        if (e instanceof HttpException) {
            if (((HttpException) e).code() == 401) {
                mUserAuthenticator.refreshToken(o -> disLike(item), e1 -> getView().logout());
            }
        }
    }

    /**
     * There are three outcomes. A non-premium user gets the premium screen and a sale event. A
     * premium user on a restricted connection gets network popup 1. Otherwise the download starts
     * after COLLAPSE_TIME. The last argument of the tap event is true exactly when no download
     * starts.
     */
    public void handleDownloadClick(Context context){
        Handler handler = new Handler();
        if (mUserInteractor.isPremium()){
            if (Utils.isConnectionRestricted(context, mUserInteractor.getConnectionMode(), mUserInteractor.getLteDownload())){
                handler.postDelayed(() -> getView().showNetworkConnectionPopUp(1), COLLAPSE_TIME);
                mAnalyticsManager.postAlbumDownloadTapEvent(mAlbum.getTitle(), mAlbum.getArtistName(), "context_menu", true);
            } else {
                handler.postDelayed(() -> mDownloadManager.startDownload(mAlbum, mTracks), COLLAPSE_TIME);
                mAnalyticsManager.postAlbumDownloadTapEvent(mAlbum.getTitle(), mAlbum.getArtistName(), "context_menu", false);
            }
        } else{
            handler.postDelayed(() -> getView().showGoPremiumScreen("premiumDownload"), COLLAPSE_TIME);
            mAnalyticsManager.postSaleScreenOpenEvent( "download", mPageContentInteractor.getCurrentPage(), "album_download_context_menu");
            mAnalyticsManager.postAlbumDownloadTapEvent(mAlbum.getTitle(), mAlbum.getArtistName(), "context_menu", true);
        }
        getView().hideBottomSheet();
    }

    public void handleStopClick(){
        // Stops the download of the whole album, not of single tracks.
        mDownloadManager.stopDownloadAlbum(mAlbum);
        getView().hideBottomSheet();
    }

    public void handleDeleteClick() {
        getView().hideBottomSheet();
        // Deletion itself is left to the popup, which receives the album id and type.
        getView().showDeletePopUp(mAlbum.getId(), "album");
    }

    public void handleAddToQueueClick(){
        if (mUserInteractor.isPremium()){
            // connection mode 2: only downloaded tracks can be queued
            if (mUserInteractor.getConnectionMode() == 2){
                // The downloaded tracks arrive asynchronously, and the queue is filled in
                // onGetAlbumDownloadedTracks; the sheet is hidden before that happens.
                mTrackInteractor.fetchDownloadTracks(mAlbum.getId(), 3, mUserInteractor.getUserId(), this::onGetAlbumDownloadedTracks);
            } else{
                addTracksToQueue(mTracks);
            }
        } else{
            getView().hideBottomSheet();
            getView().showGoPremiumScreen("premiumListen");
            mAnalyticsManager.postSaleScreenOpenEvent( "any_music", mPageContentInteractor.getCurrentPage(), "album_add_to_queue");
        }
        getView().hideBottomSheet();
    }

    private void onGetAlbumDownloadedTracks(List<TrackDTO> tracks){
        // With no downloaded tracks, nothing is queued, and network popup 2 is shown instead.
        if (tracks.isEmpty()){
            new Handler().postDelayed(() -> getView().showNetworkConnectionPopUp(2), COLLAPSE_TIME);
        } else{
            addTracksToQueue(mTrackMapper.map(tracks));
        }
    }

    private void addTracksToQueue(List<Track> tracks){
        // The view action is posted first, but the queue writes are asynchronous and independent
        // of it.
        new Handler().postDelayed(() ->  getView().initActionAddToQueue(), COLLAPSE_TIME);
        List models = mTrackMapper.reverseMap(tracks);
        // The saves are nested so that the media controller is told to reload the queue only after
        // both the ordered and the shuffled queues are saved.
        mQueueInteractor.saveToPersistenceQueue(models, () -> {
            mQueueInteractor.saveToShuffledPersistenceQueue(models, () -> mMediaController.sendCommand("updateQueue", null, null));
        });
    }

    /**
     * The chooser is not opened here; an InitChooserEvent carrying the link data is posted to the
     * default EventBus for a subscriber to handle.
     */
    public void handleShareClick() {
        InitChooserEvent event = new InitChooserEvent();
        event.setData(createDlData());
        EventBus.getDefault().post(event);
        getView().hideBottomSheet();

        mAnalyticsManager.postAlbumShareTapEvent(mAlbum.getTitle(), mAlbum.getArtistName());

    }

    private DLData createDlData(){
        DLData data = new DLData();
        data.setId(mAlbum.getId());
        data.setType("album");
        // For example, title "Blue" and artist "Ann" give "Blue - Ann".
        data.setTitle(mAlbum.getTitle() + " - " + mAlbum.getArtistName());
        data.setImageURL(mAlbum.getCover());
        return data;
    }


    /**
     * Disposes only the two flow subscriptions. Callbacks already posted to a Handler still run,
     * and the in-flight album fetch is stopped only from opening a new flow by mDestroyed.
     */
    @Override
    public void destroy() {
        if (mAlbumFlowDisposable != null && !mAlbumFlowDisposable.isDisposed()) mAlbumFlowDisposable.dispose();
        if (mFavoriteFlowDisposable != null && !mFavoriteFlowDisposable.isDisposed()) mFavoriteFlowDisposable.dispose();
        mAlbumFlowDisposable = null;
        mFavoriteFlowDisposable = null;
        mDestroyed = true;
    }
}
