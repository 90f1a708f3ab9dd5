/*
 * Domain error with the same four fields as ErrorEntity but with setters, so it can be filled
 * field by field; all four start null.
 */
package genesis.nur.music.domain;

public class ErrorDTO {
    private String type;
    private String title;
    private String message;
    private String contentType;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }
}
