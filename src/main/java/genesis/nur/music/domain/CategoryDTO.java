/*
 * Domain copy of a category with the same four fields as CategoryEntity, all mutable Strings.
 * color is kept as text, so any parsing into a color value happens wherever it is used.
 */
package genesis.nur.music.domain;

public class CategoryDTO {
    private String id;
    private String title;
    private String cover;
    private String color;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
