/*
 * Describes one ad unit in a placement: its format type, its candidate ad items, and the position,
 * interval and repeated values Gson reads from the same object.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdUnitEntity {

    @SerializedName("format_type")
    private String formatType;
    /**
     * These primitives fall back to false and 0 when their keys are missing. A unit without them
     * reads as not repeated, at position 0, with interval 0.
     */
    private boolean repeated;
    private int position;
    private int interval;
    private List<AdItemEntity> items;


    public void setItems(List<AdItemEntity> items) {this.items = items; }

    public List<AdItemEntity> getItems() { return items; }

    public void setFormatType(String formatType) { this.formatType = formatType; }

    public String getFormatType(){ return formatType; }

    public void setRepeated(boolean repeated) {this.repeated = repeated; }

    public boolean isRepeated() { return repeated; }

    public void setPosition(int position) {this.position = position; }

    public int getPosition(){ return position; }

    public void setInterval(int interval) { this.interval = interval; }

    public int getInterval(){ return interval; }
}
