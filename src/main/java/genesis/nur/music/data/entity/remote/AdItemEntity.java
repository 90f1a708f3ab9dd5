/*
 * Holds one ad item from the server's JSON: the provider that serves it, its priority, a provider
 * parameter and the ad identifier. Gson fills it, and the setters let code fill it directly.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

public class AdItemEntity {

    @SerializedName("provider_name")
    private String providerName;
    private int priority;
    private String param;
    /**
     * The JSON key is "advertising", not the field name.
     */
    @SerializedName("advertising")
    private String adId;

    public void setProviderName(String providerName) {this.providerName = providerName;}

    public String getProviderName() { return providerName; }

    public void setPriority(int priority) {this.priority = priority;}

    public int getPriority(){ return priority; }

    public void setParam(String param) { this.param = param; }

    public String getParam() { return param; }

    public void setAdId(String adId) { this.adId = adId; }

    public String getAdId() { return adId; }

}
