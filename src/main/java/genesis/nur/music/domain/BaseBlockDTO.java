/*
 * Describes one content block on a page: its block type, view type and title, a list of items of
 * any type, an optional selection and a list of tracks.
 */
package genesis.nur.music.domain;

import java.util.ArrayList;
import java.util.List;

public class BaseBlockDTO {
    private String blockType;
    private String viewType;
    private String title;
    /**
     * A raw List, so the compiler sees its elements as Object and the reader must cast them to
     * whatever type the block holds.
     */
    private List itemDTOS;
    private SelectionDTO selectionDTO;
    private List<TrackDTO> trackDTOS;

    /**
     * Only itemDTOS starts as an empty list; trackDTOS and selectionDTO stay null until set.
     */
    public BaseBlockDTO() {
        this.itemDTOS = new ArrayList<>();
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getBlockType() {
        return this.blockType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getViewType() {
        return viewType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The type parameter only widens what the setter accepts; the list reference is stored as
     * given.
     */
    public <T> void setItemDTOS(List<? extends T> itemDTOS) {
        this.itemDTOS = itemDTOS;
    }

    public <T> List getItemDTOS() {
        return this.itemDTOS;
    }

    public void setSelectionDTO(SelectionDTO selectionDTO) {
        this.selectionDTO = selectionDTO;
    }

    public SelectionDTO getSelectionDTO() {
        return this.selectionDTO;
    }

    public void setTrackDTOS(List<TrackDTO> trackDTOS) {
        this.trackDTOS = trackDTOS;
    }

    public List<TrackDTO> getTrackDTOS() {
        return this.trackDTOS;
    }
}
