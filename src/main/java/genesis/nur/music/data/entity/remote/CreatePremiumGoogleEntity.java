/*
 * Holds a single google_premium flag from a server reply; it reads false when the key is missing.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

public class CreatePremiumGoogleEntity {

    @SerializedName("google_premium")
    private boolean googlePremium;

    public boolean isGooglePremium() { return googlePremium; }
}
