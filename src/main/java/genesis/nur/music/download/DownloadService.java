/*
 * Runs music downloads as a bound service: clients bind, get the instance through
 * LocalBinder.getService(), and call one of the startDownload overloads for a track, an album or a
 * selection. Each call builds a task, hands it to a thread pool that starts at three threads, and
 * records it in a DownloadTaskMap under the item's id, which the stop, cancel, remove and lookup
 * methods then address. The foreground notification is delegated to a
 * DownloadsNotificationManager. onCreate builds the pool, the map and the manager, so every other
 * method depends on it having run first.
 */
package genesis.nur.music.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import genesis.nur.music.NurMusicApp;
import genesis.nur.music.download.listener.DownloadAlbumReporter;
import genesis.nur.music.download.listener.DownloadSelectionReporter;
import genesis.nur.music.download.listener.DownloadTrackReporter;
import genesis.nur.music.download.task.DownloadAlbumTask;
import genesis.nur.music.download.task.DownloadSelectionTask;
import genesis.nur.music.download.task.DownloadTaskMap;
import genesis.nur.music.download.task.DownloadTrackTask;
import genesis.nur.music.model.Album;
import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;

public class DownloadService extends Service {

    private static final String TAG = "DownloadService";

    private ThreadPoolExecutor mExecutor;
    private DownloadTaskMap mDownloadTaskMap;
    @Inject
    DownloadsNotificationManager mDownloadsNotificationManager;

    @Override
    public void onCreate() {
        // The cast holds because newFixedThreadPool returns a ThreadPoolExecutor, and
        // setExecutorPoolSize needs that type to resize the pool later.
        mExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(3);
        mDownloadTaskMap = new DownloadTaskMap();
        // The field is assigned here with a new instance built from the application component, so
        // it is set once the service is created.
        mDownloadsNotificationManager = new DownloadsNotificationManager(this,
                ((NurMusicApp) getApplication()).getApplicationComponent());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false means onRebind is not called when clients bind again after all have
        // unbound.
        return false;
    }

    /**
     * Core and maximum are kept equal so the pool stays fixed-size. The executor rejects a maximum
     * below 1, and a core size above the maximum, so a growing pool raises the maximum first.
     */
    public void setExecutorPoolSize(int size) {
        // For a resize from 3 to 5, the maximum goes to 5 first, then the core to 5. For a resize
        // from 3 to 1, the core drops to 1 while the maximum is still 3, then the maximum is
        // lowered to 1.
        if (size > mExecutor.getMaximumPoolSize()) mExecutor.setMaximumPoolSize(size);
        mExecutor.setCorePoolSize(size);
        mExecutor.setMaximumPoolSize(size);
    }

    class LocalBinder extends Binder {

        DownloadService getService() {
            return DownloadService.this;
        }
    }

    public void startDownload(String url, File parentDir, Track track, DownloadTrackReporter trackReporter) {
        // The cache folder is named by the MD5 hex of the URL, so the same URL always maps to the
        // same folder under parentDir.
        final File cacheDir = new File(parentDir, DownloadUtils.md5Hex(url));
        DownloadUtils.makeDirs(cacheDir, "provider downloads");
        DownloadTrackTask task = new DownloadTrackTask(this, track, cacheDir, trackReporter);
        // The task is handed to the pool before it is put in the map, so it may already be running
        // when it becomes visible to stopDownload or hasTask.
        mExecutor.execute(task);
        mDownloadTaskMap.put(track.getId(), task);
    }

    public void startDownload(String url, File parentDir, Album album, List<Track> tracks,
                              DownloadAlbumReporter albumReporter, DownloadTrackReporter trackReporter) {
        final File cacheDir = new File(parentDir, DownloadUtils.md5Hex(url));
        DownloadUtils.makeDirs(cacheDir, "provider downloads");
        DownloadAlbumTask task =
                new DownloadAlbumTask(this, album, tracks, cacheDir, albumReporter, trackReporter);
        mExecutor.execute(task);
        // Keyed by album id, so stopDownload with that id reaches the whole album task rather than
        // its single tracks.
        mDownloadTaskMap.put(album.getId(), task);
    }

    public void startDownload(String url, File parentDir, Selection selection, List<Track> tracks,
                              DownloadSelectionReporter selectionReporter, DownloadTrackReporter trackReporter) {
        final File cacheDir = new File(parentDir, DownloadUtils.md5Hex(url));
        DownloadUtils.makeDirs(cacheDir, "provider downloads");
        DownloadSelectionTask downloadTask =
                new DownloadSelectionTask(this, selection, tracks, cacheDir, selectionReporter, trackReporter);
        mExecutor.execute(downloadTask);
        // Keyed by selection id, in the same map as the track and album ids.
        mDownloadTaskMap.put(selection.getId(), downloadTask);
    }

    public void startNotification(int tracksCount, String type, String name) {
        mDownloadsNotificationManager.startNotification(tracksCount, type, name);
    }

    public void stopDownload(String id) {
        mDownloadTaskMap.stopTask(id);
    }

    public void stopAllDownloads() {
        mDownloadTaskMap.stopAll();
    }

    public void cancelAllDownloads() {
        mDownloadTaskMap.cancelAll();
    }

    public void updateNotificationWithStoppedDownload(String type, String name) {
        mDownloadsNotificationManager.removeDownloadingItem(type, name);
    }

    public void stopForeground() {
        mDownloadsNotificationManager.stopNotification();
    }

    public int getCachedTaskSize() {
        // Counts only what the map reports as cached tasks, not the threads active in the pool.
        return mDownloadTaskMap.getCachedTasks().size();
    }

    public void removeTask(String id) {
        mDownloadTaskMap.remove(id);
    }

    public boolean hasTask(String id) {
        return mDownloadTaskMap.hasCachedTask(id);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Swiping the app away requests a stop. Android only destroys a bound service once no
        // clients remain bound, and onDestroy then cancels the work.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Tasks are cancelled through the map before shutdownNow interrupts the pool threads and
        // drops queued tasks, so running tasks are marked cancelled by the time they are
        // interrupted.
        mDownloadTaskMap.cancelAll();
        mExecutor.shutdownNow();
        mDownloadsNotificationManager.stopNotification();
    }
}
