/*
 * Holds an album page: the album plus its content blocks.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlbumPageEntity {

    @SerializedName("album")
    private AlbumEntity albumEntity;
    private List<BaseBlockEntity> blocks;

    /**
     * Blocks start empty, so a page without a blocks key gives an empty list, not null.
     */
    public AlbumPageEntity() {
        blocks = new ArrayList<>();
    }

    public void setAlbumEntity(AlbumEntity albumEntity) { this.albumEntity = albumEntity; }

    public AlbumEntity getAlbumEntity() { return albumEntity; }

    /**
     * The parameter is a raw List, so its elements must be BaseBlockEntity.
     */
    public void setBlocks(List blocks) { this.blocks = blocks; }

    public List<BaseBlockEntity> getBlocks() { return blocks; }

}
