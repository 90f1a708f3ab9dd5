/*
 * Holds a premium flag and a list of subscriptions.
 */
package genesis.nur.music.domain;

import java.util.ArrayList;
import java.util.List;

public class PremiumDTO {
    private boolean isPremium;
    private List<SubscriptionDTO> subscriptionDTOS;

    /**
     * The subscription list starts as an empty ArrayList. The flag is stored separately and is not
     * derived from whether the list is empty.
     */
    public PremiumDTO() {
        subscriptionDTOS = new ArrayList<>();
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setSubscriptionDTOS(List<SubscriptionDTO> subscriptionDTOS) {
        this.subscriptionDTOS = subscriptionDTOS;
    }

    public List<SubscriptionDTO> getSubscriptionDTOS() {
        return this.subscriptionDTOS;
    }
}
