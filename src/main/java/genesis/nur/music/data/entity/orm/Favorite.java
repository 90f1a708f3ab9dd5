/*
 * Room entity for a user's mark on an entity, keyed by the entity id together with a type string.
 * The same id can therefore carry separate marks under different types. The row also records when
 * it was created, whether it is remote, and whether it is a dislike.
 */
package genesis.nur.music.data.entity.orm;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * With the composite key, saving the same entityId and type again targets the existing row rather
 * than adding a second one.
 */
@Entity(primaryKeys = {"entityId", "type"})
public class Favorite {
    @NonNull
    private String entityId = "";
    @NonNull
    private String type = "";
    private long createdTime;
    private boolean remote;
    // Like and dislike share one row per entityId and type, and only this flag tells them apart.
    private boolean dislike;

    public void setEntityId(@NonNull String entityId) {
        this.entityId = entityId;
    }

    @NonNull
    public String getEntityId() {
        return this.entityId;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    @NonNull
    public String getType() {
        return this.type;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public boolean isRemote() {
        return this.remote;
    }

    public void setDislike(boolean dislike) {
        this.dislike = dislike;
    }

    public boolean isDislike() {
        return this.dislike;
    }
}
