/*
 * Holds a premium flag from key premium and the list of subscriptions from key subscriptions.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PremiumEntity implements Serializable {

    @SerializedName("premium")
    private boolean isPremium;
    @SerializedName("subscriptions")
    private List<SubscriptionEntity> subscriptionEntities;

    /**
     * Subscriptions start empty, so a reply without them gives an empty list, not null.
     */
    public PremiumEntity() { subscriptionEntities = new ArrayList<>(); }

    public void setPremium(boolean premium) { isPremium = premium; }

    public boolean isPremium() { return isPremium; }

    public void setSubscriptionEntities(List<SubscriptionEntity> subscriptionEntities) { this.subscriptionEntities = subscriptionEntities; }

    public List<SubscriptionEntity> getSubscriptionsEntities(){ return subscriptionEntities; }

}
