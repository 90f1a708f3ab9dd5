/*
 * Points at an item by type and id, and at a second item by parentType and parentId. All four are
 * independent Strings, so a parent id without a parent type is not rejected.
 */
package genesis.nur.music.domain;

public class PromoDataDTO {
    private String type;
    private String id;
    private String parentId;
    private String parentType;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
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
}
