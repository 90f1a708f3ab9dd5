/*
 * Plain bean holding an id and a cover image address, each null until set.
 */
package genesis.nur.music.model;

public class PlayerPage {

    private String id;
    private String cover;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }
}
