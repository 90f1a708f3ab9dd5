/*
 * Groups one Artist with the list of content blocks shown on that artist's page; both are returned
 * exactly as stored and stay null until set.
 */
package genesis.nur.music.model;

import java.util.List;

public class ArtistPage {

    private Artist artist;
    private List<BaseBlock> blocks;

    public void setArtist(Artist artist) {
        this.artist = artist;
    }

    public Artist getArtist() {
        return artist;
    }

    public void setBlocks(List<BaseBlock> blocks) {
        this.blocks = blocks;
    }

    public List<BaseBlock> getBlocks() {
        return blocks;
    }
}
