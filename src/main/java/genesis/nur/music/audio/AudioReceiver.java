/*
 * ResultReceiver that passes each result to the abstract public onResult, with delivery going
 * through the Handler given to the constructor.
 */
package genesis.nur.music.audio;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public abstract class AudioReceiver extends ResultReceiver {

    public AudioReceiver(Handler handler) {
        super(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        onResult(resultCode, resultData);
    }

    public abstract void onResult(int resultCode, Bundle resultData);

}
