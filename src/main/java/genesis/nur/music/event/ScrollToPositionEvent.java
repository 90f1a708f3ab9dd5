/*
 * Event carrying a scroll label string, which is null unless setScrollLabel supplies one.
 */
package genesis.nur.music.event;

public class ScrollToPositionEvent {

    private String scrollLabel;

    public void setScrollLabel(String scrollLabel) {
        this.scrollLabel = scrollLabel;
    }

    public String getScrollLabel() {
        return scrollLabel;
    }
}
