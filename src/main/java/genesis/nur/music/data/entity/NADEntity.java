/*
 * Mutable holder for a provider name, a timestamp and an untyped payload, filled through setters
 * after the no-argument constructor.
 */
package genesis.nur.music.data.entity;

public class NADEntity {
    private String provider;
    private Long timestamp;
    /**
     * Declared as Object, so readers of getNad must cast to whatever type the setter stored.
     */
    private Object nad;

    public NADEntity() {

    }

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
