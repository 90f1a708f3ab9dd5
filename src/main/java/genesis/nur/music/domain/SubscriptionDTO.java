/*
 * Carries one subscription's data as plain mutable fields: a type, an id, an expiry time, an
 * active flag and a map of extra string pairs. Each field is read and written only through its
 * getter and setter, with no checks.
 */
package genesis.nur.music.domain;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionDTO {

    private String type;
    private String subscriptionId;
    private long timeExpire;
    private boolean isActive;

    /**
     * Starts as an empty map so callers can read it before any setter runs; setExtraData replaces
     * the reference, so it can become null.
     */
    private Map<String, String> extraData = new HashMap<>();

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setTimeExpire(long timeExpire) {
        this.timeExpire = timeExpire;
    }

    public long getTimeExpire() {
        return timeExpire;
    }

    public void setActive(boolean active) {
        isActive = active;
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
