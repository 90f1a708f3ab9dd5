/*
 * Holds the result of a phone login request: a success flag, an identifier string and an error.
 */
package genesis.nur.music.domain;

public class LoginPhoneDTO {
    private boolean result;
    private String identifier;
    /**
     * The field is named error but is exposed as getErrorDTO and setErrorDTO; the constructor
     * fills it with an empty ErrorDTO, so it is non-null by default.
     */
    private ErrorDTO error;

    public LoginPhoneDTO() {
        this.error = new ErrorDTO();
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setErrorDTO(ErrorDTO errorDTO) {
        this.error = errorDTO;
    }

    public ErrorDTO getErrorDTO() {
        return error;
    }
}
