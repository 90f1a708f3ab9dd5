/*
 * Keeps download tasks by id behind the object's lock, so stop and cancel calls can find a task,
 * signal it and drop it from the map.
 */
package genesis.nur.music.download.task;

import androidx.annotation.NonNull;

import genesis.nur.music.utils.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DownloadTaskMap {
    private static final String TAG = DownloadTaskMap.class.getSimpleName();
    private final Map<String, DownloadTask> mMap = new HashMap<>();

    public synchronized void put(@NonNull String id, @NonNull DownloadTask downloadTask) {
        Logger.d(TAG + " put: " + id);
        mMap.put(id, downloadTask);
    }

    /**
     * Not synchronized itself; it is only called from cancelAll, which already holds the lock.
     */
    private void cancelTask(@NonNull String id) {
        Logger.d(TAG + " cancelTask: " + id);
        DownloadTask downloadTask = mMap.get(id);
        Logger.e(TAG + " downloadTask null " + (downloadTask == null));
        if (downloadTask != null) {
            downloadTask.interrupt();
            remove(id);
        }
    }

    public synchronized void stopTask(@NonNull String id) {
        Logger.d(TAG + " stopTask: " + id);
        DownloadTask task = mMap.get(id);
        Logger.e(TAG + " downloadTask null " + (task == null));
        if (task != null) {
            task.stop();
            // remove re-enters the same lock, which Java monitors allow.
            remove(id);
        }
    }

    public synchronized void remove(String id) {
        mMap.remove(id);
    }

    public synchronized Set<Map.Entry<String, DownloadTask>> getCachedTasks() {
        // Returns the map's live entry set, not a copy, so later puts and removes show through.
        return mMap.entrySet();
    }

    public synchronized boolean hasCachedTask(String trackId) {
        return mMap.containsKey(trackId);
    }

    public synchronized void cancelAll() {
        // Keys are copied because each cancel removes its entry, which would break iteration over
        // the map's own key set.
        HashSet<String> ids = new HashSet<>(mMap.keySet());
        for (String id : ids) {
            cancelTask(id);
        }
    }

    public synchronized void stopAll() {
        // Copied for the same reason, since stopTask removes each entry.
        HashSet<String> ids = new HashSet<>(mMap.keySet());
        for (String id : ids) {
            stopTask(id);
        }
    }
}
