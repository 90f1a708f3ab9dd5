/*
 * Mutable bean grouping a list of AdItem entries with a format type string, an interval, a
 * position and a repeated flag, all passed straight through by the accessors.
 */
package genesis.nur.music.model;

import java.util.List;

public class AdUnit {

    private String formatType;
    private int interval;
    /**
     * Null until setItems is called; the list passed in is stored as given, so later changes by
     * the caller show through getItems.
     */
    private List<AdItem> items;
    private int position;
    private boolean repeated;

    public void setItems(List<AdItem> items) {
        this.items = items;
    }

    public List<AdItem> getItems() {
        return items;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public String getFormatType() {
        return formatType;
    }

    public void setRepeated(boolean repeated) {
        this.repeated = repeated;
    }

    public boolean isRepeated() {
        return repeated;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }
}
