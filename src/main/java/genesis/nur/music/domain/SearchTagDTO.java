/*
 * Wraps a single tag String, null until setTag is called.
 */
package genesis.nur.music.domain;

public class SearchTagDTO {
    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
