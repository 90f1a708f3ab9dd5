package genesis.nur.music.domain;

import java.util.List;

/**
 * Describes one ad unit inside a placement: its format, a position, whether it repeats and at what
 * interval, and the candidate AdItemDTO entries. Position, interval and repeated start at 0, 0 and
 * false, and items stays null until setItems runs. The class stores the values as given and leaves
 * their meaning to the code that reads them.
 */
public class AdUnitDTO {
    private String formatType;
    private int position;
    private boolean repeated;
    private int interval;
    private List<AdItemDTO> items;

    public void setItems(List<AdItemDTO> items) {
        this.items = items;
    }

    public List<AdItemDTO> getItems() {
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
