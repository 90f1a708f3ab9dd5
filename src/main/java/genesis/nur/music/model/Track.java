/*
 * Mutable record for one track that combines catalog data (ids, names, urls, cover, duration) with
 * further mutable state (manifest file, chunk list, state, progress, position and several flags).
 * Identity rests only on id: equals and hashCode ignore every other field. As a Parcelable it can
 * be passed through Android Parcels, where writeToParcel and the private Parcel constructor must
 * stay in step field by field. It is also marked Serializable for Java serialization.
 */
package genesis.nur.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Track implements Parcelable, Serializable {
    private boolean isLiked;
    private String id;
    private String parentId;
    private String parentType;
    private String userId;
    private List<String> trackUrls = new ArrayList<>();
    private String cover;
    private String localCover;
    private String trackName;
    private String artistId;
    private String artistName;
    private String albumName;
    private long duration;
    private String localUrl;
    private String manifestFile;
    private List<String> chunksToDownload = new ArrayList<>();

    private int position;
    private int state;
    private int maxProgress;
    private int progress;

    private int audioTrackId;

    private boolean checkedToDelete;
    private boolean requestAlpha;
    private int bindType;
    private long historyTimeStamp;

    @Override
    public int hashCode() {
        // Mixes only the id's hash with the constant 527 (17 * 31), which keeps it consistent with
        // equals; for example, id "a" (hash 97) gives 624. A null id throws NullPointerException
        // here.
        return 17 * 31 + getId().hashCode();
    }

    /**
     * Public no-argument constructor leaves every string null, every number 0 and both lists
     * empty.
     */
    public Track() {

    }

    @Override
    public boolean equals(Object o) {
        final Track other;

        if (o == this) {
            return true;
        } else if (!(o instanceof Track)) {
            return false;
        } else {
            other = (Track) o;
        }

        // Two tracks are equal when their ids are equal, whatever the other fields hold, and a
        // subclass instance can match too. A null id on the argument throws NullPointerException,
        // while a null id on this track alone gives false.
        return other.getId().equals(this.getId());
    }

    /**
     * Android uses this to rebuild Track objects from a Parcel through the private constructor
     * below and to allocate arrays of them.
     */
    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) {
            return new Track(in);
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Writes eighteen values in a fixed order that the Parcel constructor reads back in the same
     * order; adding, removing or reordering a value here without the same change there shifts
     * every later read. isLiked, position, audioTrackId, checkedToDelete, requestAlpha, bindType
     * and historyTimeStamp are not written, so a copy rebuilt from a Parcel has them at their
     * defaults.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.parentId);
        parcel.writeString(this.parentType);
        parcel.writeString(this.userId);
        parcel.writeStringList(this.trackUrls);
        // localUrl goes between trackUrls and cover here, not in field declaration order, and the
        // reader matches this.
        parcel.writeString(this.localUrl);
        parcel.writeString(this.cover);
        parcel.writeString(this.localCover);
        parcel.writeString(this.trackName);
        parcel.writeString(this.artistId);
        parcel.writeString(this.artistName);
        parcel.writeString(this.albumName);
        parcel.writeLong(this.duration);
        parcel.writeString(this.manifestFile);
        parcel.writeStringList(this.chunksToDownload);
        parcel.writeInt(this.state);
        // progress is written before maxProgress, the reverse of their declaration order, and is
        // read back the same way.
        parcel.writeInt(this.progress);
        parcel.writeInt(this.maxProgress);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. readStringList fills the existing trackUrls
     * and chunksToDownload lists in place, which works because their field initialisers have
     * already made them non-null when this body runs.
     */
    private Track(Parcel in) {
        this.id = in.readString();
        this.parentId = in.readString();
        this.parentType = in.readString();
        this.userId = in.readString();
        in.readStringList(this.trackUrls);
        this.localUrl = in.readString();
        this.cover = in.readString();
        this.localCover = in.readString();
        this.trackName = in.readString();
        this.artistId = in.readString();
        this.artistName = in.readString();
        this.albumName = in.readString();
        this.duration = in.readLong();
        this.manifestFile = in.readString();
        in.readStringList(this.chunksToDownload);
        this.state = in.readInt();
        this.progress = in.readInt();
        this.maxProgress = in.readInt();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getParentType() {
        return parentType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the caller's list itself, not a copy, replacing the initial empty list.
     */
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

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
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

    /**
     * Plain int with no range check; it travels in a Parcel together with progress and
     * maxProgress.
     */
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

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setAudioTrackId(int audioTrackId) {
        this.audioTrackId = audioTrackId;
    }

    public int getAudioTrackId() {
        return audioTrackId;
    }

    public void setCheckedToDelete(boolean checkedToDelete) {
        this.checkedToDelete = checkedToDelete;
    }

    public boolean isCheckedToDelete() {
        return checkedToDelete;
    }

    public void setRequestAlpha(boolean requestAlpha) {
        this.requestAlpha = requestAlpha;
    }

    public boolean isRequestAlpha() {
        return requestAlpha;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public int getBindType() {
        return bindType;
    }

    public void setHistoryTimeStamp(long historyTimeStamp) {
        this.historyTimeStamp = historyTimeStamp;
    }

    public long getHistoryTimeStamp() {
        return historyTimeStamp;
    }
}
