/*
 * Mutable holder for one Genre with its parent Genre, its child Genres and a list of BaseBlock
 * sections; unlike the album and selection pages it does not implement Serializable.
 */
package genesis.nur.music.model;

import java.util.ArrayList;
import java.util.List;

public class GenrePage {

    private Genre genre;
    private Genre parentGenre;
    /**
     * Null until setChildGenres is called, whereas blocks starts as an empty list.
     */
    private List<Genre> childGenres;
    private List<BaseBlock> blocks = new ArrayList<>();

    public void setGenre(Genre genre) {
        this.genre = genre;
    }

    public Genre getGenre() {
        return genre;
    }

    public void setParentGenre(Genre parentGenre) {
        this.parentGenre = parentGenre;
    }

    public Genre getParentGenre() {
        return parentGenre;
    }

    public void setChildGenres(List<Genre> childGenres) {
        this.childGenres = childGenres;
    }

    public List<Genre> getChildGenres() {
        return childGenres;
    }

    public void setBlocks(List<BaseBlock> blocks) {
        this.blocks = blocks;
    }

    public List<BaseBlock> getBlocks() {
        return blocks;
    }
}
