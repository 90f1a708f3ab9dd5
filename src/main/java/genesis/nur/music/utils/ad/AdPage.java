/*
 * Ad page keys, each holding a fixed lowercase string that toString returns and equalsName matches
 * case-sensitively, so a null or differently cased argument yields false.
 */
package genesis.nur.music.utils.ad;

public enum AdPage {

    HOME("home"),
    ARTIST("artist"),
    CATEGORY_COLLECTIONS("category_collections"),
    MY_MUSIC_COLLECTIONS("my_music_collections");

    private final String name;

    AdPage(String name) {
        this.name = name;
    }

    public boolean equalsName(String otherName) {
        return name.equals(otherName);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
