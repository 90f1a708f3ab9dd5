/*
 * Pairs an album with the content blocks shown on its page.
 */
package genesis.nur.music.domain;

import java.util.ArrayList;
import java.util.List;

public class AlbumPageDTO {
    private AlbumDTO albumDTO;
    private List<BaseBlockDTO> blockDTOS;

    /**
     * The block list starts empty rather than null, so it can be iterated before setBlockDTOS
     * runs; the album stays null until set.
     */
    public AlbumPageDTO() {
        blockDTOS = new ArrayList<>();
    }

    public void setAlbumDTO(AlbumDTO albumDTO) {
        this.albumDTO = albumDTO;
    }

    public AlbumDTO getAlbumDTO() {
        return albumDTO;
    }

    public void setBlockDTOS(List<BaseBlockDTO> blockDTOS) {
        this.blockDTOS = blockDTOS;
    }

    public List<BaseBlockDTO> getBlockDTOS() {
        return blockDTOS;
    }
}
