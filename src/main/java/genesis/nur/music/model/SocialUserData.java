/*
 * Wraps one string-to-string map, empty by default; the getter returns the live map, not a copy.
 */
package genesis.nur.music.model;

import java.util.HashMap;
import java.util.Map;

public class SocialUserData {

    private Map<String, String> userBody = new HashMap<>();

    public Map<String, String> getUserBody() {
        return userBody;
    }

    public void setUserBody(Map<String, String> userBody) {
        this.userBody = userBody;
    }
}
