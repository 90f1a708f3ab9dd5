/*
 * Wraps one tag string that stays null until set.
 */
package genesis.nur.music.model;

public class SearchTag {

    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
