/*
 * Domain genre with id, name, description, cover and parentId, mirroring GenreEntity with mutable
 * fields.
 */
package genesis.nur.music.domain;

public class GenreDTO {
    private String id;
    private String name;
    private String description;
    private String cover;
    /**
     * Id of another genre, or null. Nothing here checks that it names an existing genre or differs
     * from id.
     */
    private String parentId;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }
}
