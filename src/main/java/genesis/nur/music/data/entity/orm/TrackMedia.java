/*
 * Room join table linking a downloaded track to a downloaded media item for one client. Each row
 * holds the track id, the client id and the media id, and all three together form the key. Both
 * links are foreign keys with cascading delete. Removing either the DownloadTrack or the
 * DownloadMedia row for that client deletes the matching TrackMedia rows.
 */
package genesis.nur.music.data.entity.orm;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

/**
 * The primary key begins with trackId, so lookups and cascades that start from the media side
 * would not be served by it. The extra index on (mediaId, clientId) covers that direction.
 */
@Entity(primaryKeys = {"trackId", "clientId", "mediaId"},
        foreignKeys = {
            @ForeignKey(entity = DownloadTrack.class, parentColumns = {"id", "clientId"}, childColumns = {"trackId", "clientId"}, onDelete = ForeignKey.CASCADE),
            @ForeignKey(entity = DownloadMedia.class, parentColumns = {"id", "clientId"}, childColumns = {"mediaId", "clientId"}, onDelete = ForeignKey.CASCADE),
        },
        indices = {
            @Index({"mediaId", "clientId"}),
        }
)
public class TrackMedia {
    @NonNull
    private String trackId = "";
    @NonNull
    private String clientId = "";
    @NonNull
    private String mediaId = "";

    public void setTrackId(@NonNull String trackId) {
        this.trackId = trackId;
    }

    @NonNull
    public String getTrackId() {
        return this.trackId;
    }

    public void setClientId(@NonNull String clientId) {
        this.clientId = clientId;
    }

    @NonNull
    public String getClientId() {
        return this.clientId;
    }

    public void setMediaId(@NonNull String mediaId) {
        this.mediaId = mediaId;
    }

    @NonNull
    public String getMediaId() {
        return this.mediaId;
    }
}
