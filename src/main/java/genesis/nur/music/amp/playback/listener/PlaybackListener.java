/*
 * Callbacks through which an implementer learns of playback state changes, start, pause and stop,
 * repeat and shuffle mode changes, and when a notification is needed.
 */
package genesis.nur.music.amp.playback.listener;

import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackListener {

    void onPlaybackStateUpdated(PlaybackStateCompat newState);

    void onPlaybackStart();

    void onNotificationRequired();

    void onPlaybackStop();

    void onPlaybackPause();

    void onRepeatModeUpdated(int repeatMode);

    void onShuffleModeUpdated(int shuffleMode);

}
