/*
 * Holds one favorite entry: the type and id of the entity it points to and its creation time, from
 * keys entity_type, entity_id and created_at.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavoriteEntity implements Serializable {

    @SerializedName("entity_type")
    private String type;
    @SerializedName("entity_id")
    private String entityId;
    @SerializedName("created_at")
    private long createdTime;

    public void setType(String type) { this.type = type; }

    public String getType() { return type; }

    public void setEntityId(String entityId) { this.entityId = entityId; }

    public String getEntityId() { return entityId; }

    public void setCreatedTime(long createdTime) { this.createdTime = createdTime; }

    /**
     * Boxes the primitive field, so the result is never null; an absent key reads as 0.
     */
    public Long getCreatedTime() { return createdTime; }

}
