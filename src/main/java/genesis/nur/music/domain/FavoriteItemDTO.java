/*
 * Records one favourited entity by type and entityId, along with a creation time and remote and
 * dislike flags.
 */
package genesis.nur.music.domain;

public class FavoriteItemDTO {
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

    public void setCreatedTime(long date) {
        this.createdTime = date;
    }

    /**
     * Returns the primitive field boxed into a Long.
     */
    public Long getCreatedTime() {
        return createdTime;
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

    /**
     * Equality uses only entityId and type, so two records for the same entity match even when
     * their time or flags differ. For example, a remote and a local record with type t and
     * entityId 7 are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FavoriteItemDTO)) {
            return false;
        } else {
            FavoriteItemDTO favoriteItemDTO = (FavoriteItemDTO) o;

            return !favoriteItemDTO.entityId.equals(this.entityId) ||
                    !favoriteItemDTO.type.equals(this.type) ? false : true;
        }
    }

    /**
     * Mixes the same two fields that equals compares, starting from 17 and multiplying by 31, so
     * equal records get equal hash codes and hashed sets treat them as one entry.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + this.entityId.hashCode();
        result = 31 * result + this.type.hashCode();

        return result;
    }
}
