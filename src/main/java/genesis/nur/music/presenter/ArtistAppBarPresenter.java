/*
 * Drives the artist header screen. init casts the passed model to an AppbarModel and takes its
 * media entity as the Artist. It then renders the header, subscribes to that artist's favorite
 * state and registers as a media state callback, so the play, pause and buffering icons follow the
 * player. Click handlers turn user actions into view calls, favorite writes, share events and
 * analytics. A like or dislike is stored locally first and then posted to the server; each
 * unauthorized response triggers a token refresh and a retry. destroy undoes the callback
 * registration and the subscription that init sets up.
 */
package genesis.nur.music.presenter;

import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.interactor.ArtistInteractor;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.event.InitChooserEvent;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.Artist;
import genesis.nur.music.model.DLData;
import genesis.nur.music.model.FavoriteItem;
import genesis.nur.music.model.Genre;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.mapper.ArtistMapper;
import genesis.nur.music.model.mapper.FavoriteItemMapper;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.user.UserAuthenticator;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.ArtistAppBarView;

import io.reactivex.disposables.Disposable;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class ArtistAppBarPresenter extends BasePresenter<ArtistAppBarView>
    implements MediaStateCallback {
  private static final String TAG = "ArtistAppBarPresenter";

  @Inject MediaController mMediaController;
  @Inject AnalyticsManager mAnalyticsManager;
  @Inject UserAuthenticator mUserAuthenticator;
  @Inject ArtistInteractor mArtistInteractor;
  @Inject FavoriteInteractor mFavoriteInteractor;
  @Inject UserInteractor mUserInteractor;
  @Inject QueueInteractor mQueueInteractor;
  @Inject ArtistMapper mArtistMapper;
  @Inject FavoriteItemMapper mFavoriteItemMapper;
  @Inject PlayingItemMapper mPlayingItemMapper;

  /**
   * Holds an empty Artist until init replaces it. Its isLiked flag is the state that the favorite
   * subscription writes and that makeFavoriteItem and updateRemote read.
   */
  private Artist mArtist = new Artist();
  /**
   * The subscription opened by renderUserState. destroy disposes it, so it stays live for the
   * whole time the presenter is shown.
   */
  private Disposable mFavoriteFlowDisposable;

  /**
   * Precondition: model must be an AppbarModel whose media entity is an Artist, otherwise a
   * ClassCastException is thrown. A view must already be attached, because renderHeader and the
   * favorite callback call getView().
   */
  public void init(Object model) {
    AppbarModel appbarModel = (AppbarModel) model;
    mArtist = (Artist) appbarModel.getMediaEntity();
    renderHeader();
    renderUserState();

    // Registered only after the header has been drawn. destroy removes this registration, so init
    // and destroy must be called in pairs.
    mMediaController.addMediaStateCallback(this);
  }

  private void renderHeader() {
    // Sets the play button from the player's current state at once, instead of waiting for the
    // next state change.
    playbackStateChanged(mMediaController.getAudioState());
    getView().initHeaderPlaceholder();

    getView().initCover(mArtist.getCover());
    getView().initName(mArtist.getArtistName());

    // Zero albums shows only the track count. For example, 0 albums and 12 tracks gives
    // initTracksNumber(12), while 3 albums and 12 tracks gives initAlbumsTracksNumber(3, 12).
    if (mArtist.getAlbumsNum() == 0) {
      getView().initTracksNumber(mArtist.getTracksNum());
    } else {
      getView().initAlbumsTracksNumber(
              mArtist.getAlbumsNum(),
              mArtist.getTracksNum());
    }

    // Both a null and an empty description hide the about section, so initAboutArtist only ever
    // receives non-empty text.
    if (mArtist.getAboutArtist() == null || mArtist.getAboutArtist().isEmpty()) {
      getView().hideAboutArtist();
    } else {
      getView().initAboutArtist(mArtist.getAboutArtist());
    }

    // getGenres() must not be null here. An empty list hides the container; otherwise each genre
    // is added in list order.
    if (mArtist.getGenres().isEmpty()) {
      getView().hideGenresContainer();
    } else {
      for (Genre genre : mArtist.getGenres()) {
        getView().addGenre(genre.getId(), genre.getName());
      }
    }
    getView().hideTracksTitle();
  }

  /**
   * The tag argument is not read. Data that is not a String is ignored, and a String is passed on
   * as the genre page to open.
   */
  public void onTagClick(Object data, String tag) {
    if (!(data instanceof String)) {
      return;
    }
    getView().addGenrePage(((String) data));
  }

  private void renderUserState() {
    // Listens for favorite records of this artist id with type "artist". Each emitted record
    // reapplies the like state to both mArtist and the view.
    mFavoriteFlowDisposable = mFavoriteInteractor
        .fetchFavoriteFlow(
            mArtist.getId(),
            "artist",
            favoriteItemDTO -> {
              onFetchFavoriteFlow(favoriteItemDTO);
            });
  }

  /**
   * A record flagged as dislike means the artist is not liked. Any other record shows it as liked.
   */
  private void onFetchFavoriteFlow(FavoriteItemDTO item) {
    if (item.isDislike()) {
      initFavoriteOff();
    } else {
      initFavoriteOn();
    }
  }

  private void initFavoriteOn() {
    mArtist.setIsLiked(true);
    getView().initFavoriteOn();
  }

  private void initFavoriteOff() {
    mArtist.setIsLiked(false);
    getView().initFavoriteOff();
  }

  /**
   * True only when the queue's current item has type "artist" and the same id as this artist.
   * mArtist.getId() must not be null, since equals is called on it.
   */
  private boolean checkPlayingItem() {
    PlayingItem playingItem = mPlayingItemMapper
        .map(mQueueInteractor.fetchPlayingItem());
    return "artist".equals(playingItem.getType()) &&
        mArtist.getId().equals(playingItem.getEntityId());
  }

  @Override public void playbackStateChanged(PlaybackStateCompat state) {
    // A null state, or a different entity playing, forces the pause icon. This keeps another
    // item's playback from showing as playing on this header.
    if (state == null || !checkPlayingItem()) {
      getView().updatePauseState();
      return;
    }

    switch (state.getState()) {
      case PlaybackStateCompat.STATE_PLAYING:
        getView().updatePlayState();
        break;
      case PlaybackStateCompat.STATE_NONE:
      case PlaybackStateCompat.STATE_STOPPED:
      case PlaybackStateCompat.STATE_PAUSED:
      case PlaybackStateCompat.STATE_ERROR:
        getView().updatePauseState();
        break;
      case PlaybackStateCompat.STATE_BUFFERING:
        getView().updateBufferingState();
        break;
      // Any other state, such as connecting, is only logged and leaves the view unchanged.
      default:
        Logger.d("Unhandled state " + state.getState());
    }
  }

  public void handleBackClick() {
    getView().popFromStack();
  }

  public void handlePlayClick(int position, OnItemClickListenerOld listener) {
    // The position and the artist are handed to the caller's listener, which decides what to play.
    listener.onItemClick(position, mArtist);
  }

  /**
   * Builds the toggled favorite and stores it locally. postFavorite runs only in the callback that
   * insertFavorite invokes after the insert.
   */
  public void handleFavoriteClick() {
    FavoriteItem item = makeFavoriteItem();
    mFavoriteInteractor.insertFavorite(
        mFavoriteItemMapper.reverseMap(item),
        () -> postFavorite(item));
  }

  private void postFavorite(FavoriteItem item) {
    // The view's action state is updated before the server request, so the UI does not wait on the
    // network.
    if (item.isDislike()) {
      getView().initActionDislike();
      disLike(item);
    } else {
      getView().initActionLike();
      like(item);
    }
  }

  private void like(FavoriteItem item) {
    mFavoriteInteractor.postLike(item.getType(), item.getEntityId(),
        favoriteItemDTO -> updateRemote(item),
        throwable -> handleLikeRequestError(throwable, item));
  }

  /**
   * Skipped when the artist is no longer liked by the time the server answers, for example after a
   * quick second toggle. Otherwise the local record is marked remote and saved again.
   */
  private void updateRemote(FavoriteItem item) {
    if (!mArtist.getIsLiked()) {
      return;
    }

    item.setRemote(true);
    mFavoriteInteractor.updateFavorite(mFavoriteItemMapper.reverseMap(item));
  }

  /**
   * Only an HttpException with code 401 leads to a token refresh followed by another like call. A
   * failed refresh logs the user out. Every other error is only logged.
   */
  private void handleLikeRequestError(Throwable throwable, FavoriteItem item) {
    Logger.e(TAG + " " + throwable.toString());

    if (throwable instanceof HttpException) {
      int code = ((HttpException) throwable).code();

      if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
        mUserAuthenticator.refreshToken(result -> like(item), throwable1 -> {
          getView().logout();
        });
      }
    }
  }

  /**
   * A successful server dislike removes the local favorite record for this entity id and type.
   */
  private void disLike(FavoriteItem item) {
    mFavoriteInteractor.postDislike(item.getType(), item.getEntityId(),
        favoriteItemDTO -> mFavoriteInteractor.deleteFavorite(item.getEntityId(),
            item.getType()), throwable -> handleDisLikeRequestError(throwable, item));
  }

  /**
   * Mirrors handleLikeRequestError but retries disLike after the token refresh.
   */
  private void handleDisLikeRequestError(Throwable throwable,
      FavoriteItem item) {
    Logger.e(TAG + " " + throwable.toString());

    if (throwable instanceof HttpException) {
      int code = ((HttpException) throwable).code();

      if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
        mUserAuthenticator.refreshToken(result -> disLike(item), throwable1 -> {
          getView().logout();
        });
      }
    }
  }

  /**
   * The dislike flag copies the current isLiked value, so the item always requests the opposite
   * state. A liked artist yields a dislike item, and an unliked one yields a like.
   */
  private FavoriteItem makeFavoriteItem() {
    FavoriteItem item = new FavoriteItem();
    item.setEntityId(mArtist.getId());
    item.setType("artist");
    item.setDislike(mArtist.getIsLiked());
    return item;
  }

  /**
   * Posts the share data on the default EventBus for a chooser subscriber, then records the tap
   * with the artist's name.
   */
  public void handleShareClick() {
    InitChooserEvent event = new InitChooserEvent();
    event.setData(createDlData());
    EventBus.getDefault().post(event);
    mAnalyticsManager.postArtistShareTapEvent(mArtist.getArtistName());
  }

  /**
   * Packs id, type "artist", name and cover into the share payload.
   */
  private DLData createDlData() {
    DLData dlData = new DLData();

    dlData.setId(mArtist.getId());
    dlData.setType("artist");
    dlData.setTitle(mArtist.getArtistName());
    dlData.setImageURL(mArtist.getCover());

    return dlData;
  }

  public void handleReadMoreClick() {
    // Returns early only if init stored a null artist, because the field starts non-null.
    if (mArtist == null) {
      return;
    }
    getView().openTextViewer(mArtist.getArtistName(), mArtist.getAboutArtist());
  }

  /**
   * Removes the callback, then disposes the subscription only if it exists and is still active.
   * Setting the field to null lets a repeated call pass the check without touching a disposed
   * object.
   */
  @Override public void destroy() {
    mMediaController.removeMediaStateCallback(this);
    if (!(mFavoriteFlowDisposable == null || mFavoriteFlowDisposable.isDisposed())) {
      mFavoriteFlowDisposable.dispose();
    }
    mFavoriteFlowDisposable = null;
  }
}
