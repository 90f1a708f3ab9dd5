/*
 * Room table row tracking one media item for one client, keyed by the pair of item id and client
 * id, so the same item can have one row per client. Besides the key it stores a type, an int state
 * code, progress against a maximum, remote and local cover URLs, and display data: artist name,
 * title, description, year and track count. Room reaches the private fields through the paired
 * getters and setters.
 */
package genesis.nur.music.data.entity.orm;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"id", "clientId"})
public class DownloadMedia {
    // Room requires primary key columns to be non-null, so both key fields start with a non-null
    // value and their accessors are marked @NonNull.
    @NonNull
    private String id = "";
    @NonNull
    private String clientId = "";
    private String type;
    private int state;
    // progress and maxProgress are stored independently with no range check. A caller that wants a
    // fraction divides them itself; for example, 30 of 120 gives one quarter.
    private int progress;
    private int maxProgress;
    private String coverUrl;
    // This is a separate column from coverUrl, so setting one does not change the other.
    private String localCoverUrl;
    private String artistName;
    private String title;
    private String description;
    private String year;
    private int tracksNumber;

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

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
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

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setLocalCoverUrl(String localCoverUrl) {
        this.localCoverUrl = localCoverUrl;
    }

    public String getLocalCoverUrl() {
        return this.localCoverUrl;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtistName() {
        return this.artistName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return this.year;
    }

    public void setTracksNumber(int tracksNumber) {
        this.tracksNumber = tracksNumber;
    }

    public int getTracksNumber() {
        return this.tracksNumber;
    }
}
