/*
 * Event carrying a skip flag, which is false until setSkip(true) is called.
 */
package genesis.nur.music.event;

public class FinishVkImportEvent {

    private boolean skip;

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public boolean isSkip() {
        return skip;
    }
}
