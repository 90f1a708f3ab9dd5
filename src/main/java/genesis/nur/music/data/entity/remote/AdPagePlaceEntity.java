/*
 * Describes one ad placement: the page it belongs to (JSON key page_alias), its place key and view
 * type, and the ad units shown there.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdPagePlaceEntity {

    @SerializedName("view_type")
    private String viewType;
    @SerializedName("page_alias")
    private String page;
    @SerializedName("place_key")
    private String placeKey;
    /**
     * Has no initializer or constructor default, so it stays null when the JSON omits units.
     */
    private List<AdUnitEntity> units;


    public void setUnits(List<AdUnitEntity> units) { this.units = units; }

    public List<AdUnitEntity> getUnits(){ return units; }

    public void setPage(String page) { this.page = page; }

    public String getPage() { return page; }

    public void setViewType(String viewType) {this.viewType = viewType; }

    public String getViewType() { return viewType; }

    public void setPlaceKey(String placeKey) {this.placeKey = placeKey; }

    public String getPlaceKey() { return placeKey; }
}
