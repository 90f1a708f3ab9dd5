/*
 * Event carrying a DLData reference, which is null until setData is called.
 */
package genesis.nur.music.event;

import genesis.nur.music.model.DLData;

public class InitChooserEvent {

    private DLData data;

    public void setData(DLData data) {
        this.data = data;
    }

    public DLData getData() {
        return data;
    }
}
