/*
 * Mutable, Serializable bean for one genre in a two-level tree, where parentId points up and
 * childGenres points down. GenreMapper fills the server fields, and childGenres and expanded are
 * set elsewhere. VerticalGenresRecyclerAdapter iterates the children and reads expanded to restore
 * a row's open state.
 */
package genesis.nur.music.model;

import java.io.Serializable;
import java.util.List;

public class Genre implements Serializable {

    private String id;
    private String name;
    private String description;
    private String cover;
    private String parentId;
    /**
     * GenreMapper leaves this null. VerticalGenresRecyclerAdapter loops over it without a null
     * check, so it must be set, even to an empty list, before a row is bound.
     */
    private List<Genre> childGenres;
    /**
     * UI state only: when true, the child panel shows open whenever the row is rebound.
     */
    private boolean expanded;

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

    public void setChildGenres(List<Genre> childGenres) {
        this.childGenres = childGenres;
    }

    public List<Genre> getChildGenres() {
        return childGenres;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
