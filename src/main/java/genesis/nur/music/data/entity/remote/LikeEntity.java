/*
 * Holds one result flag from a server reply, false when absent.
 */
package genesis.nur.music.data.entity.remote;

public class LikeEntity {

    private boolean result;

    public boolean getResult() { return result; }
}
