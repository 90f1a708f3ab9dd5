/*
 * Callback through which an implementer is handed a replacement extras Bundle.
 */
package genesis.nur.music.amp.playback.listener;

import android.os.Bundle;

public interface ExtrasUpdateListener {

    void onExtrasUpdated(Bundle newExtras);

}
