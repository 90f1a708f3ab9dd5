/*
 * Room entity for a client's subscriptions. The key is made of clientId, type and subscriptionId,
 * so a client can hold several subscriptions of different types or ids, but only one row per
 * combination. Each row stores an expiry time, an active flag and two free-form extra-data
 * strings. The active flag is stored separately from timeExpire, and this class never derives one
 * from the other.
 */
package genesis.nur.music.data.entity.orm;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"clientId", "type", "subscriptionId"})
public class Subscription {
    @NonNull
    private String clientId = "";
    @NonNull
    private String type = "";
    @NonNull
    private String subscriptionId = "";
    // timeExpire is a raw long. This class defines no unit or reference point for it.
    private long timeExpire;
    // The field is named isActive, but its accessors are setActive and isActive.
    private boolean isActive;
    // extraDataLogin and extraData are nullable opaque strings that this class neither parses nor
    // validates.
    private String extraDataLogin;
    private String extraData;

    public void setClientId(@NonNull String clientId) {
        this.clientId = clientId;
    }

    @NonNull
    public String getClientId() {
        return this.clientId;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    @NonNull
    public String getType() {
        return this.type;
    }

    public void setSubscriptionId(@NonNull String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @NonNull
    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    public void setTimeExpire(long timeExpire) {
        this.timeExpire = timeExpire;
    }

    public long getTimeExpire() {
        return this.timeExpire;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public void setExtraDataLogin(String extraDataLogin) {
        this.extraDataLogin = extraDataLogin;
    }

    public String getExtraDataLogin() {
        return this.extraDataLogin;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getExtraData() {
        return this.extraData;
    }
}
