/*
 * Event carrying a list of BaseBlock items; the same list reference is stored and returned
 * unchanged.
 */
package genesis.nur.music.event;

import genesis.nur.music.model.BaseBlock;

import java.util.List;

public class SearchBlocksEvent {

    private List<BaseBlock> items;

    public void setItems(List<BaseBlock> items) {
        this.items = items;
    }

    public List<BaseBlock> getItems() {
        return items;
    }
}
