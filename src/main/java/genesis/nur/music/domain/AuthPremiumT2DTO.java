/*
 * Has the same shape as AuthPremiumKzDTO, plus a map from a string key to lists of ErrorDTO for
 * grouped errors.
 */
package genesis.nur.music.domain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthPremiumT2DTO {
    private boolean t2Premium;
    private boolean result;
    private Map<String, List<ErrorDTO>> errors;
    private ErrorDTO errorDTO;

    /**
     * Both the error map and the single ErrorDTO start non-null, as an empty HashMap and an empty
     * ErrorDTO. Callers can read them without null checks unless a setter replaces them with null.
     */
    public AuthPremiumT2DTO() {
        this.errors = new HashMap<>();
        this.errorDTO = new ErrorDTO();
    }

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

    public void setErrors(Map<String, List<ErrorDTO>> errors) {
        this.errors = errors;
    }

    public Map<String, List<ErrorDTO>> getErrors() {
        return errors;
    }

    public void setErrorDTO(ErrorDTO errorDTO) {
        this.errorDTO = errorDTO;
    }

    public ErrorDTO getErrorDTO() {
        return errorDTO;
    }
}
