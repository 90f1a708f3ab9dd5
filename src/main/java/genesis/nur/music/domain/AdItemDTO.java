/*
 * Mutable holder for one ad source entry: a provider name, a priority, a free-form parameter
 * string and an ad id, filled through setters with no validation. Fields read as null and 0 until
 * set, and nothing here orders items by priority.
 */
package genesis.nur.music.domain;

public class AdItemDTO {
    private String providerName;
    private int priority;
    private String param;
    private String adId;

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return param;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
