/*
 * Serializable holder pairing one Album with an ordered list of BaseBlock sections.
 */
package genesis.nur.music.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlbumPage implements Serializable {

    private Album album;
    /**
     * Starts empty rather than null, but setBlocks can replace it with any list, null included.
     */
    private List<BaseBlock> blocks = new ArrayList<>();

    public void setAlbum(Album album) {
        this.album = album;
    }

    public Album getAlbum() {
        return album;
    }

    public void setBlocks(List<BaseBlock> blocks) {
        this.blocks = blocks;
    }

    public List<BaseBlock> getBlocks() {
        return blocks;
    }
}
