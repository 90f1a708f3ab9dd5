/*
 * Room table row storing one history entry for a track and a client, keyed by track id, client id
 * and timestamp together. Because the timestamp is part of the key, repeated entries for the same
 * track and client become separate rows: id a and client c at timestamps 100 and 200 are two rows.
 * Each row also holds the track URLs string, artist id, cover URL, track name, artist name, album
 * name and duration.
 */
package genesis.nur.music.data.entity.orm;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"id", "clientId", "timeStamp"})
public class HistoryTrack {
    // Both string key columns start non-null because Room rejects null primary key values; the
    // long timestamp key can never be null.
    @NonNull
    private String id = "";
    @NonNull
    private String clientId = "";
    private String trackUrls;
    private String artistId;
    private String coverUrl;
    private String trackName;
    private String artistName;
    private String albumName;
    private long duration;
    // A timestamp left unset is 0, so two unset entries for the same id and client collide on the
    // key.
    private long timeStamp;

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return this.id;
    }

    public void setClientId(@NonNull String clientId) {
        this.clientId = clientId;
    }

    @NonNull
    public String getClientId() {
        return this.clientId;
    }

    public void setTrackUrls(String trackUrls) {
        this.trackUrls = trackUrls;
    }

    public String getTrackUrls() {
        return this.trackUrls;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getArtistId() {
        return this.artistId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getTrackName() {
        return this.trackName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtistName() {
        return this.artistName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }
}
