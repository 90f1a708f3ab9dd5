/*
 * Describes one item by its id and type string, together with the id and type of its parent
 * entity, a title and an image URL. The parent pair links an item to the entity that contains it.
 * All fields are plain Strings with no checks and stay null until set.
 */
package genesis.nur.music.model;

public class DLData {

    private String id;
    private String type;
    private String parentId;
    private String parentType;
    private String title;
    private String imageURL;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getImageURL() {
        return imageURL;
    }
}
