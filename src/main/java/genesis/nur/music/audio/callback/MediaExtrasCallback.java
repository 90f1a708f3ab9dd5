/*
 * Listener that receives a new, non-null extras Bundle whenever the media extras change.
 */
package genesis.nur.music.audio.callback;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface MediaExtrasCallback {

    void mediaExtrasChanged(@NonNull Bundle extras);

}
