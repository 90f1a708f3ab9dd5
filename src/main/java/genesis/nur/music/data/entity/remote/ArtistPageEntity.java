/*
 * Holds an artist page: the artist and the content blocks under it. Both this class and
 * ArtistEntity are Serializable.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArtistPageEntity implements Serializable {

    @SerializedName("artist")
    private ArtistEntity artistEntity;
    private List<BaseBlockEntity> blocks;

    /**
     * Blocks start empty, so a missing blocks key gives an empty list rather than null. setBlocks
     * can still replace the list with null.
     */
    public ArtistPageEntity() {
        blocks = new ArrayList<>();
    }

    public void setArtistEntity(ArtistEntity artistEntity) { this.artistEntity = artistEntity; }

    public ArtistEntity getArtistEntity() { return artistEntity; }

    public void setBlocks(List<BaseBlockEntity> blocks) { this.blocks = blocks; }

    public List<BaseBlockEntity> getBlocks() { return blocks; }
}
