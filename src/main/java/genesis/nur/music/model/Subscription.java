/*
 * Mutable bean for a subscription record: a type string, a long expiry time, an active flag, and a
 * string map of extra data that starts empty.
 */
package genesis.nur.music.model;

import java.util.HashMap;
import java.util.Map;

public class Subscription {

    private String type;
    private long timeExpire;
    /**
     * Exposed through setActive and isActive rather than through accessor names built from
     * isActive.
     */
    private boolean isActive;
    private Map<String, String> extraData = new HashMap<>();

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setTimeExpire(long timeExpire) {
        this.timeExpire = timeExpire;
    }

    public long getTimeExpire() {
        return timeExpire;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

}
