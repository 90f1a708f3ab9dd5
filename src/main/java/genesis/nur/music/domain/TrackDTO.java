/*
 * Holds one track's metadata, its remote and local locations, download bookkeeping and a history
 * timestamp as mutable fields with plain accessors. Equality and hashing look only at the id, so
 * two instances with the same id count as the same track in sets and maps whatever their other
 * fields hold.
 */
package genesis.nur.music.domain;

import java.util.ArrayList;
import java.util.List;

public class TrackDTO {
    private String id;
    private String userId;
    private String cover;
    private String localCover;
    private long duration;
    private String albumName;
    private String genreName;
    private String artistId;
    private String artistName;
    private String trackName;
    private boolean isLiked;
    private String manifestFile;
    private String localUrl;

    /**
     * Both lists start empty rather than null, so a fresh instance can be iterated at once; their
     * setters swap the reference and do not copy the list.
     */
    private List<String> trackUrls = new ArrayList<>();
    private List<String> chunksToDownload = new ArrayList<>();

    private int audioTrackId;

    private String year;

    /**
     * These ints default to 0 and are stored as given, with no range check between progress and
     * maxProgress.
     */
    private int state;
    private int progress;
    private int maxProgress;

    private long historyTimeStamp;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTrackUrls(List<String> trackUrls) {
        this.trackUrls = trackUrls;
    }

    public List<String> getTrackUrls() {
        return trackUrls;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setLocalCover(String localCover) {
        this.localCover = localCover;
    }

    public String getLocalCover() {
        return localCover;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setIsLiked(boolean liked) {
        isLiked = liked;
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    public String getManifestFile() {
        return manifestFile;
    }

    public void setManifestFile(String manifestFile) {
        this.manifestFile = manifestFile;
    }

    public List<String> getChunksToDownload() {
        return chunksToDownload;
    }

    public void setChunksToDownload(List<String> chunksToDownload) {
        this.chunksToDownload = chunksToDownload;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setAudioTrackId(int audioTrackId) {
        this.audioTrackId = audioTrackId;
    }

    public int getAudioTrackId() {
        return audioTrackId;
    }

    public void setHistoryTimeStamp(long historyTimeStamp) {
        this.historyTimeStamp = historyTimeStamp;
    }

    public long getHistoryTimeStamp() {
        return historyTimeStamp;
    }

    /**
     * Id-only equality: any two TrackDTO instances whose ids are equal strings are equal, even if
     * names, urls or progress differ.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TrackDTO)) {
            return false;
        }

        TrackDTO temp = (TrackDTO) object;

        // Both ids must be set, since getId() is dereferenced on the other object; a null id there
        // throws NullPointerException rather than returning false.
        return temp.getId().equals(getId());
    }

    /**
     * Matches equals by depending only on the id; changing the id of a track already held in a
     * hash set or map hides it from lookups.
     */
    @Override
    public int hashCode() {
        int result = 17;

        // For id "a", whose String hash is 97, the result is 31 * 17 + 97 = 624.
        result = 31 * result + getId().hashCode();

        return result;
    }

}
