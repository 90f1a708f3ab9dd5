/*
 * Wraps a result flag and the FilialEntity list; the list is null when its key is absent.
 */
package genesis.nur.music.data.entity.remote;

import java.util.List;

public class FilialsEntity {

    private boolean result;
    private List<FilialEntity> filials;

    public List<FilialEntity> getFilials() { return filials; }
}
