/*
 * Callback receiving one track and an exception that may be null.
 */
package genesis.nur.music.download.listener;

import genesis.nur.music.model.Track;

public interface DownloadTrackReporter {
    void report(Track track, Exception e);
}
