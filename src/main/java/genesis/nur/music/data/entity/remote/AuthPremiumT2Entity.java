/*
 * Holds the reply to a premium check: the tele2_premium flag, one error, and a map of error lists
 * keyed by string.
 */
package genesis.nur.music.data.entity.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthPremiumT2Entity implements Serializable {

    private boolean result;
    @SerializedName("tele2_premium")
    private boolean t2Premium;
    private Map<String, List<ErrorEntity>> errors;
    private ErrorEntity error;

    /**
     * Both error holders start non-null, so a reply without them gives an empty map and a fresh
     * ErrorEntity.
     */
    public AuthPremiumT2Entity() {
        errors = new HashMap<>();
        error = new ErrorEntity();
    }

    public boolean getResult() { return result; }

    public boolean isT2Premium() { return t2Premium; }

    public Map<String, List<ErrorEntity>> getErrors() { return errors; }

    public ErrorEntity getError() { return error; }

}
