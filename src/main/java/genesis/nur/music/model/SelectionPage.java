/*
 * Serializable holder pairing one Selection with an ordered list of BaseBlock sections; blocks
 * starts as an empty list, but setBlocks can swap in any list, null included.
 */
package genesis.nur.music.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectionPage implements Serializable {

    private Selection selection;
    private List<BaseBlock> blocks = new ArrayList<>();

    public void setSelection(Selection selection) {
        this.selection = selection;
    }

    public Selection getSelection() {
        return selection;
    }

    public void setBlocks(List<BaseBlock> blocks) {
        this.blocks = blocks;
    }

    public List<BaseBlock> getBlocks() {
        return blocks;
    }
}
