/*
 * Drives an album page header: init unpacks an AppbarModel into the album, its tracks and a page
 * type, draws the static header and subscribes to favorite and album-download flows, then
 * registers this presenter with MediaController for playback updates. Playback updates change the
 * play button only when the queue's playing item is this album with this type. User actions
 * (favorite, download, queue, share, menu) go through the injected interactors, mappers and
 * analytics. A favorite toggle is saved locally first and then posted remotely; a 401 response
 * refreshes the token and repeats the request. destroy must be called to unregister the callback
 * and dispose both flows.
 */
package genesis.nur.music.presenter;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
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
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.DLData;
import genesis.nur.music.model.FavoriteItem;
import genesis.nur.music.model.Genre;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.Track;
import genesis.nur.music.model.mapper.AlbumMapper;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.model.mapper.TrackMapper;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.utils.Utils;
import genesis.nur.music.view.AlbumAppBarView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class AlbumAppBarPresenter extends BasePresenter<AlbumAppBarView> implements MediaStateCallback {

    private static final String TAG = AlbumAppBarPresenter.class.getSimpleName();

    /**
     * Starts as an empty Album and is replaced by the model's media entity in init; every handler
     * reads the id, title, artist and liked flag from here.
     */
    private Album mAlbum = new Album();

    /**
     * Compared with the playing item's type in checkPlayingItem and with "downloadedAlbum" in
     * download state 4; mType.equals is called on it, so it must be non-null once init has run.
     */
    private String mType;

    /**
     * Holds at most one album-flow subscription: initDownloadContainer and handelFetchAlbumError
     * dispose the old one before storing the new one, and destroy disposes it.
     */
    private Disposable mAlbumFlowDisposable;
    private Disposable mFavoriteFlowDisposable;

    /**
     * Replaced by the model's list in init and used as-is for downloads, the album menu and
     * queueing outside connection mode 2.
     */
    private List<Track> mTracks = new ArrayList<>();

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
    AlbumInteractor mAlbumInteractor;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    FavoriteInteractor mFavoriteInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    AlbumMapper mAlbumMapper;
    @Inject
    TrackMapper mTrackMapper;
    @Inject
    FavoriteItemMapper mFavoriteItemMapper;
    @Inject
    PlayingItemMapper mPlayingItemMapper;

    /**
     * params must be an AppbarModel whose media entity is an Album, or the casts throw
     * ClassCastException. The fields are set first because renderHeader and renderUserState read
     * mAlbum.
     */
    public void init(Object params) {
        AppbarModel appbarModel = (AppbarModel) params;
        mAlbum = (Album) appbarModel.getMediaEntity();
        mTracks = appbarModel.getTracks();
        mType = appbarModel.getType();

        renderHeader(appbarModel.getTracksTitle());
        renderUserState();

        // Registered only after the header is drawn, and removed again in destroy.
        mMediaController.addMediaStateCallback(this);
    }

    private void renderHeader(String title) {
        // Draws the button from the current audio state straight away, without waiting for the
        // next callback.
        playbackStateChanged(mMediaController.getAudioState());

        getView().initHeaderPlaceholder();

        // renderUserState makes the same fetch, so init requests the album twice; each success
        // disposes the earlier album flow before subscribing again, so only one flow stays live.
        mAlbumInteractor.fetchAlbum(
                mAlbum.getId(),
                mUserInteractor.getUserId(),
                this::initDownloadContainer,
                this::handelFetchAlbumError);
        if (mAlbum.getArtistId() != null) {
            getView().showArtistBtn();
        }
        getView().initName(mAlbum.getTitle());
        // Joins artist name and year with ", " by plain string concatenation.
        getView().initSubName(mAlbum.getArtistName() + ", " + mAlbum.getYear());
        getView().initTracksNameTv(title);
        getView().showToolBar();

        // The about block is shown only for a non-null, non-empty description; an empty string
        // hides it the same way null does.
        if (mAlbum.getDescription() != null && !mAlbum.getDescription().isEmpty()) {
            getView().initAboutAlbum(mAlbum.getDescription());
        } else {
            getView().hideAboutAlbum();
        }

        // getGenres() must not be null; each genre adds one tag with its id and name.
        if (mAlbum.getGenres().isEmpty()) {
            getView().hideGenresContainer();
        } else {
            for (Genre genre : mAlbum.getGenres()) {
                getView().addGenre(genre.getId(), genre.getName());
            }
        }
    }

    private void renderUserState() {
        // Subscribes to favorite changes for this album id with type "album"; each emission goes
        // through onFetchFavoriteFlow, which sets mAlbum's liked flag and the icon.
        mFavoriteFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(
                mAlbum.getId(),
                "album",
                this::onFetchFavoriteFlow
        );
        mAlbumInteractor.fetchAlbum(
                mAlbum.getId(),
                mUserInteractor.getUserId(),
                this::initDownloadContainer,
                this::handelFetchAlbumError
        );
    }

    private void onFetchFavoriteFlow(FavoriteItemDTO favoriteItemDTO) {
        // A set dislike flag means the album is not liked, so the icon turns off; any other record
        // turns it on.
        if (favoriteItemDTO.isDislike()) {
            initFavoriteOff();
        } else {
            initFavoriteOn();
        }
    }

    private void initFavoriteOn() {
        mAlbum.setLiked(true);
        getView().initFavoriteOn();
    }

    private void initFavoriteOff() {
        mAlbum.setLiked(false);
        getView().initFavoriteOff();
    }

    /**
     * Success callback of fetchAlbum. A local cover path, when present, is shown as a File;
     * otherwise the remote cover from mAlbum is used.
     */
    private void initDownloadContainer(AlbumDTO albumDTO) {
        Album album = mAlbumMapper.map(albumDTO);

        if (album.getLocalCover() != null) {
            File cover = new File(album.getLocalCover());
            getView().initCover(cover);
        } else {
            getView().initCover(mAlbum.getCover());
        }

        renderAlbumDownloadState(album);

        // Disposing first keeps the repeated fetch in init from leaving two flows redrawing the
        // same buttons.
        if (mAlbumFlowDisposable != null) mAlbumFlowDisposable.dispose();
        mAlbumFlowDisposable = mAlbumInteractor.fetchAlbumFlow(
                mAlbum.getId(),
                mUserInteractor.getUserId(),
                albumDTO1 -> renderAlbumDownloadState(mAlbumMapper.map(albumDTO1))
        );
    }

    /**
     * Maps the album's state value to the download controls: -1 and 1 show the start button; 0
     * shows progress with only the maximum set; 2 sets both maximum and progress; 3 shows the
     * downloaded button; 4 shows the start button again. Any other value leaves the view
     * unchanged.
     */
    private void renderAlbumDownloadState(Album album) {
        switch (album.getState()) {
            case -1:
            case 1:
                getView().showStartDownloadBtn();
                getView().hideDownloadedBtn();
                getView().hideDownloadProgress();
                break;
            case 0:
                getView().setProgressMax(album.getMaxProgress());
                getView().hideStartDownloadBtn();
                getView().hideDownloadedBtn();
                getView().showDownloadProgress();
                break;
            case 2:
                getView().hideStartDownloadBtn();
                getView().hideDownloadedBtn();
                getView().setProgressMax(album.getMaxProgress());
                getView().setProgress(album.getProgress());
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
                // On a page opened with type "downloadedAlbum", state 4 also closes the page.
                if ("downloadedAlbum".equals(mType)) {
                    getView().popFromStack();
                }
                break;
        }
    }

    /**
     * Falls back to the remote cover and the start button, but still subscribes to the album flow
     * so that later download states are drawn.
     */
    private void handelFetchAlbumError(Throwable e) {
        getView().initCover(mAlbum.getCover());
        getView().showStartDownloadBtn();
        getView().hideDownloadProgress();

        if (mAlbumFlowDisposable != null) mAlbumFlowDisposable.dispose();
        mAlbumFlowDisposable = mAlbumInteractor.fetchAlbumFlow(
                mAlbum.getId(),
                mUserInteractor.getUserId(),
                albumDTO -> renderAlbumDownloadState(mAlbumMapper.map(albumDTO))
        );
    }

    /**
     * True only when the queue's playing item has the same type as mType and the same entity id as
     * the album; for example, type "album" with a different album id gives false.
     */
    private boolean checkPlayingItem() {
        PlayingItem item = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        return mType.equals(item.getType()) && mAlbum.getId().equals(item.getEntityId());
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // A null state, or playback of some other item, always shows the paused button.
        if (state == null || !checkPlayingItem()) {
            getView().updatePauseState();
        } else {
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_ERROR:
                    getView().updatePauseState();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    getView().updateBufferingState();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    getView().updatePlayState();
                    break;
                default:
                    // Other states, such as skipping or connecting, are only logged and leave the
                    // button unchanged.
                    Logger.d("Unhandled state " + state.getState());
            }
        }
    }

    public void handleBackClick() {
        getView().popFromStack();
    }

    public void handleArtistClick() {
        getView().addArtistPage(mAlbum.getArtistId());
        mAnalyticsManager.postArtistOpenTapEvent(
                "undefined",
                mPageContentInteractor.getCurrentPage()
        );
    }

    public void handlePlayClick(int position, OnItemClickListenerOld onItemClickListenerOld) {
        // The listener receives the album itself, not a track, together with the clicked position.
        onItemClickListenerOld.onItemClick(position, mAlbum);
    }

    public void onTagClick(Object p, String userCurrentPage) {
        // Only String tags open a genre page; any other tag object is ignored.
        if (!(p instanceof String)) return;

        getView().addGenrePage((String) p);
    }

    public void handleFavoriteClick() {
        // The favorite is written locally first; the remote like or dislike is posted only from
        // the insert's completion callback.
        FavoriteItem model = makeFavoriteItem();
        mFavoriteInteractor.insertFavorite(
                mFavoriteItemMapper.reverseMap(model),
                () -> postFavorite(model)
        );
    }

    private void postFavorite(FavoriteItem model) {
        // The dislike flag holds the liked state from before the click, so true means this click
        // removes the favorite.
        if (model.isDislike()) {
            getView().initActionDislike();
            disLike(model);
        } else {
            getView().initActionLike();
            like(model);
        }
    }

    private void like(FavoriteItem model) {
        mFavoriteInteractor.postLike(
                model.getType(),
                model.getEntityId(),
                favoriteDTO -> updateRemote(model),
                throwable -> handleLikeRequestError(throwable, model)
        );
    }

    private void updateRemote(FavoriteItem model) {
        // Reads mAlbum's liked flag when the response arrives, which the favorite flow may have
        // changed since the click; the record is marked remote only if the album is still liked.
        if (mAlbum.isLiked()) {
            model.setRemote(true);
            mFavoriteInteractor.updateFavorite(mFavoriteItemMapper.reverseMap(model));
        }
    }

    private void handleLikeRequestError(Throwable changeFavoriteError, FavoriteItem model) {
        // Only an HTTP 401 leads anywhere: the token is refreshed and like is called again, or the
        // user is logged out if the refresh fails. Other errors are only logged.
        Logger.e(TAG + " " + changeFavoriteError.toString());
        if (changeFavoriteError instanceof HttpException) {
            if (((HttpException) changeFavoriteError).code() == 401) {
                mUserAuthenticator.refreshToken(
                        tokenDTO -> like(model),
                        tokenError -> getView().logout()
                );
            }
        }
    }

    private void disLike(FavoriteItem model) {
        mFavoriteInteractor.postDislike(
                model.getType(),
                model.getEntityId(),
                favoriteDTO -> mFavoriteInteractor.deleteFavorite(
                        model.getEntityId(), model.getType()
                ),
                throwable -> handleDisLikeRequestError(throwable, model)
        );
    }

    private void handleDisLikeRequestError(Throwable changeFavoriteError, FavoriteItem model) {
        // Same 401 handling as the like path, repeating disLike after a successful token refresh.
        Logger.e(TAG + " " + changeFavoriteError.toString());
        if (changeFavoriteError instanceof HttpException) {
            if (((HttpException) changeFavoriteError).code() == 401) {
                mUserAuthenticator.refreshToken(
                        tokenDTO -> disLike(model),
                        tokenError -> getView().logout()
                );
            }
        }
    }

    private FavoriteItem makeFavoriteItem() {
        FavoriteItem model = new FavoriteItem();
        model.setEntityId(mAlbum.getId());
        model.setType("album");
        // The dislike flag copies the current liked state, which turns the click into a toggle: a
        // liked album gives dislike=true and goes to disLike, an unliked one gives false and goes
        // to like.
        model.setDislike(mAlbum.isLiked());

        return model;
    }

    /**
     * Every branch logs a download tap. The last flag is true when no download starts: a
     * restricted connection shows popup 1, a non-premium user gets the premium screen and a
     * sale-screen event, and only an unrestricted premium user starts the download with flag
     * false.
     */
    public void handleDownloadClick(Context context) {
        if (mUserInteractor.isPremium()) {
            if (Utils.isConnectionRestricted(
                    context,
                    mUserInteractor.getConnectionMode(),
                    mUserInteractor.getLteDownload()
            )) {
                getView().showNetworkConnectionPopUp(1);
                mAnalyticsManager.postAlbumDownloadTapEvent(
                        mAlbum.getTitle(),
                        mAlbum.getArtistName(),
                        "direct",
                        true
                );
            } else {
                mDownloadManager.startDownload(mAlbum, mTracks);
                mAnalyticsManager.postAlbumDownloadTapEvent(
                        mAlbum.getTitle(),
                        mAlbum.getArtistName(),
                        "direct",
                        false
                );
            }
        } else {
            getView().addGoPremiumScreen("premiumDownload");
            mAnalyticsManager.postSaleScreenOpenEvent(
                    "download",
                    mPageContentInteractor.getCurrentPage(),
                    "album_download_direct"
            );
            mAnalyticsManager.postAlbumDownloadTapEvent(
                    mAlbum.getTitle(),
                    mAlbum.getArtistName(),
                    "direct",
                    true
            );
        }
    }

    public void handleStopDownloadClick() {
        mDownloadManager.stopDownloadAlbum(mAlbum);
    }

    public void handleDeleteAlbumClick() {
        getView().showDeletePopUp(mAlbum.getId(), "album");
    }

    public void handleAddToQueueClick() {
        if (mUserInteractor.isPremium()) {
            // connection mode 2: only downloaded tracks may be queued
            if (mUserInteractor.getConnectionMode() == 2) {
                // Asks for this album's tracks with state value 3, the value
                // renderAlbumDownloadState draws as downloaded.
                mTrackInteractor.fetchDownloadTracks(
                        mAlbum.getId(),
                        3,
                        mUserInteractor.getUserId(),
                        this::onGetAlbumDownloadedTracks
                );
            } else {
                addTracksToQueue(mTracks);
            }
        } else {
            getView().addGoPremiumScreen("premiumListen");
            mAnalyticsManager.postSaleScreenOpenEvent(
                    "any_music",
                    mPageContentInteractor.getCurrentPage(),
                    "album_add_to_queue"
            );
        }
    }

    private void onGetAlbumDownloadedTracks(List<TrackDTO> trackDTOS) {
        // An empty result shows network popup 2 and queues nothing.
        if (trackDTOS.isEmpty()) {
            getView().showNetworkConnectionPopUp(2);
        } else {
            addTracksToQueue(mTrackMapper.map(trackDTOS));
        }
    }

    /**
     * Nested callbacks enforce the order: the plain queue is saved, then the shuffled queue, and
     * only then is "updateQueue" sent to the media controller, so playback reads both saved
     * queues.
     */
    private void addTracksToQueue(List<Track> tracks) {
        getView().initActionAddToQueue();
        // The same mapped list object is passed to both saves.
        List items = mTrackMapper.reverseMap(tracks);
        mQueueInteractor.saveToPersistenceQueue(
                items,
                () -> mQueueInteractor.saveToShuffledPersistenceQueue(
                        items,
                        () -> mMediaController.sendCommand(
                                "updateQueue",
                                null,
                                null
                        )
                )
        );
    }

    public void handleShareClick() {
        // Any subscriber for InitChooserEvent on the default EventBus receives the album's share
        // data; the share tap is logged after the post.
        InitChooserEvent event = new InitChooserEvent();
        event.setData(createDlData());
        EventBus.getDefault().post(event);
        mAnalyticsManager.postAlbumShareTapEvent(
                mAlbum.getTitle(),
                mAlbum.getArtistName()
        );
    }

    private DLData createDlData() {
        DLData data = new DLData();
        data.setId(mAlbum.getId());
        data.setType("album");
        // The share title joins album title and artist name with " - ".
        data.setTitle(mAlbum.getTitle() + " - " + mAlbum.getArtistName());
        data.setImageURL(mAlbum.getCover());
        return data;
    }


    public void handleMenuClick() {
        getView().addAlbumMenu(mAlbum, mTracks);
    }

    public void handleReadMoreClick() {
        // Does nothing when mAlbum is null; the title and description go to the text viewer as
        // they are.
        if (mAlbum != null) getView().openTextViewer(mAlbum.getTitle(), mAlbum.getDescription());
    }

    @Override
    public void destroy() {
        // Unregisters first so no playback callback reaches a presenter that is being torn down;
        // nulling both disposables afterwards makes the checks in a second destroy call skip them.
        mMediaController.removeMediaStateCallback(this);
        if (mAlbumFlowDisposable != null && !mAlbumFlowDisposable.isDisposed())
            mAlbumFlowDisposable.dispose();
        if (mFavoriteFlowDisposable != null && !mFavoriteFlowDisposable.isDisposed())
            mFavoriteFlowDisposable.dispose();

        mAlbumFlowDisposable = null;
        mFavoriteFlowDisposable = null;
    }
}
