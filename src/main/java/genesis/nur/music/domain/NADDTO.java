/*
 * Wraps an untyped nad object together with its provider name and a timestamp.
 */
package genesis.nur.music.domain;

public class NADDTO {
    private Object nad;
    private String provider;
    /**
     * A boxed Long, so unlike a primitive it reads as null until set, and unboxing it before then
     * throws a NullPointerException.
     */
    private Long timestamp;

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setNad(Object nad) {
        this.nad = nad;
    }

    public Object getNad() {
        return nad;
    }
}
