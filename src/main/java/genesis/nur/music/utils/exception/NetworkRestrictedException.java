/*
 * IOException tagged with an int restriction type, which getType returns and the message spells
 * out.
 */
package genesis.nur.music.utils.exception;

import java.io.IOException;

public class NetworkRestrictedException extends IOException {
    private int type;

    public NetworkRestrictedException(int type) {
        super(NetworkRestrictedException.class.getSimpleName() + " type " + getTypeDescription(type));
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Static so the constructor can call it inside super(...): type 1 gives "no wifi connection",
     * 2 "offline mode is enabled", anything else null, so type 3 builds the message
     * "NetworkRestrictedException type null".
     */
    private static String getTypeDescription(int type) {
        switch (type) {
            case 1: return "no wifi connection";
            case 2: return "offline mode is enabled";
            default: return null;
        }
    }
}
