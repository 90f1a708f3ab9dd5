/*
 * Event carrying whether a fetch succeeded and, as a String, the error type; success is false and
 * errorType null until set.
 */
package genesis.nur.music.event;

public class FetchMainBlocksEvent {

    private boolean success;
    private String errorType;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
