/*
 * Mutable holder for an entity id and a type string, both null until their setters run; it carries
 * no other state.
 */
package genesis.nur.music.data.entity;

public class PlayingEntity {
    private String entityId;
    private String type;

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
