/*
 * Event carrying one name String, null until setName is called.
 */
package genesis.nur.music.event;

public class NewUserNameEvent {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
