/*
 * Holds a selection page: the selection from key selection and its content blocks.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectionPageEntity implements Serializable {

    @SerializedName("selection")
    private SelectionEntity selectionEntity;
    private List<BaseBlockEntity> blocks;


    /**
     * Blocks start empty, so a reply without them gives an empty list.
     */
    public SelectionPageEntity() {
        blocks = new ArrayList<>();
    }

    public void setSelectionEntity(SelectionEntity selectionEntity) { this.selectionEntity = selectionEntity; }

    public SelectionEntity getSelectionEntity() { return  selectionEntity; }

    /**
     * The parameter is a raw List; its elements must be BaseBlockEntity for getBlocks.
     */
    public void setBlocks(List blocks) { this.blocks = blocks; }

    public List<BaseBlockEntity> getBlocks() { return blocks; }
}
