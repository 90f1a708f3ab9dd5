/*
 * Marks whether an item, named by entity id and a type String, is buffering. buffering is false
 * until set, and type is free text with no checks.
 */
package genesis.nur.music.domain;

public class BufferingItemDTO {
    private String entityId;
    private String type;
    private boolean buffering;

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

    public void setBuffering(boolean buffering) {
        this.buffering = buffering;
    }

    public boolean isBuffering() {
        return buffering;
    }
}
