/*
 * Mutable result holder with two boolean flags, a map from string keys to lists of Error, and a
 * single Error.
 */
package genesis.nur.music.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthPremiumT2 {

    private boolean t2Premium;
    private boolean result;
    /**
     * Both error fields start non-null, as an empty map and a fresh Error, so reading them before
     * any setter call returns those defaults.
     */
    private Map<String, List<Error>> errors = new HashMap<>();
    private Error error = new Error();

    public void setT2Premium(boolean t2Premium) {
        this.t2Premium = t2Premium;
    }

    public boolean isT2Premium() {
        return t2Premium;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }

    public void setErrors(Map<String, List<Error>> errors) {
        this.errors = errors;
    }

    public Map<String, List<Error>> getErrors() {
        return errors;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public Error getError() {
        return error;
    }

}
