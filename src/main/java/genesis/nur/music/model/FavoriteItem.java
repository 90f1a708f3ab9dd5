/*
 * Mutable bean for one favorite entry: a type string, an entity id, a creation time held as a
 * long, and two flags, remote and dislike, both false by default.
 */
package genesis.nur.music.model;

public class FavoriteItem {

    private String type;
    private String entityId;
    private long createdTime;
    private boolean remote = false;
    private boolean dislike = false;


    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * The long field is boxed to a Long on each call, so the result is never null and reads 0
     * until a time is set.
     */
    public Long getCreatedTime() {
        return createdTime;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }

    public boolean isRemote() {
        return remote;
    }

    public void setDislike(boolean dislike) {
        this.dislike = dislike;
    }

    public boolean isDislike() {
        return dislike;
    }
}
