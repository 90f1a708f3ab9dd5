package genesis.nur.music.model;

import java.util.List;
import java.util.Map;

/**
 * A 400 response body read by Gson: field name to its errors.
 */
public class Errors {

    private Map<String, List<Error>> errors;

    public Map<String, List<Error>> getErrors() {
        return errors;
    }
}
