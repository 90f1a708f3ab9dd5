/*
 * Holds a phone login reply: result, identifier and error. The error is pre-created, so getError
 * is non-null when its key is absent.
 */
package genesis.nur.music.data.entity.remote;

public class LoginPhoneEntity {

    private boolean result;
    private String identifier;
    private ErrorEntity error;

    public LoginPhoneEntity() { error = new ErrorEntity(); }

    public boolean getResult() { return result; }

    public String getIdentifier() { return identifier; }

    public ErrorEntity getError() { return error; }
}
