/*
 * Holds one content block of a page: its block and view types, a title, and a list of items whose
 * element type varies by block. It can also carry a selection and a track list. The album, artist,
 * genre and selection pages hold lists of these blocks.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseBlockEntity implements Serializable {

    @SerializedName("block_type")
    private String blockType;
    @SerializedName("view_type")
    private String viewType;
    private String title;
    /**
     * Declared raw, so the one field can hold whatever element type a block carries.
     */
    private List items;
    private SelectionEntity selectionEntity;
    private List<TrackEntity> trackEntities;

    /**
     * Both lists start empty, so a missing key leaves an empty list instead of null.
     */
    public BaseBlockEntity() {
        items = new ArrayList();
        trackEntities = new ArrayList<>();
    }

    public void setBlockType(String blockType) {this.blockType = blockType; }

    public String getBlockType() { return blockType; }

    public void setViewType(String viewType) {this.viewType = viewType; }

    public String getViewType(){ return viewType; }

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setItems(List items) {this.items = items; }

    /**
     * The caller picks T at the call site and the list is returned unchecked. A wrong T only shows
     * up as a ClassCastException when an element is read.
     */
    public <T> List<? extends T> getItems() { return items; }

    public void setSelectionEntity(SelectionEntity selectionEntity) { this.selectionEntity = selectionEntity; }

    public SelectionEntity getSelectionEntity() { return selectionEntity; }

    public void setTrackEntities(List<TrackEntity> trackEntities) { this.trackEntities = trackEntities; }

    public List<TrackEntity> getTrackEntities() { return trackEntities; }
}
