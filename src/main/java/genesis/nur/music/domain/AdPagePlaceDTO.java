/*
 * Describes one ad placement on a page, keyed by placeKey, with a view type, the page it belongs
 * to and the AdUnitDTO units shown there. Unlike the page DTOs, units is not initialised, so
 * getUnits returns null until setUnits is called.
 */
package genesis.nur.music.domain;

import java.util.List;

public class AdPagePlaceDTO {
    private String placeKey;
    private String viewType;
    private String page;
    private List<AdUnitDTO> units;

    public void setUnits(List<AdUnitDTO> units) {
        this.units = units;
    }

    public List<AdUnitDTO> getUnits() {
        return units;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getViewType() {
        return viewType;
    }

    public void setPlaceKey(String placeKey) {
        this.placeKey = placeKey;
    }

    public String getPlaceKey() {
        return placeKey;
    }
}
