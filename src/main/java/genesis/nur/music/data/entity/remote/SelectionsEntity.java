/*
 * Wraps a selection list, read through getItems; it is null when the key is absent.
 */
package genesis.nur.music.data.entity.remote;

import java.util.List;

public class SelectionsEntity {

    private List<SelectionEntity> selections;

    public void setItems(List selections) { this.selections = selections; }

    public List<SelectionEntity> getItems() { return selections; }
}
