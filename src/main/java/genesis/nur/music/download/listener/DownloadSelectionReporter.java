/*
 * Callback receiving a selection, its tracks and an exception that may be null.
 */
package genesis.nur.music.download.listener;

import genesis.nur.music.model.Selection;
import genesis.nur.music.model.Track;

import java.util.List;

public interface DownloadSelectionReporter {
    void report(Selection selection, List<Track> tracks, Exception e);
}
