/*
 * Single no-argument callback for a download manager readiness signal.
 */
package genesis.nur.music.download.listener;

public interface DownloadManagerListener {
    void downloadManagerReady();
}
