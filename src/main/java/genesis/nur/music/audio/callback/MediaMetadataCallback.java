/*
 * Listener that is notified with new media metadata when it changes; the metadata passed may be
 * null.
 */
package genesis.nur.music.audio.callback;

import android.support.v4.media.MediaMetadataCompat;

import androidx.annotation.Nullable;

public interface MediaMetadataCallback {

    void metadataChanged(@Nullable MediaMetadataCompat mediaMetadata);

}
