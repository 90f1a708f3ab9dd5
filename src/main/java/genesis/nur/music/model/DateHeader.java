/*
 * Wraps a single header string that stays null until set.
 */
package genesis.nur.music.model;

public class DateHeader {

    private String header;

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}
