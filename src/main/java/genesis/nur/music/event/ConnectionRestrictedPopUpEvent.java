/*
 * Event carrying one int action, set after construction and 0 by default.
 */
package genesis.nur.music.event;

public class ConnectionRestrictedPopUpEvent {

    private int action;

    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
