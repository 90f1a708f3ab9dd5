/*
 * Manages the header of the favorites screen: the favorite-track count, the VK import title and
 * the play button state. init shows the count from a one-time fetch and then subscribes to a
 * favorites stream that keeps the count current, while also registering for player state changes.
 * A mDestroyed flag stops a fetch that completes after destroy from opening a new subscription,
 * and destroy undoes both the subscription and the player registration.
 */
package genesis.nur.music.presenter;

import android.support.v4.media.session.PlaybackStateCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.FavoriteItemDTO;
import genesis.nur.music.domain.interactor.FavoriteInteractor;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.model.AppbarModel;
import genesis.nur.music.model.mapper.PlayingItemMapper;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.user.VkImportManager;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.FavoritesAppBarView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FavoritesAppBarPresenter extends BasePresenter<FavoritesAppBarView> implements MediaStateCallback {

    @Inject
    VkImportManager mVkImportManager;
    @Inject
    FirebaseRemoteConfig mRemoteConfig;
    @Inject
    MediaController mMediaController;
    @Inject
    FavoriteInteractor mFavoriteInteractor;
    @Inject
    QueueInteractor mQueueInteractor;
    @Inject
    PlayingItemMapper mPlayingItemMapper;

    private Disposable mLikedFlowDisposable;
    private boolean mDestroyed;
    private AppbarModel mFavoritesHeader = new AppbarModel<>();

    /**
     * favoritesHeader must be an AppbarModel, or the cast below fails after the VK title step.
     */
    public void init(Object favoritesHeader) {
        // The VK import title appears only while an import is in progress and the remote config
        // flag "vk_import_enabled" is true.
        if (mVkImportManager.isProgress() && mRemoteConfig.getBoolean("vk_import_enabled")) {
            getView().showVkImportTitle();
        }

        mFavoritesHeader = (AppbarModel) favoritesHeader;
        // Reset so the presenter can be initialised again after an earlier destroy.
        mDestroyed = false;

        // fetch favorite tracks
        mFavoriteInteractor.fetchFavorites(false, true, "track", this::initTracksNumber);

        mMediaController.addMediaStateCallback(this);
    }

    private void initTracksNumber(List<FavoriteItemDTO> favorites) {
        // The count is shown even when the presenter was destroyed before the fetch returned; only
        // the subscription below is skipped.
        getView().initTracksNumber(favorites.size());

        if (mDestroyed) {
            return;
        }
        // Disposes any earlier stream so calling init twice leaves a single subscription updating
        // the count.
        if (mLikedFlowDisposable != null) {
            mLikedFlowDisposable.dispose();
        }

        // subscribe to favorite tracks update stream
        mLikedFlowDisposable = mFavoriteInteractor.fetchFavoriteFlow(false, "track",
                newFavorite -> getView().initTracksNumber(newFavorite.size())
        );
    }

    private boolean checkPlayingItem() {
        return "favorites".equals(mPlayingItemMapper.map(mQueueInteractor.fetchPlayingItem()).getType());
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat playbackState) {
        // Buttons show paused whenever the player's queue is not the favorites queue, regardless
        // of the actual state.
        if (!checkPlayingItem()) {
            getView().updatePauseState();
            return;
        }

        switch (playbackState.getState()) {
            case PlaybackStateCompat.STATE_BUFFERING:
                getView().updateBufferingState();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                getView().updatePlayState();
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_STOPPED:
                getView().updatePauseState();
                break;
            default:
                Logger.d("Unhandled state " + playbackState.getState());
        }
    }

    public void handleBack() {
        getView().popFromStack();
    }

    public void handlePlayClick(int showcaseId, OnItemClickListenerOld onItemClickListener) {
        // The showcase id is forwarded with a null item, so the listener must accept a null second
        // argument.
        onItemClickListener.onItemClick(showcaseId, null);
    }

    public void handleVkImportEvent() {
        getView().hideVkImportTitle();
    }

    @Override
    public void destroy() {
        // Set first so a favorites fetch still in flight will not subscribe after this point.
        mDestroyed = true;
        mMediaController.removeMediaStateCallback(this);
        if (mLikedFlowDisposable != null && !mLikedFlowDisposable.isDisposed()) {
            mLikedFlowDisposable.dispose();
        }

        mLikedFlowDisposable = null;
    }
}
