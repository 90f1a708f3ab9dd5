/*
 * Room table row describing one audio track: a numeric key plus the track's string id, its URLs
 * string, name, duration, artist name and id, album name and album art URL. Room reads and writes
 * the private fields through the paired getters and setters, so each field needs both to stay
 * persisted.
 */
package genesis.nur.music.data.entity.orm;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AudioTrack {
    @PrimaryKey
    private int id;
    /**
     * trackId is a column separate from the numeric key, and nothing here makes it unique.
     */
    private String trackId;
    private String trackUrls;
    private String trackName;
    private long duration;
    private String artistName;
    private String artistId;
    private String albumName;
    private String albumArtUrl;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getTrackId() {
        return this.trackId;
    }

    public void setTrackUrls(String trackUrls) {
        this.trackUrls = trackUrls;
    }

    public String getTrackUrls() {
        return this.trackUrls;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getTrackName() {
        return this.trackName;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtistName() {
        return this.artistName;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getArtistId() {
        return this.artistId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public void setAlbumArtUrl(String albumArtUrl) {
        this.albumArtUrl = albumArtUrl;
    }

    public String getAlbumArtUrl() {
        return this.albumArtUrl;
    }
}
