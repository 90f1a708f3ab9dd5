/*
 * Holds one subscription: its type, its id, an expiry value from valid_till, an active flag from
 * is_active, and string pairs from extra_data.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionEntity {

    private String type;
    @SerializedName("subscription_id")
    private String subscriptionId;
    /**
     * Read as a long in whatever unit the server sends; an absent key leaves 0.
     */
    @SerializedName("valid_till")
    private long timeExpire;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("extra_data")
    private Map<String, String> extraData;

    /**
     * Extra data starts as an empty map, so getExtraData is non-null when the key is missing.
     */
    public SubscriptionEntity() {
        extraData = new HashMap<>();
    }

    public void setType(String type) { this.type = type; }

    public String getType() { return type; }

    public void setSubscriptionId(String subscriptionId) { this.subscriptionId = subscriptionId; }

    public String getSubscriptionId() { return subscriptionId; }

    public void setTimeExpire(long timeExpire) { this.timeExpire = timeExpire; }

    public long getTimeExpire() { return timeExpire; }

    public void setActive(boolean active) { isActive = active; }

    public boolean isActive() { return isActive; }

    public Map<String, String> getExtraData(){ return extraData; }
}
