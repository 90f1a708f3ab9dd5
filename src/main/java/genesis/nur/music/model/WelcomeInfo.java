/*
 * Holds the title and message of a welcome text, both Strings that stay null until set.
 */
package genesis.nur.music.model;

public class WelcomeInfo {

    private String title;
    private String message;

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
}
