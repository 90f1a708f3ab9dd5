/*
 * Drives the app bar of the downloads screen. init takes an AppbarModel, subscribes to the
 * download track flow so the view's track counter follows each emission, and registers this
 * presenter with MediaController so playback changes reach playbackStateChanged. That callback
 * shows play or buffering only when the cached playing item has type "downloads", and otherwise
 * keeps the view in its pause state. Back, play and edit clicks go to the view or to the caller's
 * listener. destroy undoes both subscriptions, so it belongs after init.
 */
package genesis.nur.music.presenter;

import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.PlayingItem;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.DownloadsAppBarView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DownloadsAppBarPresenter extends BasePresenter<DownloadsAppBarView> implements MediaStateCallback {

    @Inject
    MediaController mMediaController;


    /**
     * Starts as an empty model and is overwritten by init with the caller's object, which must be
     * an AppbarModel or the cast throws ClassCastException.
     */
    private AppbarModel mDownloadsHeader = new AppbarModel();

    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    PlayingItemMapper mPlayingItemMapper;

    /**
     * Holds the subscription opened by setTracksNumber so destroy can dispose it; null before init
     * and again after destroy.
     */
    private Disposable mTrackFlowDisposable;


    public DownloadsAppBarPresenter() {
        super();
    }

    public void init(Object object) {
        mDownloadsHeader = (AppbarModel) object;

        setTracksNumber();
        mMediaController.addMediaStateCallback(this);
    }

    private void setTracksNumber() {
        // Each emission of the flow, requested with state 3 and the current user id, passes the
        // whole list on, and only its size reaches the view.
        mTrackFlowDisposable =
                mTrackInteractor.fetchDownloadTracksFlow(3, mUserInteractor.getUserId(),
                        tracks -> onFetchDownloadedTracks(tracks));
    }

    private void onFetchDownloadedTracks(List<TrackDTO> tracks) {
        getView().initTracksNumber(tracks.size());
    }

    private boolean checkPlayingItem() {
        // True when the cached playing item maps to type "downloads", the type
        // DownloadsFragmentPresenter sets when it starts a queue of downloaded tracks.
        PlayingItem playingItem = mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem());
        return ("downloads".equals(playingItem.getType()));
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // A queue from anywhere else is shown as paused whatever its state, so this bar shows play
        // or buffering only for the downloads queue.
        if (!checkPlayingItem()) getView().updatePauseState();
        else {
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_STOPPED:
                case PlaybackStateCompat.STATE_NONE:
                case PlaybackStateCompat.STATE_PAUSED:
                case PlaybackStateCompat.STATE_ERROR:
                    getView().updatePauseState();
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    getView().updatePlayState();
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    getView().updateBufferingState();
                    break;
                default:
                    Logger.d("Unhandled state " + state.getState());
                    break;
            }
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handlePlayClick(int position, OnItemClickListenerOld listener) {
        // The position is handed to the listener with a null second argument; this presenter does
        // no playback work of its own here.
        listener.onItemClick(position,null);
    }

    public void handleEditClick() {
        getView().addEditDownloadsScreen();
    }


    @Override
    public void destroy() {
        // Removing the callback stops playbackStateChanged from reaching the view after destroy;
        // nulling the disposable afterwards makes a second destroy call do nothing.
        mMediaController.removeMediaStateCallback(this);

        if (mTrackFlowDisposable != null && !mTrackFlowDisposable.isDisposed()) {
            mTrackFlowDisposable.dispose();
        }
        mTrackFlowDisposable = null;
    }

}
