/*
 * Callback pair that reports either new media metadata or a failure to retrieve it.
 */
package genesis.nur.music.amp.playback.listener;

import android.support.v4.media.MediaMetadataCompat;

public interface MetadataUpdateListener {

    void onMetadataChanged(MediaMetadataCompat metadata);

    void onMetadataRetrieveError();

}
