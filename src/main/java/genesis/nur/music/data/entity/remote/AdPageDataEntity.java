/*
 * Wraps the list of ad placements. The constructor starts it empty, so a missing key gives no
 * placements.
 */
package genesis.nur.music.data.entity.remote;

import java.util.ArrayList;
import java.util.List;

public class AdPageDataEntity {

    private List<AdPagePlaceEntity> data;

    public AdPageDataEntity() {
        data = new ArrayList<>();
    }

    public List<AdPagePlaceEntity> getData() { return data; }
}
