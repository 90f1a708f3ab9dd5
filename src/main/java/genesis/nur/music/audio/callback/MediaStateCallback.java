/*
 * Listener that is notified of each playback state change; the PlaybackStateCompat passed may be
 * null.
 */
package genesis.nur.music.audio.callback;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

public interface MediaStateCallback {

    void playbackStateChanged(@Nullable PlaybackStateCompat event);

}
