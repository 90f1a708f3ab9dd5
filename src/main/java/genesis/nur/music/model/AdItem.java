/*
 * Mutable bean describing one ad entry: its id, a param string, a place id, an int priority and a
 * provider name. Every accessor just reads or writes its field with no checks, so unset strings
 * stay null and priority stays 0.
 */
package genesis.nur.music.model;

public class AdItem {

    private String adId;
    private String param;
    private String placeId;
    private int priority;
    private String providerName;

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

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }
}
