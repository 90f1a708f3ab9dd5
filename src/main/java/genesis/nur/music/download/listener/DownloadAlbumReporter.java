/*
 * Callback receiving an album, its tracks and an exception that may be null.
 */
package genesis.nur.music.download.listener;

import genesis.nur.music.model.Album;
import genesis.nur.music.model.Track;

import java.util.List;

public interface DownloadAlbumReporter {
    void report(Album album, List<Track> tracks, Exception e);
}
