/*
 * Immutable event whose boolean progress flag is fixed by the constructor.
 */
package genesis.nur.music.event;

public class TriggerProgressEvent {

    private boolean progress;

    public TriggerProgressEvent(boolean progress) {
        this.progress = progress;
    }

    public boolean isProgress() {
        return progress;
    }
}
