/*
 * Links the activity to its media session. Once registered, it receives session callbacks and
 * passes state, metadata and extras to three listener lists, and each newly added listener first
 * gets the current value. Controls and state are read from the activity's MediaControllerCompat on
 * every call. Registering also subscribes to a track flow, and for each emitted track it sends a
 * deleteTrack command when the playing queue is a downloads or history type and the connection
 * mode is 2. unregister detaches the callbacks and disposes the subscription.
 */
package genesis.nur.music.audio;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;

import genesis.nur.music.audio.callback.MediaExtrasCallback;
import genesis.nur.music.audio.callback.MediaMetadataCallback;
import genesis.nur.music.audio.callback.MediaStateCallback;
import genesis.nur.music.domain.TrackDTO;
import genesis.nur.music.domain.interactor.QueueInteractor;
import genesis.nur.music.domain.interactor.TrackInteractor;
import genesis.nur.music.domain.interactor.UserInteractor;
import genesis.nur.music.internal.di.PerMainActivity;
import genesis.nur.music.model.mapper.TrackMapper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerMainActivity
public class MediaController extends MediaControllerCompat.Callback {

    @Inject Activity mActivity;
    @Inject UserInteractor mUserInteractor;
    @Inject TrackInteractor mTrackInteractor;
    @Inject QueueInteractor mQueueInteractor;
    @Inject TrackMapper mTrackMapper;

    /**
     * Set by register and disposed then reset to null by unregister.
     */
    private Disposable mDownloadTrackDisposable;

    /**
     * Listeners are called in the order they were added. Adding the same one twice makes it
     * receive every event twice, and remove drops only its first occurrence.
     */
    private List<MediaStateCallback> mMediaStateCallbacks = new ArrayList<>();
    private List<MediaMetadataCallback> mMediaMetadataCallbacks = new ArrayList<>();
    private List<MediaExtrasCallback> mMediaExtrasCallbacks = new ArrayList<>();

    /**
     * Field injection fills the dependencies only after this empty constructor runs, so none is
     * available inside it.
     */
    @Inject
    MediaController() {}

