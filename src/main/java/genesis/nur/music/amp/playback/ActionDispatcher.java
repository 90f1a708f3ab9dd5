/*
 * Lets queue code request a playback step, given as an action flag with optional extras.
 */
package genesis.nur.music.amp.playback;

import android.os.Bundle;

public interface ActionDispatcher {
    void dispatchAction(long action, Bundle extras);
}
