/*
 * Serializable track as read from the server: id, a list of stream URLs, cover, name, artist,
 * album and duration.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrackEntity implements Serializable {

    private String id;
    /**
     * List read from the JSON array urls; element order is kept as sent.
     */
    @SerializedName("urls")
    private List<String> trackUrls;
    private String cover;
    @SerializedName("name")
    private String trackName;
    @SerializedName("artist_id")
    private String artistId;
    @SerializedName("artist_name")
    private String artistName;
    @SerializedName("album_name")
    private String albumName;
    /**
     * long read from duration. It is 0 when absent, and its unit is whatever the server sends.
     */
    private long duration;

    /**
     * Starts with an empty URL list so the getter avoids null when the urls key is missing; an
     * explicit JSON null still sets it to null.
     */
    public TrackEntity() {
        trackUrls = new ArrayList<>();
    }

    public void setId(String id) { this.id = id; }

    public String getId() { return id; }

    public void setTrackUrls(List<String> trackUrls) { this.trackUrls = trackUrls; }

    public List<String> getTrackUrls() { return trackUrls; }

    public void setCover(String cover) { this.cover = cover; }

    public String getCover() { return cover; }

    public void setTrackName(String trackName) { this.trackName = trackName; }

    public String getTrackName() { return trackName; }

    public void setArtistId(String artistId) { this.artistId = artistId; }

    public String getArtistId() { return artistId; }

    public void setArtistName(String artistName) { this.artistName = artistName; }

    public String getArtistName() { return artistName; }

    public void setAlbumName(String albumName) { this.albumName = albumName; }

    public String getAlbumName() { return albumName; }

    public void setDuration(long duration) { this.duration = duration; }

    public long getDuration() { return duration; }
}
