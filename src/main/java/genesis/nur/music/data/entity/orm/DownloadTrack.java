/*
 * Room entity for a downloaded track, keyed by the track id together with the client id, so each
 * client can hold its own row for the same track. It stores display metadata, media source fields
 * and download bookkeeping counters as plain columns with no validation. TrackMedia rows point at
 * this table through (id, clientId) with cascading delete. Deleting a DownloadTrack row therefore
 * also removes every TrackMedia link for that track and client.
 */
package genesis.nur.music.data.entity.orm;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * These key columns are the same pair that TrackMedia's foreign key uses as parent columns, so
 * renaming either one breaks that relation.
 */
@Entity(primaryKeys = {"id", "clientId"})
public class DownloadTrack {
    @NonNull
    private String id = "";
    @NonNull
    private String clientId = "";
    private String artistId;
    private String artistName;
    private String albumName;
    private String localCoverUrl;
    private String coverUrl;
    private String trackName;
    // duration is stored as a raw long. This class defines no unit for it.
    private long duration;
    private String mediaType;
    private String hlsUrl;
    private String manifestFile;
    // chunkUrls is stored as a single string column, and chunks is kept as a separate int. This
    // class does not keep the two consistent with each other.
    private String chunkUrls;
    private int chunks;
    // state is stored as a bare int, and no constants for its values are defined here.
    private int state;
    // progress, progressRate and maxProgress are plain ints with no range checks. The setters
    // accept any value, including one where progress exceeds maxProgress.
    private int progress;
    private int progressRate;
    private int maxProgress;

    // Every field is private, so Room reads and writes it through these getter/setter pairs. Each
    // accessor name has to keep matching its field.
    public void setId(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return this.id;
    }

    @NonNull
    public String getClientId() {
        return clientId;
    }

    public void setClientId(@NonNull String clientId) {
        this.clientId = clientId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getArtistId() {
        return this.artistId;
    }

    public void setLocalCoverUrl(String localCoverUrl) {
        this.localCoverUrl = localCoverUrl;
    }

    public String getLocalCoverUrl() {
        return this.localCoverUrl;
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

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public String getHlsUrl() {
        return this.hlsUrl;
    }

    public void setManifestFile(String manifestFile) {
        this.manifestFile = manifestFile;
    }

    public String getManifestFile() {
        return this.manifestFile;
    }

    public void setChunkUrls(String chunkUrls) {
        this.chunkUrls = chunkUrls;
    }

    public String getChunkUrls() {
        return this.chunkUrls;
    }

    public void setChunks(int chunks) {
        this.chunks = chunks;
    }

    public int getChunks() {
        return this.chunks;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return this.state;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgressRate(int progressRate) {
        this.progressRate = progressRate;
    }

    public int getProgressRate() {
        return this.progressRate;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }
}
