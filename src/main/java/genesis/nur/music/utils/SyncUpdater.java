/*
 * Repeats a callback on the main thread: startUpdates posts the first run after mUpdateDelay, and
 * each run calls onUpdate and then posts itself again after mUpdateInterval. stopUpdates removes
 * every pending post of the one shared Runnable, which ends the chain.
 */
package genesis.nur.music.utils;

import android.os.Handler;
import android.os.Looper;

public class SyncUpdater {

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mStatusChecker;
    private int mUpdateDelay;
    private int mUpdateInterval;

    public SyncUpdater(Dispatcher dispatcher, int updateDelay, int updateInterval) {
        mUpdateDelay = updateDelay;
        mUpdateInterval = updateInterval;
        mStatusChecker = () -> run(dispatcher);
    }
    private void run(Dispatcher dispatcher) {
        dispatcher.onUpdate();
        // Rescheduling comes after onUpdate, so an exception from onUpdate ends the repeating.
        mHandler.postDelayed(mStatusChecker, mUpdateInterval);
    }

    public synchronized void startUpdates() {
        // Calling this twice queues two chains; stopUpdates removes both.
        mHandler.postDelayed(mStatusChecker, mUpdateDelay);
    }

    public synchronized void stopUpdates() {
        mHandler.removeCallbacks(mStatusChecker);
    }

    public interface Dispatcher {
        void onUpdate();
    }
}
