/*
 * Pairs an artist, kept in the lowercase field artistdto, with the content blocks on its page. The
 * block list starts empty, so getBlockDTOS is non-null unless setBlockDTOS is given null.
 */
package genesis.nur.music.domain;

import java.util.ArrayList;
import java.util.List;

public class ArtistPageDTO {
    private ArtistDTO artistdto;
    private List<BaseBlockDTO> blockDTOS;

    public ArtistPageDTO() {
        blockDTOS = new ArrayList<>();
    }

    public void setArtistDTO(ArtistDTO artistdto) {
        this.artistdto = artistdto;
    }

    public ArtistDTO getArtistDTO() {
        return artistdto;
    }

    public void setBlockDTOS(List<BaseBlockDTO> blockDTOS) {
        this.blockDTOS = blockDTOS;
    }

    public List<BaseBlockDTO> getBlockDTOS() {
        return blockDTOS;
    }
}
