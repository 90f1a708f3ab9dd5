/*
 * Drives one row of the queue list. It shows a track's names and cover, marks the row as playing
 * when its id matches the player's current media id, and animates while playback runs. init stores
 * the track, renders it, fetches track details to find a local cover, and registers this presenter
 * for metadata and playback state callbacks. destroy removes both registrations, so each init
 * should be paired with destroy. The playing match expects media ids of the form track id,
 * underscore, audio track id.
 */
package genesis.nur.music.presenter;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import genesis.nur.music.analytics.AnalyticsManager;
import genesis.nur.music.audio.MediaController;
import genesis.nur.music.audio.callback.MediaMetadataCallback;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.PageContentInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.model.Track;
import genesis.nur.music.utils.Logger;
import genesis.nur.music.view.QueueTrackView;

import java.io.File;

import javax.inject.Inject;

public class QueueTrackPresenter extends BasePresenter<QueueTrackView> implements MediaStateCallback, MediaMetadataCallback {
    private Track mCurrentTrack = new Track();

    @Inject
    MediaController mMediaController;
    @Inject
    UserInteractor mUserInteractor;
    @Inject
    PageContentInteractor mPageContentInteractor;
    @Inject
    TrackInteractor mTrackInteractor;
    @Inject
    AnalyticsManager mAnalyticsManager;


    public void init(Object  track) {
        // The argument is cast to Track, so any other type throws ClassCastException before
        // anything is rendered.
        mCurrentTrack = (Track) track;
        renderTrackView();
        // No cover is set until one of these two callbacks runs. Both paths end by setting a
        // cover.
        mTrackInteractor.fetchTrack(mCurrentTrack.getId(), mUserInteractor.getUserId(), this::handelFetchTrack, this::handelFetchTrackError);
        mMediaController.addMediaMetadataCallback(this);
        mMediaController.addMediaStateCallback(this);

    }

    private void renderTrackView() {
        getView().initTrackName(mCurrentTrack.getTrackName());
        getView().initArtistName(mCurrentTrack.getArtistName());
        getView().initPlayableAnimation();

        // Non-premium rows hide the drag handle, which matches QueuePresenter showing them the
        // non-editable list.
        if (!mUserInteractor.isPremium()) {
            getView().hideDragIcon();
        } else {
            getView().initDragTouchListener();
        }

        // Metadata may be null before anything has played, and then the row stays not playing. For
        // example, track id 42 with audio track id 3 builds 42_3 and is marked playing only if the
        // media id is exactly 42_3.
        MediaMetadataCompat mediaMetadata = mMediaController.getMediaMetadata();
        if (mediaMetadata != null) {
            String currentTrackFullId = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            String trackFullId = mCurrentTrack.getId() + "_" + mCurrentTrack.getAudioTrackId();
            if (trackFullId.equals(currentTrackFullId)) {
                getView().setPlayingOn();
            }
        }
    }

    private void handelFetchTrack(TrackDTO dto) {
        // A stored local cover file wins over the track's own cover value. The error handler below
        // falls back to that same cover value.
        if (dto.getLocalCover() != null) {
            getView().initCover(new File(dto.getLocalCover()));
        } else {
            getView().initCover(mCurrentTrack.getCover());
        }
    }

    private void handelFetchTrackError(Throwable e) {
        getView().initCover(mCurrentTrack.getCover());
    }


    @Override
    public void metadataChanged(MediaMetadataCompat metadata) {
        if (metadata == null) return;

        // The incoming metadata only decides whether to check. The id compared here is read again
        // from the controller, using the same id format as renderTrackView.
        String currentTrackFullId = mCurrentTrack.getId() + "_" + mCurrentTrack.getAudioTrackId();
        String currentPlayingTrackFullId = mMediaController.getMediaMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);

        if (currentTrackFullId.equals(currentPlayingTrackFullId)) {
            getView().setPlayingOn();
        } else {
            getView().setPlayingOff();
        }
    }

    @Override
    public void playbackStateChanged(PlaybackStateCompat state) {
        // Buffering counts as not playing, so the animation stops while data loads. Other states,
        // such as connecting or skipping, reach the default branch and only log, leaving the
        // animation as it was.
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_PAUSED:
                getView().stopPlayingAnimation();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                getView().startPlayingAnimation();
                break;
            default:
                Logger.d("Unhandled state " + state.getState());
                break;

        }
    }

    public void handleClick(Object track) {
        // Premium users jump straight to the clicked track by its audio track id, which
        // QueuePresenter's swapItems updates when rows move. Everyone else gets the premium
        // screen, and a sale-screen analytics event records the current page.
        if (mUserInteractor.isPremium()) {
            Track clickedTrack = (Track) track;
            mMediaController.getAudioControls().skipToQueueItem(clickedTrack.getAudioTrackId());
        } else {
            getView().showGoPremiumScreen("premiumListen");
            mAnalyticsManager.postSaleScreenOpenEvent("any_music", mPageContentInteractor.getCurrentPage(), "play_selected_track");
        }
    }

    @Override
    public void destroy() {
        mMediaController.removeMediaMetadataCallback(this);
        mMediaController.removeMediaStateCallback(this);
    }
}
