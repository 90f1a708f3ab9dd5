/*
 * Holds a genre page: the genre, its parent genre, its child genres and the content blocks, mapped
 * from keys genre, parent_genre and child_genres plus blocks.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenrePageEntity implements Serializable{

    @SerializedName("genre")
    private GenreEntity genreEntity;
    /**
     * Has no default, so it is null when the parent_genre key is absent or null.
     */
    @SerializedName("parent_genre")
    private GenreEntity parentGenreEntity;
    /**
     * Unlike blocks, this list is not pre-created, so it is null when child_genres is absent.
     */
    @SerializedName("child_genres")
    private List<GenreEntity> childGenreEntities;
    private List<BaseBlockEntity> blocks;

    /**
     * Only blocks gets a default here.
     */
    public GenrePageEntity() {
        blocks = new ArrayList<>();
    }

    public void setGenreEntity(GenreEntity genreEntity) { this.genreEntity = genreEntity; }

    public GenreEntity getGenreEntity() { return genreEntity; }

    public void setParentGenreEntity(GenreEntity parentGenreEntity) { this.parentGenreEntity = parentGenreEntity; }

    public GenreEntity getParentGenreEntity() { return parentGenreEntity; }

    public void setChildGenreEntities(List<GenreEntity> childGenreEntities) { this.childGenreEntities = childGenreEntities; }

    public List<GenreEntity> getChildGenreEntities() { return childGenreEntities; }

    public void setBlocks(List<BaseBlockEntity> blocks) { this.blocks = blocks; }

    public List<BaseBlockEntity> getBlocks() { return blocks; }
}