    // Forwards the bundle returned by a session command to the extras callbacks
    private ResultReceiver mResultReceiver = new AudioReceiver(new Handler(Looper.getMainLooper())) {
        // A null result bundle is ignored, so a command reply without data notifies no listener.
        @Override
        public void onResult(int resultCode, Bundle resultData) {
            if (resultData != null) {
                onExtrasChanged(resultData);
            }
        }
    };

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        // Null states are dropped, so listeners never receive null.
        if (state != null) {
            for (MediaStateCallback callback : mMediaStateCallbacks) {
                callback.playbackStateChanged(state);
            }
        }
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        // Null metadata and metadata with an empty bundle are skipped. Each change that is
        // forwarded also asks the session for track progress, and the reply reaches the extras
        // listeners through mResultReceiver.
        if (metadata != null && !metadata.getBundle().isEmpty()) {
            for (MediaMetadataCallback callback : mMediaMetadataCallbacks) {
                callback.metadataChanged(metadata);
            }
            requestTrackProgress();
        }
    }

    @Override
    public void onExtrasChanged(Bundle extras) {
        if (extras != null) {
            for (MediaExtrasCallback callback : mMediaExtrasCallbacks) {
                callback.mediaExtrasChanged(extras);
            }
        }
    }

    /**
     * The controller is looked up from the activity on each call, and a reply arrives on cb when
     * cb is not null.
     */
    public void sendCommand(@NonNull String command, Bundle params, ResultReceiver cb) {
        MediaControllerCompat.getMediaController(mActivity).sendCommand(command, params, cb);
    }

    public MediaControllerCompat.TransportControls getAudioControls() {
        return MediaControllerCompat.getMediaController(mActivity).getTransportControls();
    }

    public PlaybackStateCompat getAudioState() {
        return MediaControllerCompat.getMediaController(mActivity).getPlaybackState();
    }

    public MediaMetadataCompat getMediaMetadata() {
        return MediaControllerCompat.getMediaController(mActivity).getMetadata();
    }

    public Bundle getAudioExtras() {
        return MediaControllerCompat.getMediaController(mActivity).getExtras();
    }

    public int getRepeatMode() {
        return MediaControllerCompat.getMediaController(mActivity).getRepeatMode();
    }

    public int getShuffleMode() {
        return MediaControllerCompat.getMediaController(mActivity).getShuffleMode();
    }

    /**
     * The session's reply bundle is passed to the extras listeners on the main thread, because
     * mResultReceiver's Handler uses the main looper.
     */
    public void requestTrackProgress() {
        sendCommand("getTrackProgressPosition", null, mResultReceiver);
    }

    /**
     * Does nothing when the activity has no media controller yet, so callbacks and the
     * subscription start only once a controller is set.
     */
    public void register() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(mActivity);
        if (mediaController != null) {
            mediaController.registerCallback(this);

            // Subscribes with the current user id, and each emitted TrackDTO is passed to
            // onFetchDownloadTrackFlow.
            mDownloadTrackDisposable = mTrackInteractor
                    .fetchTrackFlow(
                            mUserInteractor.getUserId(),
                            this::onFetchDownloadTrackFlow,
                            4);
        }
    }

    private void onFetchDownloadTrackFlow(TrackDTO trackDTO) {
        // Both conditions must hold. For example, a track emitted while the playing queue type is
        // "history" and the connection mode is 2 produces a deleteTrack command with the mapped
        // track under "trackData", but the same track in mode 1 sends nothing.
        if (isEditableQueue() && mUserInteractor.getConnectionMode() == 2) {
            Bundle params = new Bundle();
            params.putParcelable("trackData", mTrackMapper.map(trackDTO));
            sendCommand("deleteTrack", params, null);
        }
    }

    /**
     * The queue type must match one of four strings exactly, case included, and a null type gives
     * false because equals is called on the literals.
     */
    private boolean isEditableQueue() {
        String queueType = mQueueInteractor.fetchPlayingItem().getType();
        return "downloads".equals(queueType) ||
                "downloadedAlbum".equals(queueType) ||
                "downloadedSelection".equals(queueType) ||
                "history".equals(queueType);
    }

    public void addMediaStateCallback(MediaStateCallback callback) {
        // The new listener receives the current state, if there is one, before it is added, so it
        // doesn't wait for the next change.
        if (getAudioState() != null) {
            callback.playbackStateChanged(getAudioState());
        }
        mMediaStateCallbacks.add(callback);
    }

    public void removeMediaStateCallback(MediaStateCallback callback) {
        mMediaStateCallbacks.remove(callback);
    }

    public void addMediaMetadataCallback(MediaMetadataCallback callback) {
        // Applies the same empty-bundle filter as onMetadataChanged to this first delivery.
        if (getMediaMetadata() != null && !getMediaMetadata().getBundle().isEmpty()) {
            callback.metadataChanged(getMediaMetadata());
        }
        mMediaMetadataCallbacks.add(callback);
    }

    public void removeMediaMetadataCallback(MediaMetadataCallback callback) {
        mMediaMetadataCallbacks.remove(callback);
    }

    public void addMediaExtrasCallbacks(MediaExtrasCallback callback) {
        // The current extras, if any, are delivered before the listener is added.
        if (getAudioExtras() != null) {
            callback.mediaExtrasChanged(getAudioExtras());
        }
        mMediaExtrasCallbacks.add(callback);
    }

    public void removeMediaExtrasCallbacks(MediaExtrasCallback callback) {
        mMediaExtrasCallbacks.remove(callback);
    }

    /**
     * Each step checks whether there is something to undo, and the field is reset so a later
     * register starts with a new subscription.
     */
    public void unregister() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(mActivity);
        if (mediaController != null) {
            mediaController.unregisterCallback(this);
        }

        if (mDownloadTrackDisposable != null && !mDownloadTrackDisposable.isDisposed()) {
            mDownloadTrackDisposable.dispose();
        }
        mDownloadTrackDisposable = null;
    }

}
