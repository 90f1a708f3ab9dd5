/*
 * Describes a genre page: the genre, its parent genre, its child genres and the content blocks
 * shown.
 */
package genesis.nur.music.domain;

import java.util.ArrayList;
import java.util.List;

public class GenrePageDTO {
    private GenreDTO genreDTO;
    private GenreDTO parentGenreDTO;
    private List<GenreDTO> childGenreDTOS;
    private List<BaseBlockDTO> blockDTOS;

    /**
     * Only the block list starts empty. The parent genre and the child list stay null until set,
     * so a genre with no parent or children reads as null there, not as an empty value.
     */
    public GenrePageDTO() {
        blockDTOS = new ArrayList<>();
    }

    public void setGenreDTO(GenreDTO genreDTO) {
        this.genreDTO = genreDTO;
    }

    public GenreDTO getGenreDTO() {
        return genreDTO;
    }

    public void setParentGenreDTO(GenreDTO parentGenreDTO) {
        this.parentGenreDTO = parentGenreDTO;
    }

    public GenreDTO getParentGenreDTO() {
        return parentGenreDTO;
    }

    public void setChildGenreDTOS(List<GenreDTO> childGenreDTOS) {
        this.childGenreDTOS = childGenreDTOS;
    }

    public List<GenreDTO> getChildGenreDTOS() {
        return childGenreDTOS;
    }

    public void setBlockDTOS(List<BaseBlockDTO> blockDTOS) {
        this.blockDTOS = blockDTOS;
    }

    public List<BaseBlockDTO> getBlockDTOS() {
        return blockDTOS;
    }
}
