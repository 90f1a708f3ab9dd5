/*
 * Pairs a selection with the content blocks on its page, the same shape as the album and artist
 * page DTOs but with the list named blocks.
 */
package genesis.nur.music.domain;

import java.util.ArrayList;
import java.util.List;

public class SelectionPageDTO {
    private SelectionDTO selectionDTO;
    private List<BaseBlockDTO> blocks;

    /**
     * blocks starts empty, so getBlocks is non-null unless setBlocks is given null.
     */
    public SelectionPageDTO() {
        blocks = new ArrayList<>();
    }

    public void setSelectionDTO(SelectionDTO selectionDTO) {
        this.selectionDTO = selectionDTO;
    }

    public SelectionDTO getSelectionDTO() {
        return selectionDTO;
    }

    public void setBlocks(List<BaseBlockDTO> blocks) {
        this.blocks = blocks;
    }

    public List<BaseBlockDTO> getBlocks() {
        return blocks;
    }
}
