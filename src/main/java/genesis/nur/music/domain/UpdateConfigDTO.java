/*
 * Two independent update flags, both false by default; nothing stops forceUpdate being true while
 * needUpdate is false.
 */
package genesis.nur.music.domain;

public class UpdateConfigDTO {
    private boolean forceUpdate;
    private boolean needUpdate;

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }
}
