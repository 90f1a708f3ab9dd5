/*
 * Wraps a track list read through getItems. The constructor starts it empty, so a missing key
 * gives no tracks.
 */
package genesis.nur.music.data.entity.remote;

import java.util.ArrayList;
import java.util.List;

public class TracksEntity {

    private List<TrackEntity> tracks;

    public TracksEntity() { tracks = new ArrayList<>(); }

    public void setItems(List<TrackEntity> tracks) { this.tracks = tracks; }

    public List<TrackEntity> getItems() { return tracks; }
}
