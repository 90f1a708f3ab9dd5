/*
 * Event carrying one int position, 0 until setPosition is called.
 */
package genesis.nur.music.event;

public class RegionSelectedEvent {

    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
