/*
 * Media browser service that owns the media session and connects it to PlaybackManager.
 * PlaybackManager's listener events flow back here and become session state, foreground changes
 * and notification starts. onCreate creates the manager, then the session and its token, then the
 * notification manager, which reads that token, and finally publishes an initial playback state.
 * Only this app's own package may browse, and browsing returns no items.
 */
package genesis.nur.music.amp.playback;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import genesis.nur.music.R;
import genesis.nur.music.amp.playback.listener.ExtrasUpdateListener;
import genesis.nur.music.amp.playback.listener.MetadataUpdateListener;
import genesis.nur.music.amp.playback.listener.PlaybackListener;
import genesis.nur.music.ui.activity.MainActivity;
import genesis.nur.music.utils.Logger;

import java.util.List;

public class MusicService extends MediaBrowserServiceCompat implements
        PlaybackListener, MetadataUpdateListener, ExtrasUpdateListener {

    private MediaSessionCompat mSession;
    private PlaybackManager mPlaybackManager;
    private MediaNotificationManager mMediaNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d("onCreate musicService");

        mPlaybackManager = new PlaybackManager(this);

        mSession = new MediaSessionCompat(this, "MusicService");
        // The token must be set before MediaNotificationManager is constructed, because its
        // constructor reads getSessionToken.
        setSessionToken(mSession.getSessionToken());
        mSession.setCallback(mPlaybackManager.getMediaSessionCallback());
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        Context context = getApplicationContext();
        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pi = PendingIntent.getActivity(context, 99, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Lets controllers open MainActivity from the session.
        mSession.setSessionActivity(pi);

        try {
            mMediaNotificationManager = new MediaNotificationManager(this);
        } catch (RemoteException e) {
            // Wrapped in an unchecked exception so onCreate fails at once instead of leaving the
            // notification manager null.
            throw new IllegalStateException("Could not create a MediaNotificationManager", e);
        }
        // null publishes the initial state, unlike the "no metadata" message used by
        // onMetadataRetrieveError.
        mPlaybackManager.updatePlaybackState(null);
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        if (startIntent != null) {
            // Routes media button intents to the session callback. START_STICKY asks the system to
            // recreate the service after it is killed.
            MediaButtonReceiver.handleIntent(mSession, startIntent);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Logger.d("onDestroy service");
        // Playback stops and the notification goes before the manager and the session are
        // released.
        mPlaybackManager.handleStopRequest(null);
        mMediaNotificationManager.stopNotification();

        mPlaybackManager.release();
        mSession.release();
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid,
                                 Bundle rootHints) {
        // Any other package gets a null root, which refuses its connection.
        if (TextUtils.equals(clientPackageName, getPackageName())) {
            return new BrowserRoot(getString(R.string.app_name), null);
        }
        return null;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId,
                               @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // A null result means no browsable children for any parent id.
        result.sendResult(null);
    }

    @Override
    public void onPlaybackStart() {
        mSession.setActive(true);
    }

    @Override
    public void onPlaybackPause() {
        Logger.d("onPlaybackPause");
        // false leaves the notification shown but drops foreground status, so a paused service can
        // be stopped or its notification dismissed.
        stopForeground(false);
    }

    @Override
    public void onPlaybackStop() {
        Logger.d("onPlaybackStop");
        mSession.setActive(false);
        // true also removes the foreground notification.
        stopForeground(true);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.d("onTaskRemoved");
        // Removing the app's task stops the service, which then runs onDestroy.
        stopSelf();
    }

    @Override
    public void onNotificationRequired() {
        Logger.e("onNotificationRequired");
        // Repeated calls are harmless because startNotification does nothing once started.
        mMediaNotificationManager.startNotification();
    }

    @Override
    public void onPlaybackStateUpdated(PlaybackStateCompat newState) {
        mSession.setPlaybackState(newState);
    }

    @Override
    public void onRepeatModeUpdated(int repeatMode) {
        mSession.setRepeatMode(repeatMode);
    }

    @Override
    public void onShuffleModeUpdated(int shuffleMode) {
        mSession.setShuffleMode(shuffleMode);
    }

    @Override
    public void onExtrasUpdated(Bundle bundle) {
        mSession.setExtras(bundle);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        // The metadata's track number is saved as the current position before the session gets the
        // new metadata, and the long is cast to int.
        mPlaybackManager.saveTrackPosition(((int) metadata
                .getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER)));
        mSession.setMetadata(metadata);
    }

    @Override
    public void onMetadataRetrieveError() {
        mPlaybackManager.updatePlaybackState("no metadata");
    }

    /**
     * Used by MediaNotificationManager to look up downloaded covers for the current user.
     */
    String getCurrentUserId() {
        return mPlaybackManager.getUserId();
    }
}
